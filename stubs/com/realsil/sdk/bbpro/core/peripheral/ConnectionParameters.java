// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.core.peripheral.ConnectionParameters (vendor SDK, not published): where and how to connect.
package com.realsil.sdk.bbpro.core.peripheral;

import com.realsil.sdk.bbpro.core.gatt.GattTransportConnParams;
import com.realsil.sdk.bbpro.core.spp.SppTransportConnParams;

import java.util.UUID;

public class ConnectionParameters {

    public static final UUID WELL_KNOWN_SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public static final int CHANNEL_TYPE_GATT = 0;
    public static final int CHANNEL_TYPE_SPP = 1;

    private final String deviceAddress;
    private final int channelType;
    private final UUID uuid;
    private final boolean freshUuid;
    private final PeripheralParameters peripheralParameters;

    ConnectionParameters(Builder b) {
        deviceAddress = b.address;
        channelType = b.transport;
        uuid = b.uuid;
        freshUuid = b.freshUuid;
        peripheralParameters = b.peripheralParameters != null ? b.peripheralParameters : new PeripheralParameters.Builder().build();
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    /** CHANNEL_TYPE_SPP (1) or CHANNEL_TYPE_GATT (0). */
    public int getChannelType() {
        return channelType;
    }

    public PeripheralParameters getPeripheralParameters() {
        return peripheralParameters;
    }

    public SppTransportConnParams getSppTransportConnParams() {
        return new SppTransportConnParams(deviceAddress, uuid, freshUuid);
    }

    public GattTransportConnParams getGattTransportConnParams() {
        return new GattTransportConnParams(deviceAddress, uuid);
    }

    @Override
    public String toString() {
        return "ConnectionParameters{address=" + deviceAddress + ", channelType=" + channelType + ", uuid=" + uuid + ", freshUuid=" + freshUuid + '}';
    }

    public static class Builder {
        private final String address;
        private int transport = CHANNEL_TYPE_SPP;
        private UUID uuid = WELL_KNOWN_SPP_UUID;
        private boolean freshUuid;
        private PeripheralParameters peripheralParameters;

        public Builder(String address) {
            this.address = address;
        }

        public Builder transport(int transport) {
            this.transport = transport;
            return this;
        }

        public Builder uuid(UUID uuid) {
            if (uuid != null) this.uuid = uuid;
            return this;
        }

        public Builder freshUuid(boolean freshUuid) {
            this.freshUuid = freshUuid;
            return this;
        }

        public Builder peripheralParameters(PeripheralParameters parameters) {
            this.peripheralParameters = parameters;
            return this;
        }

        public ConnectionParameters build() {
            return new ConnectionParameters(this);
        }
    }
}
