package app.scan;

import kotlin.jvm.internal.Intrinsics;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import ble.connection.DfuDataSender;

/**
 * id 0 stores the MTU-derived chunk size, and id 1 finds the write and notify characteristics; the
 * order of the constructor arguments chooses the id.
 */
final public class ServiceSetupFunction    implements io.reactivex.rxjava3.functions.Function {

    public final ConnectionManager manager;

    public final V8.y_2 rxConnection;
    public final DfuDataSender rxDevice;
    public final  int  id;

     public ServiceSetupFunction(DfuDataSender rxDevice, ConnectionManager manager, V8.y_2 rxConnection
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

                // The chunk size is set before the next stage so that writes use the negotiated
                // size.
                this.rxDevice.chunkSize = mtuMaxBatchSize;
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                logger.tag(this.manager.tag);
                logger.i("rxPrepare mtuMaxBatchSize:%d (Thread:%s)", this.rxDevice.chunkSize, Thread.currentThread().getName());
                return this.rxConnection.b();
            default:
                BluetoothGattService service = (BluetoothGattService) input;
                Intrinsics.checkNotNullParameter(service, "it");

                timber.log.Timber.Forest setupLogger = timber.log.Timber.Forest;
                setupLogger.tag(this.manager.tag);
                setupLogger.i("rxPrepare setupNotification (Thread:%s)", Thread.currentThread().getName());
                DfuDataSender rxDevice = this.rxDevice;
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(this.manager.writeUuid);
                // Fails with the missing UUID when the write characteristic is absent, before
                // notifications are attempted.
                if (characteristic == null) {
                    throw new S8.c_2(this.manager.writeUuid);
                } else {
                    // The write characteristic is assigned even if the notify lookup then fails.
                    rxDevice.writeCharacteristic = characteristic;
                    BluetoothGattCharacteristic characteristic1 = service.getCharacteristic(this.manager.notifyUuid);
                    if (characteristic1 == null) {
                        throw new S8.c_2(this.manager.notifyUuid);
                    } else {
                        // Enables notifications on the notify characteristic, with 1 passed as the
                        // mode argument.
                        return this.rxConnection.c(characteristic1, 1);
                    }
                }
        }

    }

    public ServiceSetupFunction(ConnectionManager manager, DfuDataSender rxDevice, V8.y_2 rxConnection) {
        this.id = 1;
        this.manager = manager;
        this.rxDevice = rxDevice;
        this.rxConnection = rxConnection;
    }

}
