/*
 * Runs the watch reset command from the UI and exposes its progress as a busy flag in the view
 * state. The flag starts false, is set true when a reset starts and goes back to false when the
 * reset stream ends by any path. Errors are logged and sent on the event stream from the view
 * model's coroutine scope. The held subscription blocks overlapping resets and is disposed when
 * the view model is cleared.
 */
package com.pritezo.melritec.pro.ui;

import app.ui.handlers.DeviceViewState;

import app.flow.StateViewModel;

import app.device2.DeviceManager;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

import com.pritezo.melritec.pro.shared.data.version.VersionRepository;

public final class DeviceViewModel extends StateViewModel {

    public final DeviceManager deviceManager;
    public final VersionRepository deviceHelper;

    public DeviceViewModel(DeviceManager deviceManager, VersionRepository deviceHelper, Context context) {
        super(new DeviceViewState(false));

        this.deviceManager = deviceManager;
        this.deviceHelper = deviceHelper;
    }


    /**
     * Subscription for the current reset; deviceReset treats non-null and not disposed as a reset
     * still in progress.
     */
    private Disposable resetDisposable;

    /**
     * Resets the watch to its factory settings (the settings screen's confirm dialog). The progress
     * prompt shows while the command runs; a failure is sent as DeviceViewEvent.PromptError. A
     * second call while a reset runs does nothing.
     */
    public final void deviceReset() {
        if (resetDisposable != null && !resetDisposable.isDisposed()) {
            return;
        }
        // Set before subscribing, so the prompt is up before the command can finish.
        state.setValue(new DeviceViewState(true));
        resetDisposable = deviceManager.getSettingsFeature().deviceReset()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> state.setValue(new DeviceViewState(false)))
                .subscribe(() -> {
                }, throwable -> {
                    Timber.w(throwable);
                    DeviceViewEvent event = new DeviceViewEvent.PromptError(throwable);
                    // emit suspends, so it is launched as a coroutine in the view model's scope
                    // instead of being called directly from the Rx error callback.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> events.emit(event, continuation));
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops a reset that is still running; doFinally then clears the busy flag.
        if (resetDisposable != null) {
            resetDisposable.dispose();
        }
    }
}
