package com.pritezo.melritec.pro.ui.device.bind;

import app.dispatch.AigcResultSource;

import kotlin.jvm.internal.Intrinsics;

import com.github.syleza.mvrx.Async;
import com.github.syleza.mvrx.Fail;
import com.github.syleza.mvrx.Loading;
import com.github.syleza.mvrx.Success;
import com.pritezo.melritec.pro.FlavorAppCompatInApp;
import com.pritezo.melritec.pro.model.device.DeviceShellSpecify;
import java.util.List;
import app.devicebind.AsyncPropertyRefAlt;

import com.pritezo.melritec.pro.shared.data.device.ShellRepository;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

/**
 * View model whose async state starts from a default AsyncState and loads as soon as it is built.
 */
public final class DeviceSpecifyViewModel extends AigcResultSource<AsyncState<List<DeviceShellSpecify>>> {

    public final ShellRepository shellRepository;

    public DeviceSpecifyViewModel(SavedStateHandle savedStateHandle, ShellRepository shellRepository) {
        super(new AsyncState<>(), savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(shellRepository, "shellRepository");
        this.shellRepository = shellRepository;
        // The first load runs from the constructor, so observers see a loading or loaded state
        // without calling refresh.
        refresh(false);
    }

    /**
     * The flag is the repository's refresh: true asks the server again instead of a cached list.
     */
    public final void refresh(boolean forceRefresh) {
        // The shells offered for this app (by the name it gives itself to the server); while
        // loading and after a failure the list shown before stays (retained, as AsyncState::async).
        this.<List<DeviceShellSpecify>>execute(
                continuation -> shellRepository.requestShellSpecify(FlavorAppCompatInApp.INSTANCE.getXAppName(), forceRefresh, continuation),
                (state, async) -> new AsyncState<>(toMavericks(async, state.getAsync().invoke())));
    }

    /**
     * The base reports its own Async; the screen's AsyncState holds Mavericks' Async (the fragment
     * tests Loading/Fail of it). Loading and Fail carry the retained value.
     */
    @SuppressWarnings("unchecked")
    private static <T> com.airbnb.mvrx.Async<T> toMavericks(Async<? extends T> async, T retained) {
        if (async instanceof Success) {
            return new com.airbnb.mvrx.Success<>(async.invoke());
        }
        if (async instanceof Fail) {
            return new com.airbnb.mvrx.Fail<>(((Fail<?>) async).getError(), retained);
        }
        if (async instanceof Loading) {
            return new com.airbnb.mvrx.Loading<>(retained);
        }
        return (com.airbnb.mvrx.Async<T>) (Object) com.airbnb.mvrx.Uninitialized.INSTANCE;
    }
}
