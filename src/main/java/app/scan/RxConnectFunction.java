/*
 * Two steps of the connect pipeline, chosen by id. Id 0 runs once a BLE connection exists and
 * builds the preparation chain: it reads the MTU, derives the chunk size, discovers services,
 * finds the manager's service, enables notifications and maps each notification stream to a
 * ConnectionHandle, then labels the handle when the chain ends. Any other id handles a scan or
 * connect error: it logs the error and then either rethrows it when the adapter is disabled or
 * falls back to the device given at construction.
 */
package app.scan;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.bluetooth.BluetoothGatt;

import ble.connection.DfuDataSender;

import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.exceptions.BleAdapterDisabledException;
import com.polidea.rxandroidble3.exceptions.BleScanException;

import io.reactivex.rxjava3.core.Single;

final public class RxConnectFunction  implements io.reactivex.rxjava3.functions.Function {
    public final  int id;
    public final ConnectionManager manager;
    public final com.polidea.rxandroidble3.RxBleDevice device;



    public RxConnectFunction(ConnectionManager manager,
            com.polidea.rxandroidble3.RxBleDevice device, int id) {

            this.id = id;
            this.manager = manager;
            this.device = device;
        }

    @Override
    public Object apply(Object input) {



        switch (id) {
            case 0:

                RxBleConnection connection = (RxBleConnection) input;
                Intrinsics.checkNotNullParameter(connection, "it");
                ConnectionManager owner = this.manager;
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                logger.tag(owner.tag);
                logger.i("rxPrepare (Thread:%s)", Thread.currentThread().getName());
                com.polidea.rxandroidble3.RxBleDevice rxBleDevice = this.device;
                String address = rxBleDevice.getBluetoothDevice().getAddress();
                Intrinsics.checkNotNullExpressionValue(address, "rxBleDevice.macAddress");
                // One sender per connection, shared by the MTU, notification and handle steps, so
                // each step sees the chunk size and characteristic set by the steps before it.
                DfuDataSender sender = new DfuDataSender(connection, address);
                X8.i_2 gattHolder = connection.b;
                BluetoothGatt gatt = gattHolder.b;
                S8.j_2 status = S8.j_2.j;
                V8.B_2 settings = gattHolder.a;
                X8.o_2 callback = gattHolder.d;
                X8.h_2 operation = new X8.h_2(gatt, settings, status, callback, 0);
                // The first value of this stream is treated as the MTU and reduced by three, so
                // 185 gives a batch size of 182.
                io.reactivex.rxjava3.core.Observable mtuSource = connection.a.a(operation);
                Single batchSize = mtuSource.firstOrError().map(mtu -> Integer.valueOf(((Number) mtu).intValue() - 3));
                Integer count = 20;
                // If that read fails, 20 is used instead, which is the same result an MTU of 23
                // would give.
                Single retry = batchSize.onErrorReturnItem(count);
                // Shared between the ConnectionFunction that stores each new handle and the
                // ConnectTask that labels it in doFinally.
                Ref.ObjectRef handleRef = new Ref.ObjectRef();
                ServiceSetupFunction mtuMapper = new ServiceSetupFunction(sender, owner, connection);
                Single withMtu = retry.flatMap(mtuMapper);
                DeviceFoundFunction serviceMapper = new DeviceFoundFunction(owner, 2);
                Single withService = withMtu.flatMap(serviceMapper);
                ServiceSetupFunction notificationMapper = new ServiceSetupFunction(owner, sender, connection);
                io.reactivex.rxjava3.core.Observable prepared = withService.flatMapObservable(notificationMapper).map(new ConnectionFunction(0, handleRef, owner, sender, rxBleDevice));
                ConnectTask onFinally = new ConnectTask(0, owner, handleRef, rxBleDevice);
                // doFinally runs on completion, error or disposal, so the labelling happens
                // however preparation ends.
                return prepared.doFinally(onFinally);

            default:
                Throwable error = (Throwable) input;
                Intrinsics.checkNotNullParameter(error, "it");
                timber.log.Timber.Forest errorLogger = timber.log.Timber.Forest;
                errorLogger.tag(this.manager.tag);
                errorLogger.e(error, "rxFoundConnect error");
                if (error instanceof BleScanException) {
                    BleScanException connectionError = (BleScanException) error;
                }
                Throwable cause = error.getCause();
                // Only an error caused by a disabled adapter propagates, and it is the original
                // error that is rethrown, not its cause. Every other error, scan errors included,
                // is replaced by the device, so the next stage goes on with it.
                if (cause instanceof BleAdapterDisabledException) {
                    throw sneakyThrow(error);
                } else {
                    return this.device;
                }


        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
