/*
 * Gathers the device specify screen's callbacks in one object: pull-to-refresh, toolbar menu
 * clicks, activity results and the camera permission outcome, each acting on the shared fragment.
 * The scan menu item requests camera permission, and on grant onResult launches
 * DeviceQrCodeActivity through the fragment's qrCodeLauncher. A result that carries an address and
 * a name binds that device through DeviceManager and then opens the connect dialog.
 */
package app.devicebind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.device2.DeviceManager;
import app.disclosure.PermissionHelper;
import app.disclosure.ResultCallback;
import com.pritezo.melritec.pro.ui.MainActivity;
import androidx.appcompat.widget.Toolbar;
import app.swipe.RefreshCallback;
import com.pritezo.melritec.pro.ui.device.bind.DeviceConnectDialogFragment;

import com.pritezo.melritec.pro.ui.device.bind.DeviceQrCodeActivity;
import com.pritezo.melritec.pro.ui.device.bind.DeviceSpecifyFragment;

public final class DeviceSpecifyCallbacks implements RefreshCallback, Toolbar.OnMenuItemClickListener, ActivityResultCallback<ActivityResult>, ResultCallback {

    public final DeviceSpecifyFragment fragment;

    public DeviceSpecifyCallbacks(DeviceSpecifyFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(final ActivityResult activityResult) {
        final DeviceSpecifyFragment fragment = this.fragment;
        // Results other than RESULT_OK, a null intent, and an address or name that is null or
        // empty are all ignored without binding; for example, an address with an empty name does
        // nothing.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            final Intent data = activityResult.getData();
            if (data != null) {
                final String address = data.getStringExtra("address");
                final String deviceName = data.getStringExtra("name");
                if (address != null && address.length() != 0 && deviceName != null && deviceName.length() != 0) {
                    final DeviceManager deviceManager = fragment.deviceManager;
                    deviceManager.bind(address, deviceName);
                    new DeviceConnectDialogFragment().show(fragment.getChildFragmentManager(), null);
                    return;
                }
            }
        }
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        final DeviceSpecifyFragment fragment = this.fragment;
        if (menuItem.getItemId() == 2131428832) {
            // A fresh callbacks instance handles the permission reply, and its onResult opens the
            // QR scanner only when permission is granted.
            PermissionHelper.INSTANCE.requestCameraPermission(fragment, new DeviceSpecifyCallbacks(fragment));
        }
        else if (menuItem.getItemId() == 2131428836) {
            // The other menu item starts MainActivity and finishes the host activity, so this
            // screen does not stay on the back stack.
            final Context requireContext = fragment.requireContext();
            MainActivity.Companion.start(requireContext);
            fragment.requireActivity().finish();
        }
        // Returns true for every item, so any click counts as consumed, including IDs that match
        // neither branch.
        return true;
    }
    
    public void onLocationEnabled() {
        // Passes true to the view model's refresh, while a swipe refresh below passes false.
        this.fragment.viewModelDelegate.getValue().refresh(true);
    }
    
    @Override
    public void onRefresh() {
        this.fragment.viewModelDelegate.getValue().refresh(false);
    }
    
    @Override
    public void onResult(final boolean granted) {
        final DeviceSpecifyFragment fragment = this.fragment;
        if (granted) {
            final Intent intent = new Intent(fragment.requireContext(), DeviceQrCodeActivity.class);
            fragment.qrCodeLauncher.launch(intent, null);
        }
    }
}
