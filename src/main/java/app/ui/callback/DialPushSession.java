/*
 * View model session over a DialPushViewModel that starts DialPushInitCoroutine as soon as it is
 * built and, when checkState is called, reacts to the shared view model's async state. It takes
 * the component loader from that view model instead of creating its own.
 */
package app.ui.callback;

import androidx.lifecycle.LifecycleOwnerKt;

import app.device2.DialComponentLoader;
import app.error.EmptyNameException;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import app.flow.ViewModelBase;
import app.flow2.ContactsErrorState;
import app.flow2.ContactsLoadingState;
import app.flow2.ContactsSuccessState;
import app.flow2.LoadingState;

import com.pritezo.melritec.pro.model.dial.DialPushParams;
import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel;

public final class DialPushSession extends ViewModelBase {
    public final DialComponentLoader componentLoader;
    public final int kind;
    public final DialPushViewModel viewModel;

    public DialPushSession(DialPushViewModel dialPushViewModel, int i) {
        this.viewModel = dialPushViewModel;
        this.kind = i;
        this.componentLoader = dialPushViewModel.componentLoader;
        // Launched in viewModelScope, so the init work is cancelled when this view model is
        // cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DialPushInitCoroutine(this, null));
    }

    /**
     * Loading does nothing. An error triggers a reload unless it is an EmptyNameException. Success
     * passes the DialPushParams to launchAfterDelay with 1000L and a DialPushTask. Any other state
     * is ignored.
     */
    public final void checkState() {
        DialPushViewModel viewModel = this.viewModel;
        LoadingState async = ((AsyncState) viewModel.state.getValue()).async;
        if (!(async instanceof ContactsLoadingState)) {
            if (async instanceof ContactsErrorState) {
                if (!(((ContactsErrorState) async).error instanceof EmptyNameException)) {
                    viewModel.reload();
                    return;
                }
            } else if (async instanceof ContactsSuccessState) {
                DialPushParams params = (DialPushParams) ((ContactsSuccessState) async).value;
                launchAfterDelay(1000L, new DialPushTask(this, params, null));
            }
        }
    }
}
