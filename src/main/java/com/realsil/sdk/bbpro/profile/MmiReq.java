/*
 * Builds an application request with command id 4 that carries one action byte; the Builder
 * captures the byte and encode packs it into a two-byte payload.
 */
package com.realsil.sdk.bbpro.profile;


import com.realsil.sdk.bbpro.core.transportlayer.Command;

import java.util.Locale;

public final class MmiReq extends AppReq {

    public byte action;

    public static class Builder {
        public byte action;

        public Builder(byte action) {
            this.action = action;
        }

        /**
         * must satisfy: 0x00 <= action <= 0xFF
         */
        public MmiReq build() {
            return new MmiReq(action);
        }
    }

    private MmiReq(byte action) {
        this.action = action;
    }

    // *************** MmiReq Instance Definition *****************//
    @Override
    public int getCommandId() {
        return 4;
    }

    @Override
    public Command encode() {
        // The payload is two bytes, with index 0 left at its default of 0 and the action in index
        // 1, so action 0x05 gives {0x00, 0x05}.
        byte[] data = new byte[2];
        data[1] = action;
        return new Command.Builder().writeType(2)
                .packet(getCommandId(), data)
                .eventId(getEventId())
                .build();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        final String delims = "\n\t";
        sb.append(String.format(Locale.US, "MmiReq(0x%04X)", getCommandId())).append(" {");
        // Formatting a byte with %02X prints it unsigned, so action (byte) 0xFF shows as FF rather
        // than as a negative value.
        sb.append(delims).append(String.format(Locale.US, "action=0x%02X", action));
        sb.append("\n}");
        return sb.toString();
    }
}
