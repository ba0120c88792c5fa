// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.core.peripheral.BluetoothPeripheral (vendor SDK, not published): a Bluetooth link to one device with a TransportLayer on it.
package com.realsil.sdk.bbpro.core.peripheral;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.realsil.sdk.bbpro.core.BeeError;
import com.realsil.sdk.bbpro.core.transportlayer.Command;
import com.realsil.sdk.bbpro.core.transportlayer.TransportLayer;

public abstract class BluetoothPeripheral extends Peripheral {

    protected BluetoothPeripheral(Context context, String address, PeripheralParameters parameters) {
        super(context, address, parameters);
        // The transport layer is created once, in the constructor, with the base class's transport
        // callback, so it exists before any link is up; a subclass attaches an output stream to it
        // after connecting.
        mTransportLayer = new TransportLayer(address, mTransportCallback);
    }

    @Override
    public int getConnectState() {
        return connState;
    }

    @Override
    public boolean isConnected() {
        // Both checks compare against the BluetoothProfile constants, so CONNECTING and
        // DISCONNECTING count as neither connected nor disconnected.
        return connState == BluetoothProfile.STATE_CONNECTED;
    }

    @Override
    public boolean isDisConnected() {
        return connState == BluetoothProfile.STATE_DISCONNECTED;
    }

    @Override
    public BeeError sendVendorCommand(Command command) {
        // Nothing is handed to the transport layer until the link is up; after that, a true send
        // maps to SUCCESS and a false one to FAIL.
        if (!isConnected() || mTransportLayer == null) {
            return new BeeError(BeeError.NOT_CONNECTED);
        }
        return new BeeError(mTransportLayer.send(command) ? BeeError.SUCCESS : BeeError.FAIL);
    }

    protected BluetoothDevice getRemoteDevice() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Null on a device without a Bluetooth adapter; getRemoteDevice throws
        // IllegalArgumentException for a malformed address.
        return adapter == null ? null : adapter.getRemoteDevice(mDeviceAddress);
    }

    /** Asks the system A2DP profile to connect the same device, where the platform allows it. */
    public void autoConnectA2dp() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter or a context no proxy is requested, so nothing happens.
        if (adapter == null || mContext == null) {
            return;
        }
        // getProfileProxy answers asynchronously, so the connect attempt happens in the listener
        // once the A2DP proxy is bound.
        adapter.getProfileProxy(mContext, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                try {
                    BluetoothDevice device = getRemoteDevice();
                    // Only a fully disconnected device is asked to connect, so an A2DP link that
                    // is up or in progress is left alone.
                    if (device != null && proxy.getConnectionState(device) == BluetoothProfile.STATE_DISCONNECTED) {
                        BluetoothA2dp.class.getMethod("connect", BluetoothDevice.class).invoke(proxy, device);
                    }
                } catch (ReflectiveOperationException | SecurityException ignored) {
                    // connect() is hidden on recent platforms; then A2DP stays as the user left it
                } finally {
                    // Closing the proxy in finally releases it after this single attempt, whether
                    // the attempt worked or not.
                    adapter.closeProfileProxy(profile, proxy);
                }
            }

            @Override
            public void onServiceDisconnected(int profile) {
            }
        }, BluetoothProfile.A2DP);
    }
}
