/*
 * Builds a request with no parameters: the Builder takes nothing, and encode packs the command id
 * with a null payload and attaches the event id, which here differs from the command id. toString
 * shows only the command id in hex.
 */
package com.realsil.sdk.bbpro.apt;


import com.realsil.sdk.bbpro.core.transportlayer.Command;
import com.realsil.sdk.bbpro.profile.AppReq;

public final class GetAptNrOnOffReq extends AppReq {
    public static class Builder
    {
        public Builder() {
        }

        public GetAptNrOnOffReq build()
        {
            return new GetAptNrOnOffReq();
        }
    }

    private GetAptNrOnOffReq() {
    }

    @Override
    public int getCommandId() {
        return 3125;
    }

    @Override
    public int getEventId() {
        return 3124;
    }

    @Override
    public Command encode()
    {
        // The payload is null because this request carries no fields.
        return new Command.Builder().writeType(2)
                .packet(getCommandId(), null)
                .eventId(getEventId())
                .build();
    }

    @Override
    public String toString() {
        StringBuilder joiner = new StringBuilder();
        joiner.append(String.format("GetAptNrOnOffReq(0x%04X) {", getCommandId()));
        joiner.append("\n}");
        return joiner.toString();
    }

}
