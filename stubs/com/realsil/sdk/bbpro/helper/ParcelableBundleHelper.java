// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.helper.ParcelableBundleHelper (vendor SDK, not published): builds a request from a command id and parameter bytes.
package com.realsil.sdk.bbpro.helper;

import com.realsil.sdk.bbpro.core.transportlayer.Command;
import com.realsil.sdk.bbpro.profile.AppReq;

public final class ParcelableBundleHelper {

    private ParcelableBundleHelper() {
    }

    public static class Builder {
        private int commandId;
        private byte[] parameter = new byte[0];

        public Builder commandId(int commandId) {
            this.commandId = commandId;
            return this;
        }

        public Builder parameter(byte[] parameter) {
            this.parameter = parameter == null ? new byte[0] : parameter;
            return this;
        }

        public AppReq build() {
            final int id = commandId;
            final byte[] params = parameter;
            return new AppReq() {
                @Override
                public int getCommandId() {
                    return id;
                }

                @Override
                public Command encode() {
                    return new Command.Builder().writeType(Command.WRITE_TYPE_DEFAULT).packet(id, params).eventId(id).build();
                }
            };
        }
    }
}
