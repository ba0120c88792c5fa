/*
 * Stored and handed out by SMGameClient through setILockListener and getILockListener.
 */
package com.brinotor.smlibrary.listener;

/**
 * Told whether the motion center is unlocked (VIP) when that state is reported.
 */
public interface ILockListener {
    void isUnLockMotionCenter(boolean isUnLock);
}
