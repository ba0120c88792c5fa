// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.core.transportlayer.TransportLayerCallback (vendor SDK, not published).
package com.realsil.sdk.bbpro.core.transportlayer;

public abstract class TransportLayerCallback {

    public void onConnectionStateChanged(String address, int state) {
    }

    public void onAckReceive(AckPacket ackPacket) {
    }

    public void onDataReceive(TransportLayerPacket packet) {
    }
}
