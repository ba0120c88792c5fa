// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.core.transportlayer.TransportLayer (vendor SDK, not published): frames commands onto a byte stream and parses the device's frames. The stand-in's own frame: 0xAA, seq, length (2 bytes LE), payload, checksum (two's complement of the sum of all bytes before it); an event whose opcode is 0x0000 is an ack (acked opcode LE, status).
package com.realsil.sdk.bbpro.core.transportlayer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class TransportLayer {

    public static final byte SYNC = (byte) 0xAA;

    private final String address;
    private final TransportLayerCallback callback;
    private final Set<Integer> ignoredAckEvents = new CopyOnWriteArraySet<>();
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private OutputStream output;
    private int seq;
    private boolean destroyed;

    public TransportLayer(String address, TransportLayerCallback callback) {
        this.address = address;
        this.callback = callback;
    }

    public synchronized void attach(OutputStream output) {
        this.output = output;
        received.reset();
    }

    public void notifyConnectionState(int state) {
        if (!destroyed) {
            callback.onConnectionStateChanged(address, state);
        }
    }

    public static byte[] frame(int seq, byte[] payload) {
        byte[] out = new byte[payload.length + 5];
        out[0] = SYNC;
        out[1] = (byte) seq;
        out[2] = (byte) (payload.length & 0xFF);
        out[3] = (byte) ((payload.length >> 8) & 0xFF);
        System.arraycopy(payload, 0, out, 4, payload.length);
        int sum = 0;
        for (int i = 0; i < out.length - 1; i++) sum += out[i] & 0xFF;
        out[out.length - 1] = (byte) (-sum);
        return out;
    }

    /** Writes the command; false when there is no link. */
    public synchronized boolean send(Command command) {
        if (destroyed || output == null) {
            return false;
        }
        try {
            output.write(frame(seq = (seq + 1) & 0xFF, command.getPayload()));
            output.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Feeds bytes read from the link; complete frames are delivered to the callback. */
    public synchronized void receive(byte[] data, int length) {
        received.write(data, 0, length);
        byte[] buf = received.toByteArray();
        int pos = 0;
        while (true) {
            while (pos < buf.length && buf[pos] != SYNC) pos++;
            if (buf.length - pos < 5) break;
            int len = (buf[pos + 2] & 0xFF) | ((buf[pos + 3] & 0xFF) << 8);
            if (buf.length - pos < len + 5) break;
            int sum = 0;
            for (int i = pos; i < pos + len + 4; i++) sum += buf[i] & 0xFF;
            if (((sum + buf[pos + len + 4]) & 0xFF) != 0) {
                pos++;
                continue;
            }
            deliver(buf[pos + 1] & 0xFF, Arrays.copyOfRange(buf, pos + 4, pos + 4 + len));
            pos += len + 5;
        }
        received.reset();
        received.write(buf, pos, buf.length - pos);
    }

    private void deliver(int seq, byte[] payload) {
        TransportLayerPacket packet = TransportLayerPacket.parse(seq, payload);
        if (packet == null || destroyed) {
            return;
        }
        if (packet.getOpcode() == AckPacket.OPCODE_ACK && packet.getParameters().length >= 3) {
            byte[] p = packet.getParameters();
            int toAckId = (p[0] & 0xFF) | ((p[1] & 0xFF) << 8);
            if (!ignoredAckEvents.contains(toAckId)) {
                callback.onAckReceive(new AckPacket(seq, toAckId, p[2] & 0xFF));
            }
        } else {
            callback.onDataReceive(packet);
        }
    }

    public void addIgnoreAckEvent(int eventAckId) {
        ignoredAckEvents.add(eventAckId);
    }

    public void removeIgnoreAckEvent(int eventAckId) {
        ignoredAckEvents.remove(eventAckId);
    }

    public synchronized void destroy() {
        destroyed = true;
        output = null;
        ignoredAckEvents.clear();
    }
}
