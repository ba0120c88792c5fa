// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.profile.GetCfgSettingsReq (vendor SDK, not published): reads one configuration item (e.g. the device name).
package com.realsil.sdk.bbpro.profile;

import com.realsil.sdk.bbpro.core.transportlayer.Command;

public class GetCfgSettingsReq extends AppReq {

    /** Opcode used by this stand-in. */
    public static final int COMMAND_ID = 0x010D;

    public final byte cfgType;

    public GetCfgSettingsReq(byte cfgType) {
        this.cfgType = cfgType;
    }

    @Override
    public int getCommandId() {
        return COMMAND_ID;
    }

    @Override
    public Command encode() {
        return new Command.Builder().writeType(Command.WRITE_TYPE_DEFAULT).packet(COMMAND_ID, new byte[]{cfgType}).eventId(COMMAND_ID).build();
    }

    public static class Builder {
        private final byte cfgType;

        public Builder(byte cfgType) {
            this.cfgType = cfgType;
        }

        public GetCfgSettingsReq build() {
            return new GetCfgSettingsReq(cfgType);
        }
    }
}
