/*
 * Two steps of connection preparation that share one sender and one connection, chosen by which
 * constructor ran. Id 0 takes the computed batch size, stores it as the sender's chunk size and
 * starts service discovery. Id 1 takes the found service, stores the write characteristic on the
 * sender and enables notifications on the notify characteristic.
 */
package app.scan;

import kotlin.jvm.internal.Intrinsics;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import ble.connection.DfuDataSender;

import com.polidea.rxandroidble3.NotificationSetupMode;
import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException;

final public class ServiceSetupFunction    implements io.reactivex.rxjava3.functions.Function {

    public final ConnectionManager manager;

    public final RxBleConnection rxConnection;
    public final DfuDataSender rxDevice;
    /**
     * Fixed by the constructor: the (sender, manager, connection) argument order gives 0, and the
     * (manager, sender, connection) order gives 1.
     */
    public final  int  id;

     public ServiceSetupFunction(DfuDataSender rxDevice, ConnectionManager manager, RxBleConnection rxConnection
    )
    {
        this.id = 0;
        this.rxDevice = rxDevice;
        this.manager = manager;
        this.rxConnection = rxConnection;
    }

    @Override
    public final Object apply(Object input) {

        switch (this.id) {
            case 0:

                int mtuMaxBatchSize = ((Number)input).intValue();

                // Set before discovery, so later writes through this sender use it; when the MTU
                // read fails, this is 20.
                this.rxDevice.chunkSize = mtuMaxBatchSize;
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                logger.tag(this.manager.tag);
                logger.i("rxPrepare mtuMaxBatchSize:%d (Thread:%s)", this.rxDevice.chunkSize, Thread.currentThread().getName());
                return this.rxConnection.discoverServices();
            default:
                BluetoothGattService service = (BluetoothGattService) input;
                Intrinsics.checkNotNullParameter(service, "it");

                timber.log.Timber.Forest setupLogger = timber.log.Timber.Forest;
                setupLogger.tag(this.manager.tag);
                setupLogger.i("rxPrepare setupNotification (Thread:%s)", Thread.currentThread().getName());
                DfuDataSender rxDevice = this.rxDevice;
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(this.manager.writeUuid);
                // A missing write characteristic fails the chain before notifications are touched,
                // and the notify lookup happens only after the write characteristic has been
                // stored.
                if (characteristic == null) {
                    throw new BleCharacteristicNotFoundException(this.manager.writeUuid);
                } else {
                    rxDevice.writeCharacteristic = characteristic;
                    BluetoothGattCharacteristic characteristic1 = service.getCharacteristic(this.manager.notifyUuid);
                    if (characteristic1 == null) {
                        throw new BleCharacteristicNotFoundException(this.manager.notifyUuid);
                    } else {
                        // The Observable emitted by this setup is what ConnectionFunction id 0
                        // receives as the sender's write callback source.
                        return this.rxConnection.setupNotification(characteristic1, NotificationSetupMode.DEFAULT);
                    }
                }
        }

    }

    public ServiceSetupFunction(ConnectionManager manager, DfuDataSender rxDevice, RxBleConnection rxConnection) {
        this.id = 1;
        this.manager = manager;
        this.rxDevice = rxDevice;
        this.rxConnection = rxConnection;
    }

}
