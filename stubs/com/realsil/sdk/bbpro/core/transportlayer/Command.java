// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.core.transportlayer.Command (vendor SDK, not published): one command to the device: opcode and parameters, how to write it, and the event that answers it.
package com.realsil.sdk.bbpro.core.transportlayer;

import java.util.Arrays;

public class Command {

    public static final int WRITE_TYPE_NO_RESPONSE = 1;
    public static final int WRITE_TYPE_DEFAULT = 2;
    public static final int WRITE_TYPE_WITH_ACK = 3;

    private final int writeType;
    private final int opcode;
    private final byte[] payload;
    private final int eventId;

    Command(int writeType, int opcode, byte[] payload, int eventId) {
        this.writeType = writeType;
        this.opcode = opcode;
        this.payload = payload;
        this.eventId = eventId;
    }

    public int getWriteType() {
        return writeType;
    }

    /** The opcode, or -1 for a raw payload. */
    public int getOpcode() {
        return opcode;
    }

    /** Opcode (2 bytes, little endian) followed by the parameters, or the raw payload. */
    public byte[] getPayload() {
        return payload;
    }

    public int getEventId() {
        return eventId;
    }

    @Override
    public String toString() {
        return String.format("Command{writeType=%d, opcode=0x%04X, eventId=0x%04X, payload=%s}", writeType, opcode, eventId, Arrays.toString(payload));
    }

    public static class Builder {
        private int writeType = WRITE_TYPE_DEFAULT;
        private int opcode = -1;
        private byte[] payload = new byte[0];
        private int eventId = -1;

        public Builder writeType(int writeType) {
            this.writeType = writeType;
            return this;
        }

        public Builder packet(int opcode, byte[] parameters) {
            this.opcode = opcode;
            byte[] params = parameters == null ? new byte[0] : parameters;
            payload = new byte[2 + params.length];
            payload[0] = (byte) (opcode & 0xFF);
            payload[1] = (byte) ((opcode >> 8) & 0xFF);
            System.arraycopy(params, 0, payload, 2, params.length);
            if (eventId == -1) eventId = opcode;
            return this;
        }

        public Builder payload(byte[] payload) {
            this.payload = payload == null ? new byte[0] : payload.clone();
            if (this.payload.length >= 2) {
                opcode = (this.payload[0] & 0xFF) | ((this.payload[1] & 0xFF) << 8);
            }
            return this;
        }

        public Builder eventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        public Command build() {
            return new Command(writeType, opcode, payload, eventId);
        }
    }
}
