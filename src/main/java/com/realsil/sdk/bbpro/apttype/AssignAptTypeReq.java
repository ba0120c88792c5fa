/*
 * Builds a one-byte request that carries an APT type value. encode() sends that byte as the only
 * payload, with the same code used as both the command and the expected event, and toString()
 * prints both for logs.
 */
package com.realsil.sdk.bbpro.apttype;


import com.realsil.sdk.bbpro.core.transportlayer.Command;
import com.realsil.sdk.bbpro.profile.AppReq;

public final class AssignAptTypeReq extends AppReq {
    public byte aptType;

    public AssignAptTypeReq(byte aptType) {
        this.aptType = aptType;
    }

    @Override
    public int getCommandId() {
        return 0x0C3E;
    }

    @Override
    public int getEventId() {
        return 0x0C3E;
    }

    @Override
    public Command encode() {
        byte[] gwData = new byte[1];
        
        gwData[0] = aptType;

        return new Command.Builder().writeType(2).packet(getCommandId(), gwData).eventId(getEventId()).build();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(String.format("AssignAptTypeReq(0x%04X) {", getCommandId()));
            stringBuilder.append(String.format("\n\taptType=0x%02X", aptType));
        stringBuilder.append("\n}");
        return stringBuilder.toString();
    }

    public static class Builder {
        public byte aptType;

        public Builder(int aptType) {
            // Only the low eight bits are kept, so 0x1FF becomes 0xFF. That is stored as the byte
            // -1 and printed by toString() as 0xFF.
            this.aptType = (byte) (aptType & 0xFF);
        }

        public AssignAptTypeReq build() {
            return new AssignAptTypeReq(aptType);
        }
    }
}
