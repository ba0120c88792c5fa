/*
 * Routes Bluetooth bond-state and adapter-state events to one of three targets, chosen by the type
 * given at construction, and casts target to the matching class. For type 0, target is a
 * BluetoothDfuAdapter, whose waiters are woken when its own device's bond settles while dfuState
 * equals status | 0x14. For type 1, bond changes go to a BluetoothClient. For type 2, the adapter
 * turning off marks each connected client of a GattConnectionManager as disconnected.
 */
package dfu;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.os.Build;

import com.realsil.sdk.core.bluetooth.connection.BluetoothClient;

import app.log.Logger;

import bluetooth.BluetoothStateCallback;

import gatt.GattConnectionManager;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BondStateCallback extends BluetoothStateCallback {
    /**
     * Selects the branch in both callbacks and fixes which class target must be, or the cast
     * throws ClassCastException. Other values do nothing on bond changes and only call super on
     * adapter changes.
     */
    public final int type;
    public final Object target;

    public BondStateCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onBondStateChanged(BluetoothDevice device, int bondState) {
        switch (type) {
            case 0: {
                BluetoothDfuAdapter adapter = (BluetoothDfuAdapter) target;
                // Bond events can concern any device, so only the adapter's current device is
                // acted on. While the adapter has no device, every event is only logged as a
                // mismatch.
                if (adapter.bluetoothDevice != null && adapter.bluetoothDevice.equals(device)) {
                    switch (bondState) {
                        case BluetoothDevice.BOND_NONE:
                            Logger.verbose("BOND_NONE", adapter.verboseLog);
                            // Both settled outcomes, no bond and bonded, release waiters, but only
                            // when dfuState equals status | 0x14 exactly. BOND_BONDING only logs.
                            if (adapter.dfuState == (adapter.status | 0x14)) {
                                adapter.notifyWaiters();
                            }
                            break;
                        case BluetoothDevice.BOND_BONDING:
                            Logger.verbose("BOND_BONDING", adapter.verboseLog);
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            Logger.verbose("BOND_BONDED", adapter.logEnabled);
                            if (adapter.dfuState == (adapter.status | 0x14)) {
                                adapter.notifyWaiters();
                            }
                            break;
                    }
                } else {
                    Logger.verbose("bonded device not match with current device", adapter.verboseLog);
                }
                break;
            }

            case 1: {
                ((BluetoothClient) target).processBondStateChanged(device, bondState);
                break;
            }
        }
    }

    @Override
    public void onBluetoothStateChanged(int state) {
        switch (type) {
            case 2: {
                // The base handling runs first for type 2; the disconnect sweep below is extra
                // work on top of it.
                super.onBluetoothStateChanged(state);
                // state为 BluetoothAdapter.STATE_OFF(10) 时回调
                if (state == 10 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    GattConnectionManager manager = (GattConnectionManager) target;
                    if (manager.clientAddresses != null && (!manager.clientAddresses.isEmpty())) {
                        Logger.debug("Bluetooth is turned off, disconnect all client connections", manager.debugEnabled);
                        // The cast makes the loop iterate a snapshot, so changes made to the list
                        // during the loop do not disturb it.
                        for (String address : (CopyOnWriteArrayList<String>) manager.clientAddresses) {
                            BluetoothGatt gatt = manager.getGatt(address);
                            if (manager.isConnected(address)) {
                                // The stored state is set before the callback, so anything reading
                                // connectionStates during onConnectionStateChanged already sees
                                // the device as disconnected.
                                manager.connectionStates.put(address, BluetoothProfile.STATE_DISCONNECTED);
                                manager.onConnectionStateChanged(address, gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
                            }
                        }
                    }
                }
                break;
            }

            default:
                super.onBluetoothStateChanged(state);
                break;
        }
    }
}
