/*
 * Holds the Fc connector, a send queue and the GATT UUIDs for device ability traffic. On
 * construction it subscribes to the client's connection-state stream mapped by stateMapper. Each
 * mapped value goes to a MultiDispatcher built with this instance, and stream errors are discarded
 * by noopErrorHandler.
 */
package app.device.fc;

import kotlin.jvm.internal.Intrinsics;

import app.connector.FcConnector;

import app.dispatch4.MultiDispatcher;

import Ye.H_2;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class DeviceAbility {
    public final FcConnector connector;
    public final lf.d_2 sendQueue;
    public volatile io.reactivex.rxjava3.disposables.Disposable subscription;

    public static final UUID serviceUuid = UUID.fromString("00009966-3c17-d293-8e48-14fe2e4da212");
    /**
     * Notify and write use 16-bit ids placed in the Bluetooth base UUID, unlike the full 128-bit
     * service id.
     */
    public static final UUID notifyUuid = UUID.fromString("0000ffb1-0000-1000-8000-00805f9b34fb");
    public static final UUID writeUuid = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb");

    public DeviceAbility(FcConnector connector) {
        Intrinsics.checkNotNullParameter(connector, "connector");
        this.connector = connector;
        this.sendQueue = new lf.d_2();
        new AtomicInteger(0);

        H_2 state = connector.rxClient.connectionStates.q(ConnectionMapper.stateMapper);


        Ye.i_2 value = new Ye.i_2(state, 1);

        // The Disposable returned here is not stored in subscription.
        value.v(new MultiDispatcher(18, this), ConnectionCheck.noopErrorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);

    }
}
