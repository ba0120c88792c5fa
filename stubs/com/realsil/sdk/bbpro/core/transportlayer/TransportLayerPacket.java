// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.core.transportlayer.TransportLayerPacket (vendor SDK, not published): one event from the device.
package com.realsil.sdk.bbpro.core.transportlayer;

import java.util.Arrays;

public class TransportLayerPacket {

    private final int seq;
    private final int opcode;
    private final byte[] parameters;

    public TransportLayerPacket(int seq, int opcode, byte[] parameters) {
        this.seq = seq;
        this.opcode = opcode;
        this.parameters = parameters == null ? new byte[0] : parameters;
    }

    /** Splits a payload into opcode (2 bytes, little endian) and parameters. */
    public static TransportLayerPacket parse(int seq, byte[] payload) {
        if (payload == null || payload.length < 2) {
            return null;
        }
        int opcode = (payload[0] & 0xFF) | ((payload[1] & 0xFF) << 8);
        return new TransportLayerPacket(seq, opcode, Arrays.copyOfRange(payload, 2, payload.length));
    }

    public int getSeq() {
        return seq;
    }

    public int getOpcode() {
        return opcode;
    }

    public byte[] getParameters() {
        return parameters;
    }

    @Override
    public String toString() {
        return String.format("TransportLayerPacket{seq=%d, opcode=0x%04X, parameters=%s}", seq, opcode, Arrays.toString(parameters));
    }
}
