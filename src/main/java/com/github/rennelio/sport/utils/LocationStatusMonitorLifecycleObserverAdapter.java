package com.github.rennelio.sport.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Both callbacks throw a NullPointerException, so adding this adapter as an observer fails on the
 * first start.
 */
public final class LocationStatusMonitorLifecycleObserverAdapter implements DefaultLifecycleObserver {
    // This adapter holds no monitor, so both callbacks fail.
    @Override
    public void onStart(LifecycleOwner owner) {
        throw null;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        throw null;
    }
}
