/*
 * Provides three shared Rx mapping functions selected by kind. Kind 0 turns a connection state
 * into whether it equals CONNECTED. Kind 1 looks up the agent service by AgentSession.SERVICE_UUID
 * in discovered device services. Kind 2 takes that service's notify and write characteristics and
 * builds a CharacteristicPair from them.
 */
package app.bluetooth.agent;

import kotlin.jvm.internal.Intrinsics;

import com.polidea.rxandroidble3.RxBleDeviceServices;
import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException;

import ble.connection.ConnectionState;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

public final class GattMapper implements io.reactivex.rxjava3.functions.Function {
    public static final GattMapper connectedCheck = new GattMapper(0);
    public static final GattMapper serviceCheck = new GattMapper(1);
    public static final GattMapper characteristicPair = new GattMapper(2);
    public final int kind;

    public GattMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                ConnectionState state = (ConnectionState) o;
                Intrinsics.checkNotNullParameter(state, "it");
                // Enum identity comparison: every state other than CONNECTED maps to false.
                return state == ConnectionState.CONNECTED;
            case 1:
                RxBleDeviceServices locator = (RxBleDeviceServices) o;
                Intrinsics.checkNotNullParameter(locator, "it");
                return locator.getService(AgentSession.SERVICE_UUID);
            default:
                BluetoothGattService service = (BluetoothGattService) o;
                Intrinsics.checkNotNullParameter(service, "it");
                UUID notifyCharUuid = AgentSession.NOTIFY_CHAR_UUID;
                BluetoothGattCharacteristic notifyChar = service.getCharacteristic(notifyCharUuid);
                // A missing characteristic throws BleCharacteristicNotFoundException, which Rx
                // delivers as a stream error instead of emitting a pair.
                if (notifyChar == null) {
                    throw new BleCharacteristicNotFoundException(notifyCharUuid);
                }
                // Notify is checked before write, so when both are missing the exception names the
                // notify UUID.
                UUID writeCharUuid = AgentSession.WRITE_CHAR_UUID;
                BluetoothGattCharacteristic writeChar = service.getCharacteristic(writeCharUuid);
                if (writeChar == null) {
                    throw new BleCharacteristicNotFoundException(writeCharUuid);
                }
                // The notify characteristic goes first, which is the one CharacteristicPair keeps.
                return new CharacteristicPair(notifyChar, writeChar);
        }
    }
}
