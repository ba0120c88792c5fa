/*
 * Hilt-injected navigation screen. startNavi records the chosen transport mode in naviType, where
 * DialogButtonListener later reads it. The method either shows NaviStartDialogFragment as a child
 * or starts the navigation activity directly, depending on a check on deviceManager.
 */
package app.navi2;

import app.device2.DeviceManager;
import app.sensing.TransportMode2;

import com.pritezo.melritec.pro.ui.navi.bdmap.BdNaviActivity;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

@AndroidEntryPoint
public final class NaviFragment extends Hilt_NaviFragment {
    @Inject
    public DeviceManager deviceManager;

    /**
     * Default used until startNavi runs; DialogButtonListener reads it when a button is pressed.
     */
    public TransportMode2 naviType = TransportMode2.ELECTRIC;

    @Override
    public final void startNavi(TransportMode2 naviType, String name) {
        Intrinsics.checkNotNullParameter(naviType, "naviType");

        this.naviType = naviType;

        BdNaviActivity.sendToDevice = false;
        DeviceManager deviceManager = this.deviceManager;
        if (deviceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceManager");
            throw null;
        }
        // When this check on deviceManager is true, the dialog is shown through the child fragment
        // manager. That placement makes this fragment the dialog's parent, which
        // DialogButtonListener relies on to find naviType and deviceManager.
        if (android.support.v4.media.session.b_2.n(deviceManager)) {
            final NaviStartDialogFragment naviStartDialogFragment = new NaviStartDialogFragment();
            naviStartDialogFragment.show(this.getChildFragmentManager(), (String) null);
            return;
        }

        // Starts directly with an empty name string, and sendToDevice stays false.
        this.startNaviActivity(naviType, "");
    }
}
