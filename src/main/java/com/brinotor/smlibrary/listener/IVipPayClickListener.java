/*
 * Handed out through SMGameClient.getIVipPayClickListener, which returns null when none is stored.
 */
package com.brinotor.smlibrary.listener;

import android.app.Activity;

/**
 * Set by the host app: starts its own VIP purchase from the given activity.
 */
public interface IVipPayClickListener {
    void startVipPay(Activity activity);
}
