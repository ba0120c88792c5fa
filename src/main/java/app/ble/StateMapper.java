/*
 * One Function implementation whose behaviour depends on kind. Kind 0 maps a ConnectionState to a
 * Boolean that is true only for CONNECTED. Kind 1 asks discovered device services for
 * GattProfile.SERVICE_UUID. Any other kind looks up GattProfile.CHARACTERISTIC_UUID on a
 * BluetoothGattService and wraps the result in a CharacteristicHolder.
 */
package app.ble;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import com.polidea.rxandroidble3.RxBleDeviceServices;

import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import ble.connection.ConnectionState;

import java.util.UUID;

public final class StateMapper implements Function {
    /**
     * Fixed at construction. The three shared instances cover kinds 0, 1 and 2, and values outside
     * 0 and 1 all fall to the characteristic lookup.
     */
    public final int kind;
    public StateMapper(int kind) {
        this.kind = kind;
    }

    public static final StateMapper ignoreErrorCallback = new StateMapper(0);
    public static final StateMapper serviceCheck = new StateMapper(1);
    public static final StateMapper characteristicLookup = new StateMapper(2);

    @Override
    public Object apply(Object object) {
        switch (this.kind){
            case 0:{
                ConnectionState state = (ConnectionState) object;
                Intrinsics.checkNotNullParameter(state, "it");

                // Reference comparison works here because enum constants are singletons;
                // DISCONNECTED, for example, yields false.
                Object isConnected = state == ConnectionState.CONNECTED;

                return isConnected;
            }


            case 1:{
                RxBleDeviceServices locator = (RxBleDeviceServices) object;
                Intrinsics.checkNotNullParameter(locator, "it");

                // Returns whatever the RxBleDeviceServices lookup gives for the service UUID,
                // unwrapped, for the caller's chain to handle.
                Object service = locator.getService(GattProfile.SERVICE_UUID);

                return service;
            }

            default:{
                BluetoothGattService service = (BluetoothGattService) object;
                Intrinsics.checkNotNullParameter(service, "it");

                UUID characteristicUuid = GattProfile.CHARACTERISTIC_UUID;
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUuid);

                // getCharacteristic returns null when the service lacks the UUID. Throwing a
                // BleCharacteristicNotFoundException with that UUID turns this into an error
                // signal in an Rx chain instead of passing on null.
                if (characteristic != null) {
                    Object holder = new CharacteristicHolder(characteristic);

                    return holder;
                } else {
                    throw new BleCharacteristicNotFoundException(characteristicUuid);
                }
            }
        }
    }
}
