/*
 * Bottom-sheet dialog with a single 3D switch. The switch starts out mirroring the host activity's
 * navigate delegate, and each toggle goes to a SwitchCheckListener built with this fragment.
 */
package app.navi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.ui.bridge.SwitchCheckListener;

import com.github.rennelio.navi.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class NaviSettingsDialogFragment extends Y6.i_2 {
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        K(0, R.style.Theme_Lib_Navi_Dialog_BottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.lib_navi_settings_dialog, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        SwitchMaterial switchMaterial = (SwitchMaterial) view.findViewById(R.id.switch_3d);
        FragmentActivity activity = getActivity();
        // When the host is not a NaviHost, the reference is dropped and the switch starts
        // unchecked.
        if (!(activity instanceof NaviHost)) {
            activity = null;
        }
        NaviHost naviHost = (NaviHost) activity;
        // A NaviHost host must also be a BaseNaviActivity, or this cast throws.
        switchMaterial.setChecked(naviHost != null ? ((BaseNaviActivity) naviHost).navigateDelegate.isEnabled() : false);

        SwitchCheckListener listener = new SwitchCheckListener(2, this);
        switchMaterial.setOnCheckedChangeListener(listener);
    }
}
