/*
 * Loads the collection codes a device supports. The constructor starts a CollectionCodeLoader
 * through the inherited execute call, beginning from a fresh AsyncState, and refresh repeats that
 * same load on demand.
 */
package com.pritezo.melritec.pro.ui.device.settings;

import app.dispatch.AigcResultSource;

import app.device2.DeviceManager;

import androidx.lifecycle.SavedStateHandle;

import app.devicesettings.coroutines.CollectionCodeLoader;
import app.devicesettings.coroutines.ExecuteFunction;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

public final class CollectionCodeViewModel extends AigcResultSource {

    public final DeviceManager deviceManager;

    public CollectionCodeViewModel(SavedStateHandle savedStateHandle,
                                   DeviceManager deviceManager) {
        super(new AsyncState(), savedStateHandle);
        // This assignment must come before the execute call below, because the loader is handed
        // this view model while construction is still running.
        this.deviceManager = deviceManager;
        execute(new CollectionCodeLoader(this), ExecuteFunction.SECOND);
    }

    /**
     * Asks the watch again for the code types it supports (the screen's pull to refresh).
     */
    public void refresh() {
        // Builds a new loader on each call, with the same arguments the constructor used.
        execute(new CollectionCodeLoader(this), ExecuteFunction.SECOND);
    }

}
