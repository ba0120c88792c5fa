/*
 * Holds two ints, left and right, and turns them into a Command whose payload is eight bytes: left
 * then right as little-endian 32-bit words, tagged with the same id as both command and event.
 * Callers set both values through Builder.indicator and then call build. Values never set stay 0.
 * toString prints the id in hex and both values.
 */
package com.realsil.sdk.bbpro.anc;

import com.realsil.sdk.bbpro.core.transportlayer.Command;
import com.realsil.sdk.bbpro.profile.AppReq;

public final class SetAncScenarioChooseResultReq extends AppReq {
    public int left;
    public int right;

    public static class Builder {
        public int left;
        public int right;

        /**
         * Sets both values in one call; a later call overwrites the earlier pair.
         */
        public Builder indicator(int left, int right) {
            this.left = left;
            this.right = right;
            return this;
        }

        public SetAncScenarioChooseResultReq build() {
            return new SetAncScenarioChooseResultReq(left, right);
        }
    }

    private SetAncScenarioChooseResultReq(int left, int right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public int getCommandId() {
        return 3142;
    }

    @Override
    public int getEventId() {
        return 3142;
    }

    @Override
    public Command encode() {
        // left then right, each as a little-endian 32-bit value
        byte[] data = new byte[8];

        // Each shift is masked to its low byte, so negatives keep their two's-complement form:
        // 0x01020304 gives 04 03 02 01 and -1 gives FF FF FF FF.
        int temp = left;
        data[0] = (byte) (temp & 0xFF);
        data[1] = (byte) ((temp >> 8) & 0xFF);
        data[2] = (byte) ((temp >> 16) & 0xFF);
        data[3] = (byte) ((temp >> 24) & 0xFF);

        temp = right;
        data[4] = (byte) (temp & 0xFF);
        data[5] = (byte) ((temp >> 8) & 0xFF);
        data[6] = (byte) ((temp >> 16) & 0xFF);
        data[7] = (byte) ((temp >> 24) & 0xFF);

        return new Command.Builder().writeType(2)
                .packet(getCommandId(), data)
                .eventId(getEventId())
                .build();
    }

    @Override
    public String toString() {
        StringBuilder joiner = new StringBuilder();
        joiner.append(String.format("SetAncScenarioChooseResultReq(0x%04X) {", getCommandId()));
        joiner.append("\n\t L(").append(left).append("),R(").append(right).append(")");
        joiner.append("\n}");
        return joiner.toString();
    }
}
