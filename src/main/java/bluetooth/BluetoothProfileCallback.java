package bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * Bluetooth profile events
 */
public abstract class BluetoothProfileCallback {

    /**
     * A2dp state change callback
     *
     * @param device target
     * @param state  newState
     */
    public void onA2dpStateChanged(BluetoothDevice device, int state) {
    }

    /**
     * A2dp playing state change
     *
     * @param device target
     * @param state  newState
     */
    public void onA2dpPlayingStateChanged(BluetoothDevice device, int state) {
    }

    /**
     * HFP state change
     *
     * @param device target
     * @param state  newState
     */
    public void onHfpConnectionStateChanged(BluetoothDevice device, int state) {
    }

    /**
     * HFP audio state change
     *
     * @param device target
     * @param state  newState
     */
    public void onHfpAudioStateChanged(BluetoothDevice device, int state) {
    }

    /**
     * HID state change
     *
     * @param device target
     * @param state  newState
     */
    public void onHidStateChanged(BluetoothDevice device, int state) {
    }

    /**
     * Vendor specific headset event
     *
     * @param device    target
     * @param atCommand AT command
     * @param type      command type
     * @param args      command arguments
     */
    public void onVendorSpecificHeadsetEvent(BluetoothDevice device, String atCommand, int type, Object[] args) {
    }

}
