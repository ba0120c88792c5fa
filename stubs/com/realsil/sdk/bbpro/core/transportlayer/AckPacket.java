// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.core.transportlayer.AckPacket (vendor SDK, not published): the device's acknowledgement of a command.
package com.realsil.sdk.bbpro.core.transportlayer;

public class AckPacket extends TransportLayerPacket {

    public static final int OPCODE_ACK = 0x0000;

    private final int toAckId;
    private final int status;

    public AckPacket(int seq, int toAckId, int status) {
        super(seq, OPCODE_ACK, new byte[]{(byte) toAckId, (byte) (toAckId >> 8), (byte) status});
        this.toAckId = toAckId;
        this.status = status;
    }

    /** The opcode of the command acknowledged. */
    public int getToAckId() {
        return toAckId;
    }

    /** 0 when the device accepted the command. */
    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return String.format("AckPacket{toAckId=0x%04X, status=0x%02X}", toAckId, status);
    }
}
