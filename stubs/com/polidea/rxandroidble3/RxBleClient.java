// Stand-in for RxAndroidBle 3's com.polidea.rxandroidble3.RxBleClient (library not served): hands out RxBleDevice links that run without a radio.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class RxBleClient {

    private final Context context;
    private final Map<String, RxBleDevice> devices = new HashMap<>();

    protected RxBleClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static RxBleClient create(Context context) {
        return new RxBleClient(context);
    }

    /** One device object per MAC address, so every caller (and a test) sees the same link. */
    public synchronized RxBleDevice getBleDevice(String macAddress) {
        String key = macAddress.toUpperCase(java.util.Locale.ROOT);
        RxBleDevice device = devices.get(key);
        if (device == null) {
            // The device made here always connects to a virtual RxBleConnection with no radio
            // traffic, while RxAndroidBle 3 connects over GATT.
            device = new RxBleDevice(remoteDevice(key));
            devices.put(key, device);
        }
        return device;
    }

    private BluetoothDevice remoteDevice(String macAddress) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        if (adapter == null) {
            adapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (adapter == null) {
            throw new IllegalStateException("No Bluetooth adapter");
        }
        return adapter.getRemoteDevice(macAddress);
    }
}
