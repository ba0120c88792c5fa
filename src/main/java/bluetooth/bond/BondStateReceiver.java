/*
 * Turns bond-state broadcasts for one device into the outcome of a Completable. Mode 0 waits for
 * bonding: BONDED completes, NONE fails the emitter, and BONDING keeps waiting. Any other mode
 * waits for removal and completes once the device reports NONE. Broadcasts with another action, or
 * for another device, are ignored.
 */
package bluetooth.bond;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.CompletableEmitter;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import app.log.Logger;

public final class BondStateReceiver extends BroadcastReceiver {

    public final int mode;
    public final BluetoothDevice device;
    public final CompletableEmitter callback;

    public BondStateReceiver(BluetoothDevice device, CompletableEmitter emitter, int mode) {
        this.mode = mode;
        this.device = device;
        this.callback = emitter;
    }


    @Override
    public final void onReceive(Context context, Intent intent) {
        var callback = this.callback;
        var device = this.device;
        switch (mode) {
            case 0:
                var action = intent != null ? intent.getAction() : null;

                if (Intrinsics.areEqual(action, BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                    var bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                    var address = bluetoothDevice != null ? bluetoothDevice.getAddress() : null;

                    // Mode 0 matches devices by address, so a broadcast with no device extra
                    // yields a null address and is ignored.
                    if (Intrinsics.areEqual(address, device.getAddress())) {
                        var state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                        Timber.Forest logger = Timber.Forest;
                        logger.tag("BondProfileHelper");
                        logger.d("bondStateChanged(%s) state:%d", device.getAddress(), state);
                        // States other than the three listed fall through to the return and leave
                        // the emitter waiting.
                        switch (state) {
                            case BluetoothDevice.BOND_BONDING:
                                return;
                            case BluetoothDevice.BOND_BONDED:
                                callback.onComplete();
                                return;
                            case BluetoothDevice.BOND_NONE:
                                var throwable = new IllegalStateException("Bond failed for " + device.getAddress());
                                // tryOnError returns false when the emitter is already disposed.
                                // The error then goes to RxJavaPlugins.onError, the global
                                // handler, instead of being dropped.
                                if (callback.tryOnError(throwable)) {
                                    return;
                                }
                                RxJavaPlugins.onError(throwable);
                        }
                    }
                }
                return;
            default:
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                    var bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Here the device objects themselves are compared with areEqual rather than by
                    // address. A missing bond-state extra defaults to BOND_NONE, so it also
                    // completes.
                    if (!Intrinsics.areEqual(bluetoothDevice, device) || intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE) != BluetoothDevice.BOND_NONE) {
                        return;
                    }
                    callback.onComplete();
                }
        }
    }
}
