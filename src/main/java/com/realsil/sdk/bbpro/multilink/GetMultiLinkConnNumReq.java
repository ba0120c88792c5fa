/*
 * Defines an application request with no payload whose command id and expected event id are both
 * 789; the private constructor leaves the nested Builder as the only way to get an instance.
 */
package com.realsil.sdk.bbpro.multilink;


import com.realsil.sdk.bbpro.core.transportlayer.Command;
import com.realsil.sdk.bbpro.profile.AppReq;

import java.util.Locale;

public final class GetMultiLinkConnNumReq extends AppReq {
    // *************** GetMultiLinkConnNumReq Instance Definition *****************//
    @Override
    public int getCommandId() {
        return 789;
    }

    @Override
    public int getEventId() {
        return 789;
    }

    @Override
    public Command encode() {
        // The payload is null because the request carries no parameters; the event id comes from
        // getEventId, so changing either override changes what encode builds.
        return new Command.Builder().writeType(2)
                .packet(getCommandId(), null)
                .eventId(getEventId())
                .build();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(String.format(Locale.US, "GetMultiLinkConnNumReq(0x%04X)", getCommandId())).append(" {");
        sb.append("\n}");
        return sb.toString();
    }

    public static class Builder {
        public Builder() {
        }

        public GetMultiLinkConnNumReq build() {
            return new GetMultiLinkConnNumReq();
        }
    }

    private GetMultiLinkConnNumReq() {
    }
}
