// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.core.peripheral.BluetoothSppPeripheral (vendor SDK, not published): an RFCOMM (SPP) socket carrying the TransportLayer frames.
package com.realsil.sdk.bbpro.core.peripheral;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.realsil.sdk.bbpro.core.BeeError;
import com.realsil.sdk.bbpro.core.spp.SppTransportConnParams;

import java.io.IOException;
import java.io.InputStream;

public class BluetoothSppPeripheral extends BluetoothPeripheral {

    /**
     * volatile because the connect thread writes the socket and disconnect reads it from the
     * caller's thread.
     */
    private volatile BluetoothSocket socket;
    /**
     * The thread that connects and then keeps reading until the link drops.
     */
    private Thread worker;

    public BluetoothSppPeripheral(Context context, String address, PeripheralParameters parameters) {
        super(context, address, parameters);
    }

    @Override
    public int getChannelType() {
        return ConnectionParameters.CHANNEL_TYPE_SPP;
    }

    @Override
    public int connect() {
        return startConnect(new SppTransportConnParams(mDeviceAddress, getPeripheralParameters().getUuid(), false));
    }

    /** Starts connecting on a background thread; 0 when started. */
    public synchronized int startConnect(SppTransportConnParams params) {
        // A repeat call while connected or connecting returns SUCCESS without starting a second
        // thread; synchronized keeps two callers from both passing this check.
        if (isConnected() || connState == BluetoothProfile.STATE_CONNECTING) {
            return BeeError.SUCCESS;
        }
        BluetoothDevice device = getRemoteDevice();
        // A missing adapter gives FAIL with the state left unchanged.
        if (device == null) {
            return BeeError.FAIL;
        }
        connectProcedureRunning = true;
        // CONNECTING is reported before the thread starts, so a call arriving straight after this
        // one takes the early return above.
        updateConnectionState(BluetoothProfile.STATE_CONNECTING);
        worker = new Thread(() -> connectSocket(device, params), "spp-" + mDeviceAddress);
        worker.start();
        return BeeError.SUCCESS;
    }

    /** Opens the socket and reads frames until the link drops (runs on the connect thread). */
    public void connectSocket(BluetoothDevice device, SppTransportConnParams params) {
        BluetoothSocket s = null;
        try {
            // If the parameters carry no UUID, the well-known SPP UUID is used for the service
            // lookup.
            s = device.createRfcommSocketToServiceRecord(params.getUuid() != null ? params.getUuid() : ConnectionParameters.WELL_KNOWN_SPP_UUID);
            // connect blocks on this worker thread until the link is up or fails with an
            // IOException.
            s.connect();
            // The socket is published only after connect returns, so disconnect answers
            // NOT_CONNECTED while the link is still connecting.
            socket = s;
            // The output stream is attached before CONNECTED is reported, so sends made in
            // response to that state change already have somewhere to go.
            mTransportLayer.attach(s.getOutputStream());
            connectProcedureRunning = false;
            updateConnectionState(BluetoothProfile.STATE_CONNECTED);
            InputStream in = s.getInputStream();
            byte[] buf = new byte[1024];
            int n;
            // read returns -1 at end of stream and throws once the socket is closed; either way
            // the loop ends. Only the n bytes just read are passed on, never the whole 1024-byte
            // buffer.
            while ((n = in.read(buf)) >= 0) {
                // If the transport layer has been cleared, reading stops and the link is torn
                // down.
                if (mTransportLayer == null) break;
                mTransportLayer.receive(buf, n);
            }
        } catch (IOException | SecurityException e) {
            // connection failed or dropped
        } finally {
            // This cleanup runs on every exit, whether the connect failed, the stream ended or the
            // socket was closed, so DISCONNECTED is always reported once at the end.
            connectProcedureRunning = false;
            close(s);
            socket = null;
            updateConnectionState(BluetoothProfile.STATE_DISCONNECTED);
        }
    }

    @Override
    public BeeError disconnect() {
        // Reading the field once into a local keeps the worker's finally, which nulls it, from
        // changing it between the check and the close.
        BluetoothSocket s = socket;
        if (s == null) {
            return new BeeError(BeeError.NOT_CONNECTED);
        }
        // Only DISCONNECTING is reported here; closing the socket makes the worker's blocked read
        // throw, and the worker's finally reports DISCONNECTED.
        updateConnectionState(BluetoothProfile.STATE_DISCONNECTING);
        close(s);
        return new BeeError(BeeError.SUCCESS);
    }

    private static void close(BluetoothSocket s) {
        // Null when the connect failed before a socket was created.
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
