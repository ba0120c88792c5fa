/*
 * Result callback for the GPS hot start toggle. When the result is true, it launches
 * HotStartSwitch with the requested state in the fragment's lifecycle scope. When the result is
 * false, it unchecks the toggle view.
 */
package gps.hotstart;

import kotlinx.coroutines.CoroutineScope;


import app.disclosure.ResultCallback;

import android.widget.CompoundButton;

import com.pritezo.melritec.pro.ui.device.gps.GpsHotStartFragment;

public final class GpsHotStartToggleListener implements ResultCallback {
    public final GpsHotStartFragment fragment;
    public final CompoundButton toggleView;
    /**
     * The requested toggle state, which is passed to HotStartSwitch when the result is true.
     */
    public final boolean enabled;

    public GpsHotStartToggleListener(GpsHotStartFragment fragment, CompoundButton toggleView, boolean enabled) {
        this.fragment = fragment;
        this.toggleView = toggleView;
        this.enabled = enabled;
    }

    @Override
    public final void onResult(boolean result) {
        kotlin.reflect.KProperty[] properties = GpsHotStartFragment.DELEGATED_PROPERTIES;
        if (result) {
            GpsHotStartFragment self = this.fragment;
            boolean state = this.enabled;
            CoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(self);
            // Launched in the fragment's lifecycle scope, so the switch work is tied to the
            // fragment's lifecycle.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HotStartSwitch(self, state));
        } else {
            // Unchecks the toggle whatever value enabled holds.
            this.toggleView.setChecked(false);
        }
    }
}
