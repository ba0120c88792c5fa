/*
 * One object on the push screen that serves as both the permission result callback and the refresh
 * callback. A granted permission launches JalleRenInitCoroutine in the fragment's lifecycle scope.
 * A refresh reads the song name and the push state from the view model and starts a send or check
 * coroutine in the view-model scope.
 */
package jalleren;

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment;
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel;

import disclosure.ResultCallback;
import kotlin.coroutines.Continuation;
import app.swipe.RefreshCallback;

public class JalleRenClickHandler implements RefreshCallback, ResultCallback {

    public final JalleRenFragment fragment;

    public JalleRenClickHandler(JalleRenFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onResult(boolean granted) {
        // A denied request does nothing.
        if (granted) {
            JalleRenFragment fragment = this.fragment;
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new JalleRenInitCoroutine(fragment, (Continuation) null));
        }
    }

    @Override
    public void onRefresh() {
        final JalleRenViewModel viewModel = fragment.getViewModel();
        String songName = (String) ((kotlinx.coroutines.flow.StateFlow) viewModel.songNameState.flow).getValue();
        // With no song name there is nothing to send or check, so the refresh is ignored.
        if (songName == null || songName.length() == 0){
            return;
        }

        // State 1 sends songName, state 3 runs the check, and any other value does nothing.
        int state = ((Number) viewModel.pushState.getValue()).intValue();
        if (state != 1) {
            if (state == 3) {
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new JalleRenCheckCoroutine(viewModel, (Continuation) null));
            }

        } else {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new JalleRenSendCoroutine(viewModel, songName, (Continuation) null));
        }
    }
}
