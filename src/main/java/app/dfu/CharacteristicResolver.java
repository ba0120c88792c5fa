package app.dfu;

import kotlin.jvm.internal.Intrinsics;
import functions.Mapper;
import ble.DeviceConnection;
import ble.connection.DfuDataSender;
import sinks.ResultSink;
import app.ble.ops.BleStepFunction2;
import blecore.CharacteristicNotFoundException;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

// Looks up both DFU characteristics on the service and starts observing the second one.
public final class CharacteristicResolver implements Mapper {
    /**
     * The write characteristic is stored on the session; only the notify one is observed.
     */
    public final DeviceConnection connection;
    public final UUID notifyCharUuid;
    public final ResultSink resultSink;
    public final DfuDataSender session;
    public final UUID writeCharUuid;

    public CharacteristicResolver(DfuDataSender dfuDataSender, UUID uuid, UUID uuid2, DeviceConnection deviceConnection, ResultSink resultSink) {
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
        // Checked first, so a missing write characteristic fails before any observation starts.
        BluetoothGattCharacteristic characteristic = it.getCharacteristic(uuid);
        if (characteristic == null) {
            throw new CharacteristicNotFoundException(uuid);
        }
        // Set before the notify lookup, so a later failure can leave it assigned.
        dfuDataSender.writeCharacteristic = characteristic;
        UUID uuid2 = this.notifyCharUuid;
        BluetoothGattCharacteristic characteristic2 = it.getCharacteristic(uuid2);
        if (characteristic2 == null) {
            throw new CharacteristicNotFoundException(uuid2);
        }
        // Each notified value goes through the session function and then into the shared result
        // sink.
        return this.connection.observeCharacteristic(characteristic2, 1).map(new BleStepFunction2(22, this.session)).subscribe(this.resultSink);
    }
}
