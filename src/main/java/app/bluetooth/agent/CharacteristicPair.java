/*
 * Holds the first characteristic it is given, which GattMapper supplies as the notify
 * characteristic.
 */
package app.bluetooth.agent;

import android.bluetooth.BluetoothGattCharacteristic;

public final class CharacteristicPair {
    public final BluetoothGattCharacteristic first;

    public CharacteristicPair(BluetoothGattCharacteristic first, BluetoothGattCharacteristic characteristic) {
        this.first = first;
    }
}
