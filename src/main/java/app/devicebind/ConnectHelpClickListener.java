/*
 * Click handler for the connect help screen; its kind picks the action. Kind 0 asks for connection
 * permissions, and any other kind opens the system location settings.
 */
package app.devicebind;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.disclosure.PermissionHelper;
import com.pritezo.melritec.pro.ui.device.bind.ConnectHelpFragment;

public final class ConnectHelpClickListener implements View.OnClickListener {

    public final int kind;
    public final ConnectHelpFragment fragment;

    public ConnectHelpClickListener(final ConnectHelpFragment fragment, final int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final Fragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // ConnectHelpCallbacks, built with kind 0, receives the permission outcome for
                // this fragment.
                PermissionHelper.INSTANCE.requestConnectPermissions(fragment, new ConnectHelpCallbacks(0, fragment));
                break;
            }
            default: {
                // requireContext throws when the fragment is detached, and startActivity throws
                // when no activity handles the settings action; the catch logs either through
                // Timber so the click does not crash.
                try {
                    fragment.requireContext().startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                }
                catch (Exception ex) {
                    timber.log.Timber.Forest.e(ex);
                }
                break;
            }
        }
    }
}
