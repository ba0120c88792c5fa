/*
 * Static Bluetooth helpers that accept null. isDeviceConnected asks the hidden connection query
 * through reflection and reports false instead of throwing. dumpDevice writes one verbose log
 * entry with the device's details.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;

import java.lang.reflect.Method;

import app.connectivity.AddressUtils;
import app.log.Logger;

/**
 * Connection checks on bonded Bluetooth devices, used by the Realtek peripheral manager when it
 * looks for an already connected device.
 */
public final class AckRegistry {

    private AckRegistry() {
    }

    /**
     * Whether the device has a link to this phone. BluetoothDevice.isConnected is hidden API, so
     * it is reached by reflection; a failure counts as not connected.
     */
    public static boolean isDeviceConnected(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        try {
            // getDeclaredMethod looks only on BluetoothDevice itself; where the method is absent,
            // the NoSuchMethodException lands in the catch and gives false.
            Method isConnected = BluetoothDevice.class.getDeclaredMethod("isConnected");
            isConnected.setAccessible(true);
            // The boxed result is unboxed here, and a null return would also end in the catch with
            // false.
            return (boolean) isConnected.invoke(device);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Logs what is known of the device: address, name, type, bond state and service UUIDs.
     */
    public static void dumpDevice(BluetoothDevice device) {
        if (device == null) {
            Logger.verbose("device: null");
            return;
        }
        // The address is read before the try, so it is logged even when the later getters are
        // refused.
        StringBuilder sb = new StringBuilder("device: ").append(AddressUtils.formatAddress(device.getAddress()));
        try {
            sb.append(", name=").append(device.getName())
                    .append(", type=").append(device.getType())
                    .append(", bondState=").append(device.getBondState());
            // When getUuids returns null, the uuids part is left out; otherwise each UUID goes on
            // its own tab-indented line.
            ParcelUuid[] uuids = device.getUuids();
            if (uuids != null) {
                sb.append(", uuids=");
                for (ParcelUuid uuid : uuids) {
                    sb.append("\n\t").append(uuid);
                }
            }
        } catch (SecurityException e) {
            // Without the Bluetooth connect permission only the address can be shown.
            sb.append(", ").append(e.getMessage());
        }
        // The entry is logged once, whether or not the details could be read.
        Logger.verbose(sb.toString());
    }
}
