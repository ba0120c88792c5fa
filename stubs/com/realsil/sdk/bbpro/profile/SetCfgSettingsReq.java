// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.profile.SetCfgSettingsReq (vendor SDK, not published): writes one configuration item, optionally length-prefixed.
package com.realsil.sdk.bbpro.profile;

import com.realsil.sdk.bbpro.core.transportlayer.Command;

public class SetCfgSettingsReq extends AppReq {

    /** Opcode used by this stand-in. */
    public static final int COMMAND_ID = 0x0107;

    public final byte cfgType;
    public final byte[] cfgData;
    public final boolean assembleDataLength;

    public SetCfgSettingsReq(byte cfgType, byte[] cfgData, boolean assembleDataLength) {
        this.cfgType = cfgType;
        this.cfgData = cfgData == null ? new byte[0] : cfgData;
        this.assembleDataLength = assembleDataLength;
    }

    @Override
    public int getCommandId() {
        return COMMAND_ID;
    }

    @Override
    public Command encode() {
        int extra = assembleDataLength ? 2 : 1;
        byte[] params = new byte[extra + cfgData.length];
        params[0] = cfgType;
        if (assembleDataLength) params[1] = (byte) cfgData.length;
        System.arraycopy(cfgData, 0, params, extra, cfgData.length);
        return new Command.Builder().writeType(Command.WRITE_TYPE_DEFAULT).packet(COMMAND_ID, params).eventId(COMMAND_ID).build();
    }

    public static class Builder {
        private final byte cfgType;
        private byte[] cfgData;
        private boolean assembleDataLength;

        public Builder(byte cfgType) {
            this.cfgType = cfgType;
        }

        public Builder cfgData(byte[] data) {
            cfgData = data;
            return this;
        }

        public Builder assembleDataLength(boolean assemble) {
            assembleDataLength = assemble;
            return this;
        }

        public SetCfgSettingsReq build() {
            return new SetCfgSettingsReq(cfgType, cfgData, assembleDataLength);
        }
    }
}
