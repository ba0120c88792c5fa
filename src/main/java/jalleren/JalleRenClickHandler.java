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
        // Only a granted result starts the init coroutine, in the fragment's lifecycle scope, so
        // it is cancelled with the fragment.
        if (granted) {
            JalleRenFragment fragment = this.fragment;
            Pf.z_2.s(androidx.lifecycle.b0_2.g(fragment), null, 0, new JalleRenInitCoroutine(fragment, (Continuation) null), 3);
        }
    }

    @Override
    public void onRefresh() {
        final JalleRenViewModel viewModel = fragment.getViewModel();
        String songName = (String) ((Sf.y0_2) viewModel.songNameState.flow).getValue();
        // A null or empty song name means nothing is selected, so refresh does nothing.
        if (songName == null || songName.length() == 0){
            return;
        }

        // pushState 1 sends the song, 3 runs a check, and any other state leaves refresh idle.
        int state = ((Number) viewModel.pushState.getValue()).intValue();
        if (state != 1) {
            if (state == 3) {
                Pf.z_2.s(androidx.lifecycle.b0_2.i(viewModel), null, 0, new JalleRenCheckCoroutine(viewModel, (Continuation) null), 3);
            }

        } else {
            Pf.z_2.s(androidx.lifecycle.b0_2.i(viewModel), null, 0, new JalleRenSendCoroutine(viewModel, songName, (Continuation) null), 3);
        }
    }
}
