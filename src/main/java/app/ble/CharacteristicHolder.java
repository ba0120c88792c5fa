/*
 * Wraps one GATT characteristic so it can travel through a reactive chain as a single non-null
 * object.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;

public final class CharacteristicHolder {
    public final BluetoothGattCharacteristic characteristic;

    public CharacteristicHolder(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }
}
