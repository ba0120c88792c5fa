/*
 * A one-argument lambda per action of a CoroutineConstants dialog, with the type picking the
 * action. Type 0 shows an AsyncState's result through the dialog's toast helper. Type 1, given a
 * TextView, calls rebind on the device manager. Type 2, given an ImageView, clicks tvRebind so
 * that view's own listener runs. Any other type, given a ProgressStateView, starts or removes
 * bonding with the connected device depending on the view's state. Every type returns Unit.
 */
package app.devicebind;

import app.connector.FcConnector;
import app.device2.DeviceManagerImpl;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import app.timer.ToastUtil;
import ble.BleRequest;
import bluetooth.bond.ByteUtils;
import com.pritezo.melritec.pro.databinding.DialogDeviceConnectBinding;
import com.pritezo.melritec.pro.ui.widget.ProgressStateView;
import common.DbUtil;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.ByteUtil;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class ViewActionFunction extends Lambda implements Function1 {
    public final int type;

    public final CoroutineConstants dialog;

    public ViewActionFunction(CoroutineConstants dialog, int type) {
        super(1);
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        final int action = this.type;
        Unit unit = Unit.INSTANCE;
        CoroutineConstants coroutineConstants = this.dialog;
        switch (action) {
            case 0:
                AsyncState asyncState = (AsyncState) obj;
                Intrinsics.checkNotNullParameter(asyncState, "it");
                // The Lazy is resolved here, so the toast helper is created on first use.
                DbUtil.showAsyncResult(asyncState.async, (ToastUtil) ((Lazy) coroutineConstants.toastDelegate).getValue());
                break;
            case 1:
                // The TextView is only null-checked; the rebind does not depend on it.
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                ((DeviceManagerImpl) coroutineConstants.getDeviceManager()).rebind();
                break;
            case 2:
                Intrinsics.checkNotNullParameter((ImageView) obj, "it");
                DialogDeviceConnectBinding dialogDeviceConnectBinding = coroutineConstants.binding;
                // The binding must still exist, so this fails once the dialog's view has been
                // destroyed.
                Intrinsics.checkNotNull(dialogDeviceConnectBinding);
                dialogDeviceConnectBinding.tvRebind.performClick();
                break;
            default:
                ProgressStateView progressStateView = (ProgressStateView) obj;
                Intrinsics.checkNotNullParameter(progressStateView, "it");
                BleRequest bleRequest = ((DeviceManagerImpl) coroutineConstants.getDeviceManager()).controller.component.manager.bleRequest;
                BluetoothDevice device = ((FcConnector) bleRequest.connector).connection.getBluetoothDevice();
                // The address is null when no device is attached to the connection; otherwise it
                // comes from resolveAddress applied to the device's address.
                String address = device == null ? null : bleRequest.resolveAddress(device.getAddress());
                // A null or empty address skips all bonding and shows an error toast instead.
                if (address != null && address.length() != 0) {
                    BluetoothDevice remoteDevice = ((BluetoothManager) ((Lazy) coroutineConstants.bluetoothManagerDelegate).getValue()).getAdapter().getRemoteDevice(address);
                    int state = progressStateView.state;
                    // State 0 starts bonding and state 2 removes the bond; any other state does
                    // nothing. bondRequested is set before the attempt, so it stays true even when
                    // createBond throws.
                    if (state == 0) {
                        coroutineConstants.bondRequested = true;
                        try {
                            ByteUtils.createBond(remoteDevice, 1);
                        } catch (Exception e) {
                            // The exception is logged with the dialog's tag and not rethrown, so
                            // the user sees no error.
                            ByteUtil.log("createBond = " + e, "DeviceConnectDialog");
                        }
                    } else if (state == 2) {
                        ByteUtils.removeBond(remoteDevice);
                    }
                    break;
                } else {
                    ToastUtil.showError((ToastUtil) ((Lazy) coroutineConstants.alertDelegate).getValue(), 2132083055, null, 30);
                    break;
                }
        }
        return unit;
    }
}
