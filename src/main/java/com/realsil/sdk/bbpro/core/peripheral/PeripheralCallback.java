// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.core.peripheral.PeripheralCallback (vendor SDK, not published).
package com.realsil.sdk.bbpro.core.peripheral;

import com.realsil.sdk.bbpro.core.transportlayer.AckPacket;
import com.realsil.sdk.bbpro.core.transportlayer.TransportLayerPacket;

/**
 * All four handlers are empty defaults, so a subclass overrides only the link events it handles;
 * each one receives the Peripheral that raised it.
 */
public abstract class PeripheralCallback {

    public void onConnectionStateChanged(Peripheral peripheral, int state) {
    }

    /**
     * connected is a plain flag here, not a state code.
     */
    public void onHfpConnectionStateChanged(Peripheral peripheral, boolean connected) {
    }

    public void onAckReceive(Peripheral peripheral, AckPacket ackPacket) {
    }

    public void onDataReceive(Peripheral peripheral, TransportLayerPacket packet) {
    }
}
