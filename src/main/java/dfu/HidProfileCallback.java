/*
 * Forwards HID profile connections to the adapter's current link. After the base class handles the
 * event, a change to STATE_CONNECTED for the device whose address matches a ProfileConnection the
 * adapter holds triggers that connection's onProfileConnected; any other state, connection type,
 * null device or address is ignored.
 */
package dfu;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;

import connections.ConnectionBase;

import profile.ProfileConnection;

import app.log.Logger;

import bluetooth.BluetoothProfileCallback;

public final class HidProfileCallback extends BluetoothProfileCallback {
    public final BluetoothDfuAdapter adapter;

    public HidProfileCallback(BluetoothDfuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onHidStateChanged(BluetoothDevice device, int state) {
        super.onHidStateChanged(device, state);

        if (state == BluetoothProfile.STATE_CONNECTED) {
            ConnectionBase connection = adapter.connection;

            if (connection != null && connection instanceof ProfileConnection) {
                ConnectionBase conn = (ProfileConnection) connection;
                if (device != null) {
                    String address = conn.address;
                    // The address comparison ensures a connection for a different device does not
                    // advance this adapter's link.
                    if (address != null
                            && address.equals(device.getAddress())
                            && state == BluetoothProfile.STATE_CONNECTED) {
                        Logger.verbose("profile connected", conn.logEnabled);
                        conn.onProfileConnected();
                    }
                }
            }
        }
    }
}
