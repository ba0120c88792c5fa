// Stand-in for Realtek's core SDK com.realsil.sdk.core.bluetooth.connection.BluetoothClient (vendor SDK, not published): follows the bond state of the device it serves.
package com.realsil.sdk.core.bluetooth.connection;

import android.bluetooth.BluetoothDevice;

public class BluetoothClient {

    private BluetoothDevice device;
    private volatile int bondState = BluetoothDevice.BOND_NONE;

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public int getBondState() {
        return bondState;
    }

    /** Called with ACTION_BOND_STATE_CHANGED broadcasts; only this client's device counts. */
    public void processBondStateChanged(BluetoothDevice changed, int state) {
        // Unlike Android's bond broadcast handling, a broadcast for any device also changes this
        // client's state while it has no device set.
        if (device == null || changed == null || device.getAddress().equals(changed.getAddress())) {
            bondState = state;
        }
    }
}
