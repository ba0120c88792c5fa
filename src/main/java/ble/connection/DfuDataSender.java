/*
 * Writes DFU payload bytes to a BLE device over an RxAndroidBle connection and blocks the calling
 * thread until each write finishes. sendData logs the payload as hex. A payload of at most
 * packetSize bytes goes out in one characteristic write; a larger one goes through a long-write
 * operation split into packetSize batches. mainWriteCharacteristic must be assigned before the
 * first sendData call. owner keeps whichever String or FcConnector the constructor received.
 */
package ble.connection;

import android.bluetooth.BluetoothGattCharacteristic;

import com.pritezo.melritec.sdk.v2.FcConnector;
import bluetooth.bond.ByteUtils;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import timber.log.Timber;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import com.polidea.rxandroidble3.RxBleConnection;

public final class DfuDataSender {

    /**
     * Target of every write. It starts null, and sendData throws until it is set.
     */
    public volatile BluetoothGattCharacteristic mainWriteCharacteristic;

    public volatile Observable call;

    /**
     * Holds a String or an FcConnector, depending on which constructor ran.
     */
    public final Object owner;

    public final RxBleConnection rxBleConnection;

    // Largest payload written in a single characteristic write; bigger payloads use a long write
    public volatile int packetSize = 20;

    public DfuDataSender(RxBleConnection rxBleConnection, String owner) {
        Intrinsics.checkNotNullParameter(rxBleConnection, "rxBleConnection");
        this.rxBleConnection = rxBleConnection;
        this.owner = owner;
    }

    public void sendData(byte[] data) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("Fc#DfuProcessAcme");
        logger.d(new StringBuilder("Send Data:").append(ByteUtils.toHexString(data)).toString());
        // With the default packetSize of 20, a 20-byte payload takes this single-write path and a
        // 21-byte payload takes the long-write path.
        if (data.length <= this.packetSize) {
            RxBleConnection connection = this.rxBleConnection;
            BluetoothGattCharacteristic bluetoothGattCharacteristic = this.mainWriteCharacteristic;
            if (bluetoothGattCharacteristic != null) {
                Single write = connection.writeCharacteristic(bluetoothGattCharacteristic, data);
                // Waits for the write Single to emit, or rethrows its error.
                write.blockingGet();
                return;
            }
            // Reached only when mainWriteCharacteristic was never assigned; it throws and nothing
            // is written.
            Intrinsics.throwUninitializedPropertyAccessException("mainWriteCharacteristic");
            throw null;
        }
        RxBleConnection.LongWriteOperationBuilder builder = this.rxBleConnection.createNewLongWriteBuilder();
        builder.setBytes(data);
        BluetoothGattCharacteristic bluetoothGattCharacteristic2 = this.mainWriteCharacteristic;
        if (bluetoothGattCharacteristic2 != null) {
            builder.setCharacteristic(bluetoothGattCharacteristic2);
            // Each batch carries at most packetSize bytes. A 50-byte payload with the default of
            // 20 goes out as 20, 20 and 10 bytes.
            builder.setMaxBatchSize(this.packetSize);
            // Returns only after every batch has been written or an error is thrown.
            builder.build().blockingSubscribe();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainWriteCharacteristic");
        throw null;
    }

    /**
     * Leaves packetSize at its default of 20 and mainWriteCharacteristic unset.
     */
    public DfuDataSender(FcConnector fcConnector, RxBleConnection rxBleConnection) {
        Intrinsics.checkNotNullParameter(fcConnector, "connector");
        Intrinsics.checkNotNullParameter(rxBleConnection, "rxBleConnection");
        this.owner = fcConnector;
        this.rxBleConnection = rxBleConnection;
    }
}
