package com.brinotor.smlibrary.listener;

/**
 * Marks the host's heart-rate source for the game's heart-rate window (SmGameHelper); the
 * readings themselves reach the SDK through SmGameHelper.setCurrentHeartRate.
 */
public interface IHeartRateListener {
}
