/*
 * Passes a fresh AsyncState and the saved-state handle up to AigcResultSource, whose state the
 * edit fragment reads through AigcResultSource.stateOf. Both constructor arguments are
 * null-checked after the superclass constructor runs, before the repository is stored.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent;

import app.dispatch.AigcResultSource;

import kotlin.jvm.internal.Intrinsics;

import app.device2.DeviceEventMarker;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

public final class TencentAigcEditViewModel extends AigcResultSource {

    public final DeviceEventMarker repository;

    public TencentAigcEditViewModel(SavedStateHandle savedStateHandle, DeviceEventMarker tencentAigcRepository) {
        super(new AsyncState(), savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(tencentAigcRepository, "tencentAigcRepository");
        
        this.repository = tencentAigcRepository;
    }
}
