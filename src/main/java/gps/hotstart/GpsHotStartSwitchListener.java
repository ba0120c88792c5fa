/*
 * Connects the auto switch to the location permission flow. onCheckedChanged ignores changes that
 * were not made by a press. For a press, it builds a GpsHotStartToggleListener holding the
 * fragment, the button and the new state. That listener then gets either an immediate grant below
 * API 23 or the result of the PermissionHelper request. This listener keeps only the fragment, so
 * one instance serves every change of the switch.
 */
package gps.hotstart;

import android.content.Context;
import android.os.Build;
import android.widget.CompoundButton;

import app.disclosure.ExplainInfo;
import app.disclosure.PermissionHelper;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.device.gps.GpsHotStartFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The auto switch of GpsHotStartFragment: a change made by the user asks for the location
 * permission first (the refresh needs the phone's position); GpsHotStartToggleListener then
 * stores the switch or turns it back off.
 */
public final class GpsHotStartSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final GpsHotStartFragment fragment;

    public GpsHotStartSwitchListener(GpsHotStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
        // Changes made by the code (the collector showing the stored value) are not sent back.
        if (compoundButton.isPressed()) {
            PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
            // A new toggle listener is created for each change, so each permission result applies
            // to the button state that requested it.
            GpsHotStartToggleListener gpsHotStartToggleListener = new GpsHotStartToggleListener(fragment, compoundButton, checked);
            // Below API 23 permissions are granted at install, so the result is reported as granted
            // at once without a request.
            if (Build.VERSION.SDK_INT < 23) {
                gpsHotStartToggleListener.onResult(true);
                return;
            }
            // requireContext throws IllegalStateException if the fragment is not attached. The
            // context is used only to load the explanation text.
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
            // Both fine and coarse location are requested, with one explanation shown for the
            // location group.
            PermissionHelper.requestPermissions(permissionHelper, fragment, CollectionsKt.arrayListOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"), CollectionsKt.arrayListOf(new ExplainInfo("android.permission-group.LOCATION", requireContext.getString(R.string.switch_check_15048a), null, 12)), gpsHotStartToggleListener);
        }
    }
}
