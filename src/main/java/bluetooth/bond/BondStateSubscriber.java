/*
 * Supplies the subscribe logic for Completables that bond or unbond one device, using a
 * BondStateReceiver with the matching mode. The receiver is registered before the current bond
 * state is read, so a change that arrives in between is still seen. setCancellable unregisters the
 * receiver when the stream terminates or is disposed. Mode 0 creates an LE bond unless the device
 * is already bonding or bonded. Any other mode completes at once when there is no bond; otherwise
 * it calls ByteUtils.removeBond and leaves completion to the receiver.
 */
package bluetooth.bond;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;

import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import app.log.Logger;

public final class BondStateSubscriber implements CompletableOnSubscribe {

    public final int mode;
    public final Application context;
    public final BluetoothDevice device;

    public BondStateSubscriber(Application context, BluetoothDevice device, int mode) {
        this.mode = mode;
        this.context = context;
        this.device = device;
    }


    @Override
    public final void subscribe(CompletableEmitter emitter) {
        var device = this.device;
        final var context = this.context;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "$context");
                var createReceiver = new BondStateReceiver(device, emitter, 0);
                context.registerReceiver(createReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));

                Cancellable cancelAction = () -> context.unregisterReceiver(createReceiver);
                emitter.setCancellable(cancelAction);

                // BONDING only logs and keeps waiting, because the receiver will report the bond's
                // outcome. BONDED completes at once. Every other state starts a new bond below.
                switch (device.getBondState()) {
                    case BluetoothDevice.BOND_BONDING:
                        Timber.Forest logger1 = Timber.Forest;
                        logger1.tag("BondProfileHelper");
                        logger1.d("createBond(%s) already bonding, waiting", device.getAddress());
                        return;
                    case BluetoothDevice.BOND_BONDED:
                        emitter.onComplete();
                        return;
                }
                boolean startBonding = ByteUtils.createBond(device, BluetoothDevice.TRANSPORT_LE);
                Timber.Forest logger3 = Timber.Forest;
                logger3.tag("BondProfileHelper");
                logger3.d("createBond(%s) result:%b", device.getAddress(), startBonding);
                // A false start result fails the stream unless it is already disposed. If
                // tryOnError is refused, the error goes to the global RxJava handler.
                if (!startBonding && !emitter.isDisposed()) {
                    var throwable = new RuntimeException("createBond false for " + device.getAddress());
                    if (!emitter.tryOnError(throwable)) {
                        RxJavaPlugins.onError(throwable);
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "$context");
                var removeReceiver = new BondStateReceiver(device, emitter, 1);
                context.registerReceiver(removeReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));

                Cancellable cancelAction1 = () -> context.unregisterReceiver(removeReceiver);
                emitter.setCancellable(cancelAction1);

                if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                    emitter.onComplete();
                } else {
                    ByteUtils.removeBond(device);
                }
        }
    }
}
