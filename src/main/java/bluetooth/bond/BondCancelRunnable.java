/*
 * Performs one Bluetooth bond action, chosen by mode: 0 cancels an in-progress bond through a
 * reflective call, 1 logs the device's bond state once a removal has ended, and any other mode
 * calls ByteUtils.removeBond on the device.
 */
package bluetooth.bond;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import app.log.Logger;

public final class BondCancelRunnable implements Action {

    public final int mode;
    public final BluetoothDevice device;

    public BondCancelRunnable(BluetoothDevice device, int mode) {
        this.mode = mode;
        this.device = device;
    }

    @Override
    public final void run() {
        var owner = this.device;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "$device");
                try {
                    // cancelBondProcess is looked up by reflection. Any failure is caught and only
                    // logged with the device address, so this mode never throws. That includes a
                    // missing method, and a null result, which fails when it is unboxed.
                    Method method = BluetoothDevice.class.getMethod("cancelBondProcess");
                    ((Boolean) method.invoke(owner)).booleanValue();
                    return;
                } catch (Exception e) {
                    Timber.Forest logger = Timber.Forest;
                    logger.e(e, "cancelBondProcess %s error", owner.getAddress());
                    return;
                }
            case 1:
                Timber.Forest logger1 = Timber.Forest;
                logger1.tag("BondProfileHelper");
                var bondState = owner.getBondState();
                logger1.d("removeBond(%s) end:%d", device.getAddress(), bondState);
                return;
            default:
                ByteUtils.removeBond(owner);
        }
    }
}
