// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.BumblebeeCallback (vendor SDK, not published): what a connection manager reports.
package com.realsil.sdk.bbpro;

import com.realsil.sdk.bbpro.core.peripheral.Peripheral;
import com.realsil.sdk.bbpro.core.transportlayer.AckPacket;
import com.realsil.sdk.bbpro.core.transportlayer.TransportLayerPacket;
import com.realsil.sdk.bbpro.model.DeviceInfo;

/**
 * Every event method has an empty body, so a subclass overrides only the events it needs and the
 * rest are dropped; the per-peripheral events also pass along the Peripheral they came from.
 */
public abstract class BumblebeeCallback {

    public void onStateChanged(int state) {
    }

    public void onConnectionStateChanged(Peripheral peripheral, int state) {
    }

    public void onAckReceived(Peripheral peripheral, AckPacket packet) {
    }

    public void onDataReceived(Peripheral peripheral, TransportLayerPacket packet) {
    }

    public void onDeviceInfoChanged(DeviceInfo deviceInfo, int indicator) {
    }
}
