package ble.connection;

import android.bluetooth.BluetoothGattCharacteristic;

import app.connector.FcConnector;
import app.util.helpers.HelperUtils;
import bluetooth.bond.ByteUtils;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import timber.log.Timber;
import observers.BlockingObserver;
import rx.ContactsCall;
import rx.Result1;
import rxble.BleConnection;
import rxble.LongWriteBuilder;

/**
 * Writes DFU payloads to the main write characteristic, blocking until each one finishes.
 */
public final class DfuDataSender {

    /**
     * Must be set before sendData; if it is unset, the call throws.
     */
    public volatile BluetoothGattCharacteristic mainWriteCharacteristic;

    public volatile ContactsCall call;

    public final Object owner;

    public final BleConnection rxBleConnection;

    // Largest payload written in a single characteristic write; bigger payloads use a long write
    public volatile int packetSize = 20;

    public DfuDataSender(BleConnection rxBleConnection, String owner) {
        Intrinsics.checkNotNullParameter(rxBleConnection, "rxBleConnection");
        this.rxBleConnection = rxBleConnection;
        this.owner = owner;
    }

    /**
     * Blocks the calling thread, so it must not run on the main thread.
     */
    public void sendData(byte[] bArr) {
        Timber.Forest logger = Timber.Forest;
        logger.d(HelperUtils.logBuilder(logger, "Fc#DfuProcessAcme", "Send Data:").append(ByteUtils.toHexString(bArr)).toString());
        // A payload of exactly packetSize bytes still goes out as one write; for example, 20 bytes
        // is one write and 21 bytes is a long write.
        if (bArr.length <= this.packetSize) {
            BleConnection connection = this.rxBleConnection;
            BluetoothGattCharacteristic bluetoothGattCharacteristic = this.mainWriteCharacteristic;
            if (bluetoothGattCharacteristic != null) {
                Result1 write = connection.write(bluetoothGattCharacteristic, bArr);
                BlockingObserver observer = new BlockingObserver(1);
                write.subscribe(observer);
                // Waits for the single write to complete before returning, so calls stay in order.
                observer.await();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mainWriteCharacteristic");
            throw null;
        }
        LongWriteBuilder builder = this.rxBleConnection.newLongWrite();
        builder.bytes = bArr;
        BluetoothGattCharacteristic bluetoothGattCharacteristic2 = this.mainWriteCharacteristic;
        if (bluetoothGattCharacteristic2 != null) {
            builder.characteristic = Result1.of(bluetoothGattCharacteristic2);
            // The long write is split into packetSize-byte batches; with 50 bytes and size 20 that
            // gives 20, 20 and 10.
            builder.setBatchSize(this.packetSize);
            builder.build().blockingSubscribe();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainWriteCharacteristic");
        throw null;
    }

    public DfuDataSender(FcConnector fcConnector, BleConnection rxBleConnection) {
        Intrinsics.checkNotNullParameter(fcConnector, "connector");
        Intrinsics.checkNotNullParameter(rxBleConnection, "rxBleConnection");
        this.owner = fcConnector;
        this.rxBleConnection = rxBleConnection;
    }
}
