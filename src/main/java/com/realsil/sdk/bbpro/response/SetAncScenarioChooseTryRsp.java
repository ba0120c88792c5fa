/*
 * Decodes a one-byte reply into a code stored as success, where 0, not a nonzero value, is what
 * isSuccess and toString report as true. parse logs and returns null for a null or empty packet,
 * and it reads only the first byte.
 */
package com.realsil.sdk.bbpro.response;

import app.log.Logger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

public final class SetAncScenarioChooseTryRsp {
    public byte success;

    public SetAncScenarioChooseTryRsp(byte success) {
        this.success = success;
    }

    public static SetAncScenarioChooseTryRsp parse(byte[] packet) {
        if (packet == null || packet.length < 1) {
            Logger.verbose("invalid packet");
            return null;
        }
        ByteBuffer buf = ByteBuffer.wrap(packet).order(ByteOrder.LITTLE_ENDIAN);
        byte success = buf.get();
        return new SetAncScenarioChooseTryRsp(success);
    }

    @Override
    public String toString() {
        StringBuilder joiner = new StringBuilder();
        joiner.append("SetAncScenarioChooseTryRsp {");
        // Prints the boolean outcome rather than the raw code, so a code of 2 shows as false.
        joiner.append(String.format(Locale.US, "\n\tsuccess=%b", success == 0));
        joiner.append("\n}");
        return joiner.toString();
    }

    public boolean isSuccess() {
        return success == 0;
    }
}
