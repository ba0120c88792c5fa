/*
 * Runs a device upgrade screen. The constructor reads the upgrade info from saved state, prepares
 * a lazily built DFU state holder, and launches HardwareUpgradeFlowTask in the view-model scope.
 * Progress is shared through a state flow, and one-off events go out through a read-only shared
 * flow. On clearing, the DFU processor is released if the state holds one.
 */
package com.pritezo.melritec.pro.ui.device.settings;



import kotlinx.coroutines.Job;


import R4.b_2;

import Rf.i_2;

import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.flow.StateFlow;

import app.device2.DeviceManager;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.pritezo.melritec.pro.model.version.HardwareUpgradeInfo;

import app.devicesettings.coroutines.HardwareUpgradeFlowTask;
import coroutines.ConnectCoroutine;

import app.upgrade.VersionRepository;

import app.dfu.DfuProcessor;
import app.dfu.DfuState;
import app.dfu.StateProgress;

import kotlin.Lazy;

public final class HardwareUpgradeViewModel extends ViewModel {

    public final DeviceManager deviceManager;
    public final VersionRepository upgradeRepository;

    public final HardwareUpgradeInfo upgradeInfo;
    public boolean started;
    public Job loadJob;

    public final Lazy stateHolder;
    public final i_2 events = b_2.a(0, 0, 7);
    /**
     * Read-only view of events, so collectors can observe but cannot emit.
     */
    public final SharedFlow eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(events);
    /**
     * The starting progress value, before anything is reported.
     */
    public final StateFlow progressState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new StateProgress(1, -1));

    public HardwareUpgradeViewModel(DeviceManager deviceManager, VersionRepository versionRepository,
                                    SavedStateHandle savedStateHandle) {
        this.deviceManager = deviceManager;
        this.upgradeRepository = versionRepository;

        // SavedStateHandle.get returns null when the key is absent, so this field can be null.
        this.upgradeInfo = savedStateHandle.get("parcelArgs");
        // Built on the first getValue; onCleared calls getValue, so it is created there if nothing
        // read it earlier.
        stateHolder =
                kotlin.LazyKt.lazy(new ConnectCoroutine(
                        6,
                        this));


        // Uses default start, so the task begins at once, and the view-model scope cancels it when
        // the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(HardwareUpgradeViewModel.this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HardwareUpgradeFlowTask(
                        HardwareUpgradeViewModel.this
                        , null
                ));
    }



    // Releases the DFU processor, if one was created.
    @Override
    public final void onCleared() {
        DfuProcessor dfuProcessor = ((DfuState) stateHolder.getValue()).processor;
        // The processor field is checked because the DFU state may not hold one yet.
        if (dfuProcessor != null) {
            dfuProcessor.release();
        }
    }


}
