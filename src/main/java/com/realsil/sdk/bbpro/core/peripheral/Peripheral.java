/*
 * Base class for a connected peripheral that holds the device address, parameters, a transport
 * layer and a list of PeripheralCallback listeners, and passes transport events on to those
 * listeners. mTransportCallback hands acks and data to processAckPacket and processEventPacket. It
 * hands connection states to updateConnectionState, after dropping reports for other addresses.
 * Each of these paths loops over callbacks under callbackLock. Subclasses supply the channel type,
 * connection checks, disconnect and vendor command sending, and sendVendorPayload builds on that
 * last one. destroy disconnects first, then stops the executor and releases the transport layer.
 */
package com.realsil.sdk.bbpro.core.peripheral;

import android.content.Context;

import com.realsil.sdk.bbpro.core.BeeError;
import com.realsil.sdk.bbpro.core.transportlayer.AckPacket;
import com.realsil.sdk.bbpro.core.transportlayer.Command;
import com.realsil.sdk.bbpro.core.transportlayer.TransportLayer;
import com.realsil.sdk.bbpro.core.transportlayer.TransportLayerCallback;
import com.realsil.sdk.bbpro.core.transportlayer.TransportLayerPacket;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.log.Logger;

public abstract class Peripheral {
    public static boolean DBG = true;
    public static boolean VDBG = true;

    public Context mContext;
    public String mDeviceAddress = "";
    public TransportLayer mTransportLayer;
    public ThreadPoolExecutor syncExecutor;
    public PeripheralParameters peripheralParameters;
    public boolean connectProcedureRunning = false;

    public int connState;
    /**
     * Field initializers run in order, so lastConnState starts at connState's default 0, and
     * isConnectionStateChanged stays false until the first update to a non-zero state.
     */
    public int lastConnState = connState;

    /**
     * Guards every read and change of callbacks. The lock is reentrant per thread, so a listener
     * may register or unregister listeners while being notified, and the copy-on-write list keeps
     * the running loop on its own snapshot.
     */
    public final Object callbackLock = new Object();

    public List<PeripheralCallback> callbacks;

    public final TransportLayerCallback mTransportCallback = new TransportLayerCallback() {
        @Override
        public void onAckReceive(AckPacket ackPacket) {
            super.onAckReceive(ackPacket);
            processAckPacket(ackPacket);
        }

        @Override
        public void onConnectionStateChanged(String address, int state) {
            super.onConnectionStateChanged(address, state);
            // A report for an address other than mDeviceAddress is dropped; a null address counts
            // as the same device, as isDeviceChanged shows.
            if (isDeviceChanged(address)) {
                Logger.debug("device changed, just ignore here");
                return;
            }
            updateConnectionState(state);
        }

        @Override
        public void onDataReceive(TransportLayerPacket packet) {
            super.onDataReceive(packet);
            processEventPacket(packet);
        }
    };

    public Peripheral(Context context, String address, PeripheralParameters peripheralParameters) {
        this.mContext = context;
        this.mDeviceAddress = address;
        this.peripheralParameters = peripheralParameters;
        this.callbacks = new CopyOnWriteArrayList<PeripheralCallback>();
        // Ten core and ten maximum threads sit over an unbounded queue, so tasks beyond ten wait
        // instead of being rejected. AbortPolicy therefore only throws RejectedExecutionException
        // once the pool is shut down, for example by destroy.
        LinkedBlockingQueue<Runnable> mQueue
                = new LinkedBlockingQueue<>();
        syncExecutor = new ThreadPoolExecutor(
                10,
                10,
                1000,
                TimeUnit.MILLISECONDS,
                mQueue,
                new ThreadPoolExecutor.AbortPolicy()
        );
    }

    /**
     * Returns false only when no executor exists; after destroy the executor is still set but shut
     * down, so execute throws instead.
     */
    public boolean runOnSyncExecutor(Runnable task) {
        if (syncExecutor == null) {
            Logger.debug("syncExecutor == null");
            return false;
        }
        syncExecutor.execute(task);
        return true;
    }

    /**
     * Forwards to the transport layer and reports whether one was present; after destroy
     * mTransportLayer is null, so this and removeIgnoreAckEvent return false.
     */
    public boolean addIgnoreAckEvent(int eventAckId) {
        if (mTransportLayer != null) {
            mTransportLayer.addIgnoreAckEvent(eventAckId);
            return true;
        }
        return false;
    }

    public boolean removeIgnoreAckEvent(int eventAckId) {
        if (mTransportLayer != null) {
            mTransportLayer.removeIgnoreAckEvent(eventAckId);
            return true;
        }
        return false;
    }

    public void destroy() {
        Logger.verbose("destroy peripheral...", VDBG);
        // disconnect runs while the transport layer still exists; shutdown then lets queued tasks
        // finish but accepts no new ones.
        disconnect();
        if (syncExecutor != null) {
            syncExecutor.shutdown();
        }
        if (mTransportLayer != null) {
            mTransportLayer.destroy();
            mTransportLayer = null;
        }
    }

    public int getConnState() {
        return connState;
    }

    public String getDeviceAddress() {
        return mDeviceAddress;
    }

    public PeripheralParameters getPeripheralParameters() {
        // Builds default parameters lazily when none were given, so callers never receive null.
        if (peripheralParameters == null) {
            peripheralParameters = new PeripheralParameters.Builder().build();
        }
        return peripheralParameters;
    }

    /**
     * Examples: stored "A" with reported "B" gives true; a reported null gives false; a stored
     * null with any non-null report gives true.
     */
    public boolean isDeviceChanged(String address) {
        if (address == null) {
            return false;
        } else if (mDeviceAddress != null) {
            return (!mDeviceAddress.equals(address));
        }
        return true;
    }

    public boolean isConnectionStateChanged() {
        return (connState != lastConnState);
    }

    /**
     * Each listener runs on the thread that delivered the ack; with none registered, the packet is
     * only logged.
     */
    public void processAckPacket(AckPacket ackPacket) {
        synchronized (callbackLock) {
            if (callbacks != null && !callbacks.isEmpty()) {
                for (PeripheralCallback callback : callbacks) {
                    callback.onAckReceive(Peripheral.this, ackPacket);
                }
            } else {
                Logger.verbose("no callback registered", VDBG);
            }
        }
    }

    public void processEventPacket(TransportLayerPacket packet) {
        synchronized (callbackLock) {
            if (callbacks != null && !callbacks.isEmpty()) {
                for (PeripheralCallback callback : callbacks) {
                    callback.onDataReceive(Peripheral.this, packet);
                }
            } else {
                Logger.verbose("no callback registered", VDBG);
            }
        }
    }

    public void registerPeripheralCallback(PeripheralCallback peripheralCallback) {
        synchronized (callbackLock) {
            if (callbacks == null) {
                callbacks = new CopyOnWriteArrayList<PeripheralCallback>();
            }

            if (!callbacks.contains(peripheralCallback)) {
                callbacks.add(peripheralCallback);
            }

            if (VDBG) {
                Logger.verbose("callback's size=" + callbacks.size());
            }
        }
    }

    public void unregisterPeripheralCallback(PeripheralCallback peripheralCallback) {
        synchronized (callbackLock) {
            if (callbacks != null) {
                callbacks.remove(peripheralCallback);
            }
        }
    }

    /**
     * Every call records the previous state and notifies listeners, even when the state repeats.
     * For example, 0 then 2 makes isConnectionStateChanged true, and a second 2 makes it false
     * while still notifying.
     */
    public void updateConnectionState(int newState) {
        if (newState != connState) {
            Logger.verbose(
                    String.format(Locale.US, "connect state 0x%04X -> 0x%04X"
                            , connState, newState)
                    , DBG);
        }

        lastConnState = connState;
        connState = newState;
        notifyConnectionStateChanged(newState);
    }

    public void notifyConnectionStateChanged(int connState) {
        synchronized (callbackLock) {
            if (callbacks != null && !callbacks.isEmpty()) {
                for (PeripheralCallback callback : callbacks) {
                    callback.onConnectionStateChanged(Peripheral.this, connState);
                }
            } else {
                Logger.verbose("no callback registered", VDBG);
            }
        }
    }

    /**
     * Channel type of this peripheral, defined by the sub-class
     *
     * @return channel type
     */
    public abstract int getChannelType();

    public abstract int getConnectState();

    public abstract boolean isConnected();

    public abstract boolean isDisConnected();

    public abstract BeeError sendVendorCommand(Command command);

    public abstract BeeError disconnect();

    /**
     * The base version does not connect and returns the fixed code 17; a subclass that connects
     * must supply its own version.
     */
    public int connect() {
        return 17;
    }

    /**
     * Wraps the raw bytes in a Command with write type 2 and sends it through the subclass's
     * sendVendorCommand.
     */
    public BeeError sendVendorPayload(byte[] payload) {
        return sendVendorCommand(new Command.Builder()
                .writeType(2)
                .payload(payload)
                .build());
    }
}
