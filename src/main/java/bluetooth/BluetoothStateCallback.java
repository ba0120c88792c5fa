package bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * Subscriber for Bluetooth adapter and device state changes
 */
public abstract class BluetoothStateCallback {

    /**
     * Bluetooth interface state
     *
     * @param newState state
     */
    public void onBluetoothStateChanged(int newState) {
    }

    /**
     * Bluetooth bond state
     *
     * @param device   target
     * @param newState new bond state
     */
    public void onBondStateChanged(BluetoothDevice device, int newState) {
    }

    /**
     * Receive pairing request
     *
     * @param device  target
     * @param variant pairing variant
     */
    public void onPairingRequestNotify(BluetoothDevice device, int variant) {
    }

    /**
     * ACL connection state change
     *
     * @param device    target
     * @param connected whether the link is connected
     */
    public void onAclConnectionStateChanged(BluetoothDevice device, boolean connected) {
    }

    /**
     * BLE ACL connection state change
     *
     * @param device    target
     * @param connected whether the link is connected
     */
    public void onBleAclConnectionStateChanged(BluetoothDevice device, boolean connected) {
    }

}
