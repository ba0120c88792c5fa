package bluetooth.bond;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.os.Build;

import java.util.concurrent.TimeUnit;

import app.ble.ops.BleStepFunction;
import app.data.callables.ObservableOperator;
import app.data.dao.DeviceCache;
import app.ui.handlers.TaggedCallback;
import completable.CompositeResult;
import completable.EmptyResult;
import core.ContactsCall;
import functions.Supplier;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import timber.log.Timber;
import observable.ContactsFlow;
import observable.MappedSource;
import androidx.core.content.ContextCompat;
import schedulers.Schedulers;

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
        // BLUETOOTH_CONNECT is a runtime permission only from API 31; below that it counts as
        // granted.
        boolean granted = !(Build.VERSION.SDK_INT >= 31
                && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0);

        // Without the permission the step completes empty instead of failing.
        if (!granted) {
            Timber.Forest logger = Timber.Forest;
            logger.tag((String) owner.tag);
            logger.d("createBond(%s) skip:no permission", device.getAddress());
            return EmptyResult.INSTANCE;
        }
        // An already bonded device is only checked again when retry is set; otherwise the step
        // ends at once.
        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            if (retry) {
                TaggedCallback callback = new TaggedCallback(28, owner, device);
                ContactsFlow receiver = new ObservableOperator(4, callback)
                        .timeout(ContactsCall.timer(5L, TimeUnit.SECONDS, Schedulers.COMPUTATION));
                MappedSource source = new MappedSource(0, receiver);
                BleStepFunction step = new BleStepFunction(6, owner, device);
                return new CompositeResult(7, source, step);
            }
            return EmptyResult.INSTANCE;
        } else {
            return owner.createBond(device);
        }
    }
}
