package com.pritezo.melritec.pro.ui.device.bind;

import app.dispatch.AigcResultSource;

import kotlin.jvm.internal.Intrinsics;

import devicebind.ErrorHandlers;
import devicebind.RefreshLambda;
import app.devicebind.AsyncPropertyRefAlt;

import repository.ShellRepository;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

/**
 * View model whose async state starts from a default AsyncState and loads as soon as it is built.
 */
public final class DeviceSpecifyViewModel extends AigcResultSource {

    public final ShellRepository shellRepository;

    public DeviceSpecifyViewModel(SavedStateHandle savedStateHandle, ShellRepository shellRepository) {
        super(new AsyncState(null, 1, null), savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(shellRepository, "shellRepository");
        this.shellRepository = shellRepository;
        // The first load runs from the constructor, so observers see a loading or loaded state
        // without calling refresh.
        refresh(false);
    }

    /**
     * The flag is passed through to RefreshLambda, which decides how it is used.
     */
    public final void refresh(boolean z10) {
        AigcResultSource.execute(this, new RefreshLambda(this, z10, null), AsyncPropertyRefAlt.ASYNC, ErrorHandlers.INSTANCE, 1);
    }
}
