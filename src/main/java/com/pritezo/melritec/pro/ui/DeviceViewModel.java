package com.pritezo.melritec.pro.ui;

import app.ui.handlers.DeviceViewState;

import app.flow.StateViewModel;

import app.device2.DeviceManager;

import android.content.Context;

import com.pritezo.melritec.pro.shared.data.version.VersionRepository;

public final class DeviceViewModel extends StateViewModel {

    public final DeviceManager deviceManager;
    public final VersionRepository deviceHelper;

    /**
     * The context argument is accepted but not kept, and the shared state always starts from a
     * DeviceViewState built with false.
     */
    public DeviceViewModel(DeviceManager deviceManager, VersionRepository deviceHelper, Context context) {
        super(new DeviceViewState(false));

        this.deviceManager = deviceManager;
        this.deviceHelper = deviceHelper;
    }

}
