// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.BeeProParams (vendor SDK, not published): the app-wide link settings.
package com.realsil.sdk.bbpro;

import com.realsil.sdk.bbpro.core.peripheral.ConnectionParameters;

import java.util.UUID;

public class BeeProParams {

    private boolean serverEnabled;
    private boolean listenA2dp;
    private boolean listenHfp;
    private boolean connectA2dp;
    private boolean syncDataWhenConnected = true;
    private boolean bindHfpDisconnection;
    private UUID uuid = ConnectionParameters.WELL_KNOWN_SPP_UUID;
    private int transport = ConnectionParameters.CHANNEL_TYPE_SPP;

    public BeeProParams() {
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

    @Override
    public String toString() {
        return "BeeProParams{serverEnabled=" + serverEnabled + ", listenA2dp=" + listenA2dp + ", listenHfp=" + listenHfp
                + ", connectA2dp=" + connectA2dp + ", syncDataWhenConnected=" + syncDataWhenConnected
                + ", bindHfpDisconnection=" + bindHfpDisconnection + ", uuid=" + uuid + ", transport=" + transport + '}';
    }

    public static class Builder {
        private final BeeProParams params = new BeeProParams();

        public Builder serverEnabled(boolean v) {
            params.serverEnabled = v;
            return this;
        }

        public Builder listenA2dp(boolean v) {
            params.listenA2dp = v;
            return this;
        }

        public Builder listenHfp(boolean v) {
            params.listenHfp = v;
            return this;
        }

        public Builder connectA2dp(boolean v) {
            params.connectA2dp = v;
            return this;
        }

        public Builder syncDataWhenConnected(boolean v) {
            params.syncDataWhenConnected = v;
            return this;
        }

        public Builder bindHfpDisconnection(boolean v) {
            params.bindHfpDisconnection = v;
            return this;
        }

        public Builder uuid(UUID v) {
            if (v != null) params.uuid = v;
            return this;
        }

        public Builder transport(int v) {
            params.transport = v;
            return this;
        }

        public BeeProParams build() {
            BeeProParams copy = new BeeProParams();
            copy.serverEnabled = params.serverEnabled;
            copy.listenA2dp = params.listenA2dp;
            copy.listenHfp = params.listenHfp;
            copy.connectA2dp = params.connectA2dp;
            copy.syncDataWhenConnected = params.syncDataWhenConnected;
            copy.bindHfpDisconnection = params.bindHfpDisconnection;
            copy.uuid = params.uuid;
            copy.transport = params.transport;
            return copy;
        }
    }
}
