/*
 * Keeps the device manager and runs a BusinessCardSupportLoader through execute with
 * ExecuteFunction.FIRST. This happens once at creation and again on each refresh, so both paths
 * request the business card support in the same way.
 */
package com.pritezo.melritec.pro.ui.device.settings;

import app.dispatch.AigcResultSource;

import app.device2.DeviceManager;

import androidx.lifecycle.SavedStateHandle;

import app.devicesettings.coroutines.BusinessCardSupportLoader;
import app.devicesettings.coroutines.ExecuteFunction;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

public final class BusinessCardViewModel extends AigcResultSource {

    public final DeviceManager deviceManager;

    public BusinessCardViewModel(
            SavedStateHandle savedStateHandle,
            DeviceManager deviceManager
    ) {
        // Starts from a fresh AsyncState and hands the saved state handle to the base class.
        super(new AsyncState(), savedStateHandle);
        this.deviceManager = deviceManager;
        // Loading from the constructor requests the first result as soon as the view model exists,
        // before any screen calls refresh.
        execute(new BusinessCardSupportLoader(this), ExecuteFunction.FIRST);
    }

    /**
     * Asks the watch again for the code types it supports (the screen's pull to refresh).
     */
    public void refresh() {
        execute(new BusinessCardSupportLoader(this), ExecuteFunction.FIRST);
    }

}
