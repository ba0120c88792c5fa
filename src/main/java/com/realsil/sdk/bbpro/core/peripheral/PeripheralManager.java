/*
 * Keeps one peripheral per address string in a singleton map, tracks which one is current, and
 * holds shared default parameters. registerPeripheral either reuses an entry whose channel type
 * matches, or destroys the old entry and builds an SPP or GATT peripheral. It then stores the
 * peripheral, makes it current, and attaches the caller's callback and internalCallback.
 * internalCallback reacts to connection and headset events according to each peripheral's
 * parameters: it auto-connects A2DP or the data channel, and disconnects the data channel when the
 * headset drops. initialize feeds headset broadcasts into registered peripherals' callbacks, and
 * getConnectedDevices lists bonded, connected devices that offer a wanted UUID.
 */
package com.realsil.sdk.bbpro.core.peripheral;

import app.connectivity.AddressUtils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.realsil.sdk.bbpro.core.BeeError;
import com.realsil.sdk.bbpro.core.Utils;
import com.realsil.sdk.bbpro.core.transportlayer.Command;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.log.Logger;

import app.bluetooth.AckRegistry;

/**
 * <h1> Peripheral Manager</h1>
 */

public final class PeripheralManager {
    public static boolean debugEnabled = true;
    public static boolean verboseEnabled = true;

    public static volatile PeripheralManager instance;
    /**
     * Keyed by the address string exactly as passed, so the same address written in two different
     * formats maps to two separate entries.
     */
    public ConcurrentHashMap<String, BluetoothPeripheral> peripherals;
    /**
     * Used by sendCommand and returned by changePeripheral; each new registration or successful
     * change replaces it.
     */
    public BluetoothPeripheral currentPeripheral;
    /**
     * Static, so all instances share it; the four-argument registerPeripheral reads it through
     * getPeripheralParameters, which builds it lazily.
     */
    public static PeripheralParameters defaultParameters;

    /**
     * registerPeripheral attaches this only to BluetoothPeripheral instances, which is why the HFP
     * branch can cast without checking.
     */
    public final PeripheralCallback internalCallback = new PeripheralCallback() {
        @Override
        public void onConnectionStateChanged(Peripheral peripheral, int state) {
            super.onConnectionStateChanged(peripheral, state);
            // State value 2 triggers autoConnectA2dp only when the peripheral's parameters ask for
            // it.
            if (state == 2
                    && peripheral.getPeripheralParameters().isConnectA2dp()
                    && peripheral instanceof BluetoothPeripheral) {
                ((BluetoothPeripheral) peripheral).autoConnectA2dp();
            }
        }

        @Override
        public void onHfpConnectionStateChanged(Peripheral peripheral, boolean connected) {
            super.onHfpConnectionStateChanged(peripheral, connected);
            if (connected) {
                if (peripheral.getPeripheralParameters().isListenHfp()) {
                    // Connects only when no connect procedure is running and the channel reports
                    // disconnected; otherwise the current state is only logged.
                    if (!peripheral.connectProcedureRunning && peripheral.isDisConnected()) {
                        Logger.verbose("auto establish connect when hfp connected", verboseEnabled);
                        connect((BluetoothPeripheral) peripheral);
                    } else if (verboseEnabled) {
                        Logger.verbose(String.format("ignore when spp is not in disconnected state: 0x%04X", peripheral.getConnectState()));
                    }
                }
            } else {
                // When the headset drops, bindHfpDisconnection makes the data channel disconnect
                // too, if it is connected.
                if (peripheral.getPeripheralParameters().isBindHfpDisconnection()) {
                    if (peripheral.isConnected()) {
                        Logger.debug("auto disconnect spp when hfp disconnected", debugEnabled);
                        peripheral.disconnect();
                    }
                }
            }
        }
    };

    /**
     * Returns an empty list when the profile is not connected on the adapter or when the lookup
     * throws. For example, with no default adapter, the null adapter raises a NullPointerException
     * that is caught below.
     */
    public static List<BluetoothDevice> getConnectedDevices(int profileId, final int channelType, final UUID uuid) {

        List<BluetoothDevice> devices = new ArrayList<>();
        List<BluetoothDevice> connectedDevices = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

        try {
            // use BluetoothAdapter to get connectedDevices
            int connectionState = adapter.getProfileConnectionState(profileId);
            if (connectionState == BluetoothProfile.STATE_CONNECTED) {
                for (final BluetoothDevice d : adapter.getBondedDevices()) {
                    if (AckRegistry.isDeviceConnected(d)) {
                        Logger.verbose("connected: " + AddressUtils.formatAddress(d.getAddress()));
                        connectedDevices.add(d);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each candidate is checked again and kept if it offers the wanted uuid; for channelType
        // 0, it is also kept if it offers WELL_KNOWN_SPP_UUID instead.
        if (!connectedDevices.isEmpty()) {
            for (BluetoothDevice device : connectedDevices) {
                if (AckRegistry.isDeviceConnected(device)) {
                    if (verboseEnabled) {
                        AckRegistry.dumpDevice(device);
                    }
                    if (Utils.getUuid(device.getUuids(), uuid, true) != null) {
                        devices.add(device);
                    } else {
                        if (channelType == 0) {
                            if (Utils.getUuid(device.getUuids(), ConnectionParameters.WELL_KNOWN_SPP_UUID, true) != null) {
                                devices.add(device);
                            }
                        }
                    }
                }
            }
        } else {
            Logger.verbose("no connected device exist.", verboseEnabled);
        }
        return devices;
    }

    public PeripheralManager() {
        peripherals = new ConcurrentHashMap<>();
    }


    /**
     * Follows headset (HFP) connections, so that a registered peripheral hears of them through
     * onHfpConnectionStateChanged (listenHfp / bindHfpDisconnection).
     */
    public static void initialize(Context context) {
        // Events reach only peripherals already in the singleton's map, looked up by device
        // address. The state counts as connected only for STATE_CONNECTED, and a missing extra is
        // read as disconnected.
        android.content.BroadcastReceiver receiver = new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(Context c, android.content.Intent intent) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null) {
                    return;
                }
                BluetoothPeripheral peripheral = getInstance().getPeripheral(device.getAddress());
                if (peripheral == null || peripheral.callbacks == null) {
                    return;
                }
                boolean connected = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED) == BluetoothProfile.STATE_CONNECTED;
                for (PeripheralCallback callback : peripheral.callbacks) {
                    callback.onHfpConnectionStateChanged(peripheral, connected);
                }
            }
        };
        // Registered on the application context so it outlives the caller's component; each call
        // to initialize registers one more receiver.
        androidx.core.content.ContextCompat.registerReceiver(context.getApplicationContext(), receiver,
                new android.content.IntentFilter(android.bluetooth.BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED),
                androidx.core.content.ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * The first call creates the shared manager; later calls return that same instance.
     */
    public static synchronized PeripheralManager getInstance() {
        if (instance == null) {
            synchronized (PeripheralManager.class) {
                if (instance == null) {
                    instance = new PeripheralManager();
                }
            }
        }
        return instance;
    }

    public static PeripheralParameters getPeripheralParameters() {
        if (defaultParameters == null) {
            defaultParameters = new PeripheralParameters.Builder().build();
        }
        return defaultParameters;
    }

    /**
     * Replaces the static defaults used by later four-argument registrations; peripherals already
     * built keep their own parameters.
     */
    public void setupPeripheralParameters(PeripheralParameters peripheralParameters) {
        defaultParameters = peripheralParameters;
    }


    /**
     * True only when the address is registered with the same channel type. For example, an address
     * held as channel 1 and asked for as channel 0 logs a conflict and returns false, which makes
     * registerPeripheral replace the entry.
     */
    public final boolean checkRegistered(final int channelType, final String address) {
        Peripheral peripheral = getPeripheral(address);
        if (peripheral == null) {
            return false;
        }
        int existChannelType = peripheral.getChannelType();
        if (existChannelType != channelType) {
            Logger.error(String.format(Locale.US, "channelType(%d) conflict with exist peripheral(%d):%s"
                    , channelType, existChannelType, address));
            return false;
        }
        Logger.verbose(String.format(Locale.US, "peripheral(%d):%s already registered", channelType, address));
        return true;
    }

    public void destroy() {
        for (BluetoothPeripheral peripheral : peripherals.values()) {
            peripheral.destroy();
        }
        peripherals.clear();
    }


    public BluetoothPeripheral getPeripheral(String address) {
        return peripherals.get(address);
    }


    /**
     * True only when a current peripheral exists and differs from the given one; a null argument
     * or no current peripheral gives false.
     */
    public boolean matchPeripheral(Peripheral peripheral) {
        if (peripheral == null) {
            return false;
        }
        if (currentPeripheral != null) {
            return !(currentPeripheral.equals(peripheral));
        }
        return false;
    }


    public void unregisterPeripheral(String address) {
        BluetoothPeripheral peripheral = peripherals.get(address);
        if (peripheral != null) {
            // internalCallback is detached before destroy, so no state change reported during
            // teardown reaches it.
            peripheral.unregisterPeripheralCallback(internalCallback);
            peripheral.destroy();
        }
        // Runs even when nothing was stored, which leaves the map unchanged for a missing key.
        peripherals.remove(address);
    }


    @Deprecated
    public BluetoothPeripheral registerPeripheral(String address, BluetoothPeripheral bluetoothPeripheral, PeripheralCallback callback) {
        // Follows the five-argument version, except that the caller builds the peripheral. When
        // the address is already registered with that channel type, the passed peripheral is not
        // stored and the existing one is returned.
        if (!checkRegistered(bluetoothPeripheral.getChannelType(), address)) {
            unregisterPeripheral(address);
            Logger.verbose("register new peripheral: " + AddressUtils.formatAddress(address));
            // Stored before registerPeripheralCallback, which looks the address up in the map and
            // would otherwise ignore the callback.
            peripherals.put(address, bluetoothPeripheral);

            currentPeripheral = bluetoothPeripheral;
            registerPeripheralCallback(address, callback);
            bluetoothPeripheral.registerPeripheralCallback(internalCallback);
            return bluetoothPeripheral;
        } else {
            // already registered
            registerPeripheralCallback(address, callback);
            return changePeripheral(address);
        }
    }


    /**
     * A null callback is logged and dropped; an address with no registered peripheral is ignored
     * without a log.
     */
    public void registerPeripheralCallback(String address, PeripheralCallback callback) {
        if (callback == null) {
            Logger.error("callback should not be null");
            return;
        }
        Peripheral peripheral = getPeripheral(address);
        if (peripheral != null) {
            peripheral.registerPeripheralCallback(callback);
        }
    }

    /**
     * Switch the current peripheral to the registered one with the given address,
     * keeping the current one if none is registered
     *
     * @param address peripheral address
     * @return {@link BluetoothPeripheral}
     */
    public BluetoothPeripheral changePeripheral(String address) {
        BluetoothPeripheral peripheral = getPeripheral(address);
        if (peripheral == null) {
            return currentPeripheral;
        }
        Logger.verbose("change peripheral to " + address);
        currentPeripheral = peripheral;
        return peripheral;
    }

    public BluetoothPeripheral registerPeripheral(Context context,
                                                  int channelType,
                                                  String address, PeripheralCallback callback) {
        // Uses the shared defaults from getPeripheralParameters.
        return registerPeripheral(context, channelType, address, getPeripheralParameters(), callback);
    }

    /**
     * channelType 1 creates an SPP peripheral, any other value a GATT peripheral
     *
     * @param context             current component's context
     * @param channelType         gatt or spp
     * @param address             peripheral address
     * @param peripheralParameter parameters for the new peripheral
     * @param callback            peripheral callback
     * @return {@link BluetoothPeripheral}
     */
    public BluetoothPeripheral registerPeripheral(Context context,
                                                  int channelType,
                                                  String address,
                                                  PeripheralParameters peripheralParameter,
                                                  PeripheralCallback callback) {
        // When the address is absent or has another channel type, the old entry is destroyed
        // before the new one is built, so the map never holds two peripherals for one address.
        if (!checkRegistered(channelType, address)) {
            unregisterPeripheral(address);
            Logger.verbose(
                    String.format(Locale.US, "register new peripheral(%d):", channelType)
                            + AddressUtils.formatAddress(address) + " "
            );
            BluetoothPeripheral bluetoothPeripheral;
            if (channelType == 1) {
                bluetoothPeripheral = new BluetoothSppPeripheral(context,
                        address,
                        peripheralParameter);
            } else {
                // GATT or others
                bluetoothPeripheral = new BluetoothGattPeripheral(context,
                        address,
                        peripheralParameter);
            }
            // The entry goes in first so that registerPeripheralCallback can find it;
            // internalCallback is added after the caller's callback, so it is notified second.
            peripherals.put(address, bluetoothPeripheral);

            currentPeripheral = bluetoothPeripheral;
            registerPeripheralCallback(address, callback);
            bluetoothPeripheral.registerPeripheralCallback(internalCallback);
            return bluetoothPeripheral;
        } else {
            // already registered
            registerPeripheralCallback(address, callback);
            return changePeripheral(address);
        }
    }

    /**
     * An already connected peripheral gives code 0 without calling connect; otherwise the
     * peripheral's own connect result is wrapped, which the base class fixes at 17.
     */
    public BeeError connect(BluetoothPeripheral bluetoothPeripheral) {
        if (bluetoothPeripheral.isConnected()) {
            Logger.debug("already connected");
            return new BeeError(0);
        }
        int result = bluetoothPeripheral.connect();
        return new BeeError(result);
    }

    @Deprecated
    public BeeError sendCommand(Command command) {
        // With no current peripheral, returns code 17, the same code that the base connect
        // returns.
        if (currentPeripheral == null) {
            return new BeeError(17);
        }
        return currentPeripheral.sendVendorCommand(command);
    }
}
