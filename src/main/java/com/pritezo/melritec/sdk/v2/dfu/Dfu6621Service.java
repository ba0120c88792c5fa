package com.pritezo.melritec.sdk.v2.dfu;

import no.nordicsemi.android.dfu.DfuBaseService;

import debug.DebugConfig;

/**
 * Nordic DFU service; debug logging follows DebugConfig.debugEnabled at each call.
 */
public final class Dfu6621Service extends DfuBaseService {
    @Override
    public boolean isDebug() {
        return DebugConfig.debugEnabled;
    }

    @Override
    public Class getNotificationTarget() {
        // Null means no notification tap target activity is set.
        return null;
    }
}
