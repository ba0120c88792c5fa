package gps.hotstart;

import Pf.y_2;
import Pf.z_2;

import app.disclosure.ResultCallback;

import android.widget.CompoundButton;

import com.pritezo.melritec.pro.ui.device.gps.GpsHotStartFragment;

/**
 * Runs the hot-start switch only when the result is positive; otherwise the toggle is reset.
 */
public final class GpsHotStartToggleListener implements ResultCallback {
    public final GpsHotStartFragment fragment;
    public final CompoundButton toggleView;
    public final boolean enabled;

    public GpsHotStartToggleListener(GpsHotStartFragment fragment, CompoundButton toggleView, boolean enabled) {
        this.fragment = fragment;
        this.toggleView = toggleView;
        this.enabled = enabled;
    }

    @Override
    public final void onResult(boolean result) {
        Mf.c_2[] properties = GpsHotStartFragment.delegatedProperties;
        // The coroutine runs in the fragment's scope, so it is cancelled with the fragment.
        if (result) {
            GpsHotStartFragment self = this.fragment;
            boolean state = this.enabled;
            y_2 scope = D6.a_2.v(self);
            z_2.s(scope, null, 0, new HotStartSwitch(self, state, null), 3);
        } else {
            // A negative result puts the switch back to unchecked.
            this.toggleView.setChecked(false);
        }
    }
}
