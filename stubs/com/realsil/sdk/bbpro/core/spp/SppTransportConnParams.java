// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.core.spp.SppTransportConnParams (vendor SDK, not published): which RFCOMM service to open.
package com.realsil.sdk.bbpro.core.spp;

import java.util.UUID;

public class SppTransportConnParams {

    private final String address;
    private final UUID uuid;
    private final boolean freshUuid;

    public SppTransportConnParams(String address, UUID uuid, boolean freshUuid) {
        this.address = address;
        this.uuid = uuid;
        this.freshUuid = freshUuid;
    }

    public String getAddress() {
        return address;
    }

    public UUID getUuid() {
        return uuid;
    }

    /** Ask the device for its current service records before connecting. */
    public boolean isFreshUuid() {
        return freshUuid;
    }
}
