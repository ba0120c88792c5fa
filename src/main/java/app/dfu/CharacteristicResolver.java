/*
 * Finds the write and notify characteristics of an update transfer on a discovered GATT service
 * and wires them into the shared DfuDataSender. It runs as a flatMap step: the write
 * characteristic is stored on the sender first, then notifications are enabled on the notify
 * characteristic. The notification observable is stored on the sender as writeCallback, and one
 * Unit per setup emission is pushed into resultSink. A missing UUID aborts the chain with
 * BleCharacteristicNotFoundException.
 */
package app.dfu;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import com.polidea.rxandroidble3.NotificationSetupMode;
import com.polidea.rxandroidble3.RxBleConnection;
import ble.connection.DfuDataSender;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;
import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

// Looks up both DFU characteristics on the service and starts observing the second one.
public final class CharacteristicResolver implements Function {
    public final RxBleConnection connection;
    public final UUID notifyCharUuid;
    /**
     * Shared with the ConnectionFunction step built in GattDfuProcess, which receives the same
     * subject.
     */
    public final PublishSubject resultSink;
    public final DfuDataSender session;
    public final UUID writeCharUuid;

    public CharacteristicResolver(DfuDataSender dfuDataSender, UUID uuid, UUID uuid2, RxBleConnection deviceConnection, PublishSubject resultSink) {
        this.session = dfuDataSender;
        this.writeCharUuid = uuid;
        this.notifyCharUuid = uuid2;
        this.connection = deviceConnection;
        this.resultSink = resultSink;
    }

    @Override
    public final Object apply(Object obj) {
        BluetoothGattService it = (BluetoothGattService) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        DfuDataSender dfuDataSender = this.session;
        UUID uuid = this.writeCharUuid;
        BluetoothGattCharacteristic characteristic = it.getCharacteristic(uuid);
        if (characteristic == null) {
            throw new BleCharacteristicNotFoundException(uuid);
        }
        // Stored before the notify lookup, so if the notify characteristic is missing the sender
        // still keeps this write characteristic.
        dfuDataSender.writeCharacteristic = characteristic;
        UUID uuid2 = this.notifyCharUuid;
        BluetoothGattCharacteristic characteristic2 = it.getCharacteristic(uuid2);
        if (characteristic2 == null) {
            throw new BleCharacteristicNotFoundException(uuid2);
        }
        // subscribeWith returns resultSink itself, so downstream sees the subject rather than the
        // notification stream.
        return this.connection.setupNotification(characteristic2, NotificationSetupMode.DEFAULT).map(notifyObservable -> {
            this.session.writeCallback = (io.reactivex.rxjava3.core.Observable) notifyObservable;
            return Unit.INSTANCE;
        }).subscribeWith(this.resultSink);
    }
}
