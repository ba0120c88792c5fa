// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.core.peripheral.PeripheralParameters (vendor SDK, not published): how a peripheral link behaves.
package com.realsil.sdk.bbpro.core.peripheral;

import java.util.UUID;

public class PeripheralParameters {

    private final boolean serverEnabled;
    private final boolean listenA2dp;
    private final boolean listenHfp;
    private final boolean connectA2dp;
    private final boolean syncDataWhenConnected;
    private final boolean bindHfpDisconnection;
    private final UUID uuid;
    private final int transport;

    PeripheralParameters(Builder b) {
        serverEnabled = b.serverEnabled;
        listenA2dp = b.listenA2dp;
        listenHfp = b.listenHfp;
        connectA2dp = b.connectA2dp;
        syncDataWhenConnected = b.syncDataWhenConnected;
        bindHfpDisconnection = b.bindHfpDisconnection;
        uuid = b.uuid;
        transport = b.transport;
    }

    public boolean isServerEnabled() {
        return serverEnabled;
    }

    public boolean isListenA2dp() {
        return listenA2dp;
    }

    public boolean isListenHfp() {
        return listenHfp;
    }

    public boolean isConnectA2dp() {
        return connectA2dp;
    }

    public boolean isSyncDataWhenConnected() {
        return syncDataWhenConnected;
    }

    public boolean isBindHfpDisconnection() {
        return bindHfpDisconnection;
    }

    public UUID getUuid() {
        return uuid;
    }

    public int getTransport() {
        return transport;
    }

    public static class Builder {
        private boolean serverEnabled;
        private boolean listenA2dp;
        private boolean listenHfp;
        private boolean connectA2dp;
        private boolean syncDataWhenConnected = true;
        private boolean bindHfpDisconnection;
        private UUID uuid = ConnectionParameters.WELL_KNOWN_SPP_UUID;
        private int transport = ConnectionParameters.CHANNEL_TYPE_SPP;

        public Builder serverEnabled(boolean v) {
            serverEnabled = v;
            return this;
        }

        public Builder listenA2dp(boolean v) {
            listenA2dp = v;
            return this;
        }

        public Builder listenHfp(boolean v) {
            listenHfp = v;
            return this;
        }

        public Builder connectA2dp(boolean v) {
            connectA2dp = v;
            return this;
        }

        public Builder syncDataWhenConnected(boolean v) {
            syncDataWhenConnected = v;
            return this;
        }

        public Builder bindHfpDisconnection(boolean v) {
            bindHfpDisconnection = v;
            return this;
        }

        public Builder uuid(UUID v) {
            if (v != null) uuid = v;
            return this;
        }

        public Builder transport(int v) {
            transport = v;
            return this;
        }

        public PeripheralParameters build() {
            return new PeripheralParameters(this);
        }
    }
}
