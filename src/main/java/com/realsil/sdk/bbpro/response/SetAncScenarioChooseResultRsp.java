/*
 * Decodes a one-byte reply into a result code, where 0 means success for both isResult and
 * toString. parse logs and returns null when the packet is null or empty, and it ignores any bytes
 * past the first.
 */
package com.realsil.sdk.bbpro.response;

import app.log.Logger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

public final class SetAncScenarioChooseResultRsp {
    public byte result;

    public SetAncScenarioChooseResultRsp(byte result) {
        this.result = result;
    }

    public static SetAncScenarioChooseResultRsp parse(byte[] packet) {
        if (packet == null || packet.length < 1) {
            Logger.verbose("invalid packet");
            return null;
        }
        ByteBuffer buf = ByteBuffer.wrap(packet).order(ByteOrder.LITTLE_ENDIAN);
        // Reads index 0: {0x00, 0x05} gives result 0 and isResult true, while {0x01} gives false.
        byte result = buf.get();
        return new SetAncScenarioChooseResultRsp(result);
    }

    @Override
    public String toString() {
        StringBuilder joiner = new StringBuilder();
        joiner.append("SetAncScenarioChooseResultRsp {");
        joiner.append(String.format(Locale.US, "\n\tresult=%b", result == 0));
        joiner.append("\n}");
        return joiner.toString();
    }

    public boolean isResult() {
        return result == 0;
    }
}
