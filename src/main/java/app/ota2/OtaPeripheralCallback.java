/*
 * Forwards peripheral events to an OtaController. Acks and data packets go to its handlers, and
 * connection changes update its state. On disconnect, the callback also releases threads waiting
 * on the controller's connectionLock.
 */
package app.ota2;

import android.bluetooth.BluetoothProfile;
import com.realsil.sdk.bbpro.core.peripheral.Peripheral;
import com.realsil.sdk.bbpro.core.peripheral.PeripheralCallback;
import com.realsil.sdk.bbpro.core.transportlayer.AckPacket;
import com.realsil.sdk.bbpro.core.transportlayer.TransportLayerPacket;
import app.log.Logger;

public final class OtaPeripheralCallback extends PeripheralCallback {
    public final OtaController controller;

    public OtaPeripheralCallback(OtaController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAckReceive(Peripheral peripheral, AckPacket ack) {
        super.onAckReceive(peripheral, ack);
        // The controller's handler runs after the superclass has processed the ack.
        controller.handleAckPacket(ack);
    }

    @Override
    public final void onConnectionStateChanged(Peripheral peripheral, int newState) {
        super.onConnectionStateChanged(peripheral, newState);
        Logger.verbose(
                String.format("onConnectionStateChanged: newsTATE=0x%04X", newState), controller.verboseEnabled);

        // Only connected and disconnected are handled. Every other state returns early, skipping
        // the sync and dispatch at the end.
        switch (newState) {
            case BluetoothProfile.STATE_CONNECTED:
                controller.updateState(515);
                break;
            case BluetoothProfile.STATE_DISCONNECTED:
                // A disconnect while the OTA process is running is recorded as an error
                if (controller.state == 521) {
                    controller.errorState = 2048;

                    if (controller.debugEnabled) {
                        Logger.debug("disconnect in OTA process, mErrorState: " + controller.errorState);
                    }
                }
                controller.updateState(0);
                // Clearing connectionPending under the lock and then calling notifyAll wakes every
                // thread blocked in wait on connectionLock, so it can see that the connection has
                // ended.
                synchronized (controller.connectionLock) {
                    controller.connectionPending = false;
                    controller.connectionLock.notifyAll();
                }
                break;
            default:
                return;
        }
        // Reached only for connected or disconnected, after the controller state has been updated.
        controller.syncConnectionState();
        controller.dispatchConnectionState();
    }

    @Override
    public final void onDataReceive(Peripheral peripheral, TransportLayerPacket packet) {
        super.onDataReceive(peripheral, packet);
        controller.handleDataPacket(packet);
    }
}
