// Stand-in for Realtek's bbpro SDK's GATT connection parameters (vendor SDK, not published).
package com.realsil.sdk.bbpro.core.gatt;

import java.util.UUID;

public class GattTransportConnParams {

    private final String address;
    private final UUID serviceUuid;

    public GattTransportConnParams(String address, UUID serviceUuid) {
        this.address = address;
        this.serviceUuid = serviceUuid;
    }

    public String getAddress() {
        return address;
    }

    public UUID getServiceUuid() {
        return serviceUuid;
    }
}
