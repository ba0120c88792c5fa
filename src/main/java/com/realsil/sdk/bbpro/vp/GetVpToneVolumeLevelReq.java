/*
 * Defines an application request with no payload that sends command id 530 but expects event id
 * 521, so its command and event ids differ; instances come only from the nested Builder.
 */
package com.realsil.sdk.bbpro.vp;


import com.realsil.sdk.bbpro.core.transportlayer.Command;
import com.realsil.sdk.bbpro.profile.AppReq;

import java.util.Locale;

public final class GetVpToneVolumeLevelReq extends AppReq {
    // *************** GetVpToneVolumeLevelReq Instance Definition *****************//
    @Override
    public int getCommandId() {
        return 530;
    }

    @Override
    public int getEventId() {
        return 521;
    }

    @Override
    public Command encode() {
        // The payload is null because no parameters go with this request; both ids come from the
        // overrides above.
        return new Command.Builder().writeType(2)
                .packet(getCommandId(), null)
                .eventId(getEventId())
                .build();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(String.format(Locale.US, "GetVpToneVolumeLevelReq(0x%04X)", getCommandId())).append(" {");

        sb.append("\n}");
        return sb.toString();
    }

    public static class Builder {
        public Builder() {
        }

        public GetVpToneVolumeLevelReq build() {
            return new GetVpToneVolumeLevelReq();
        }
    }

    private GetVpToneVolumeLevelReq() {
    }
}
