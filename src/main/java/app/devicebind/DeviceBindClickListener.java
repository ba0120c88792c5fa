/*
 * Turns taps into actions chosen by the kind given at construction. 0 toggles the scan, 1 opens
 * location settings, 2 retries, and any other kind requests Bluetooth permission with a kind 5
 * DeviceBindCallback.
 */
package app.devicebind;

import android.content.Intent;
import android.view.View;

import app.common.FragmentCompanion;
import app.disclosure.PermissionHelper;
import app.handles.Handles;
import app.log.Logging;
import app.scan.ScanHandle;

import com.pritezo.melritec.pro.ui.device.bind.DeviceBindFragment;
import com.pritezo.melritec.pro.ui.device.bind.ScannerHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceBindClickListener implements View.OnClickListener {
    public final int kind;
    public final DeviceBindFragment fragment;

    public DeviceBindClickListener(DeviceBindFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentCompanion companion = DeviceBindFragment.Companion;
        DeviceBindFragment this$0 = fragment;
        switch (kind) {
            // A scanDisposable that exists and is not yet disposed gets disposed. A null or
            // disposed one starts a scan instead, so repeated taps alternate between stop and
            // start.
            case 0:
                ScannerHelper scanner = this$0.getScannerHelper();
                ScanHandle bleScanDisposable = scanner.scanDisposable;
                if (bleScanDisposable != null && !bleScanDisposable.isDisposed()) {
                    ScanHandle bleScanDisposable2 = scanner.scanDisposable;
                    if (bleScanDisposable2 != null) {
                        Handles.dispose(bleScanDisposable2);
                    }
                } else {
                    scanner.startScanByState();
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A failure to open the settings screen, such as ActivityNotFoundException when
                // nothing handles the action, is logged instead of crashing the click.
                try {
                    this$0.requireContext().startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                } catch (Exception exception) {
                    Logging.logger.error(exception);
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onRetryClicked();
                break;
            default:
                // Kind 5 means a granted permission goes on to ask the system to enable Bluetooth.
                PermissionHelper.INSTANCE.requestBluetooth(this$0, new DeviceBindCallback(this$0, 5));
                break;
        }
    }
}
