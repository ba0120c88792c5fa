// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.profile.GetStatusReq (vendor SDK, not published): asks the device for one status item.
package com.realsil.sdk.bbpro.profile;

import com.realsil.sdk.bbpro.core.transportlayer.Command;

public class GetStatusReq extends AppReq {

    /** Opcode used by this stand-in. */
    public static final int COMMAND_ID = 0x0306;

    public final byte statusIndex;

    public GetStatusReq(byte statusIndex) {
        this.statusIndex = statusIndex;
    }

    @Override
    public int getCommandId() {
        return COMMAND_ID;
    }

    @Override
    public Command encode() {
        return new Command.Builder().writeType(Command.WRITE_TYPE_DEFAULT).packet(COMMAND_ID, new byte[]{statusIndex}).eventId(COMMAND_ID).build();
    }

    public static class Builder {
        private final byte statusIndex;

        public Builder(byte statusIndex) {
            this.statusIndex = statusIndex;
        }

        public GetStatusReq build() {
            return new GetStatusReq(statusIndex);
        }
    }
}
