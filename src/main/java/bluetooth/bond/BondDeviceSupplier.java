/*
 * Builds, on each subscription, the stream that brings a device to a bonded state. Without the
 * BLUETOOTH_CONNECT runtime permission on API 31 and above, it logs and completes at once. An
 * already bonded device also completes at once unless retry is set. With retry, the profile state
 * is watched, and a bond in an unwanted state is removed and resynced. An unbonded device is
 * passed to owner.createBond.
 */
package bluetooth.bond;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.os.Build;

import java.util.concurrent.TimeUnit;

import app.data.dao.DeviceCache;
import app.ui.handlers.TaggedCallback;
import completable.CompositeResult;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Supplier;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import timber.log.Timber;
import observable.MappedSource;
import androidx.core.content.ContextCompat;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class BondDeviceSupplier implements Supplier {

    public final DeviceCache owner;
    public final BluetoothDevice device;
    public final boolean retry;

    public BondDeviceSupplier(DeviceCache owner, BluetoothDevice device, boolean retry) {
        this.owner = owner;
        this.device = device;
        this.retry = retry;
    }

    @Override
    public final Object get() {
        var owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        var device = this.device;
        Application context = (Application) owner.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Below API 31 the check is skipped and access counts as granted. A checkSelfPermission
        // result of 0 means granted.
        boolean granted = !(Build.VERSION.SDK_INT >= 31
                && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0);

        if (!granted) {
            Timber.Forest logger = Timber.Forest;
            logger.tag((String) owner.tag);
            logger.d("createBond(%s) skip:no permission", device.getAddress());
            return Completable.complete();
        }
        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            if (retry) {
                TaggedCallback callback = new TaggedCallback(28, owner, device);
                Observable receiver = Observable.create(callback)
                        .takeUntil(Observable.timer(5L, TimeUnit.SECONDS, Schedulers.computation()));
                MappedSource source = new MappedSource(0, receiver);
                // The step of the merged R8 bag BleStepFunction (kind 6) that belongs to this
                // check: profile state 2 needs no work; any other state removes the bond and then
                // syncs the cache for the device.
                io.reactivex.rxjava3.functions.Function<Integer, Completable> step = st -> st == 2
                        ? Completable.complete()
                        : Completable.fromAction(new BondCancelRunnable(device, 2)).andThen(owner.sync(device));
                return new CompositeResult(7, source, step);
            }
            return Completable.complete();
        } else {
            return owner.createBond(device);
        }
    }
}
