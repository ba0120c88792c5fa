/*
 * Holds the shared state for one BLE UART connection: the service and TX characteristic UUIDs, the
 * current connection and its state subscription, the device, the completer that CompleteRunnable
 * signals, the connector config and a counter.
 */
package app.ble2;

import app.connector.FcConnector;

import io.reactivex.rxjava3.disposables.Disposable;

import Ue.o_2;

import V8.y_2;

import Ve.b_2;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UartClient {

    /**
     * ValueMapper index 0 passes this UUID to the connection's a method.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID TX_CHARACTERISTIC_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    public Disposable connectionState;
    public o_2 connection;
    public b_2 completer;
    public y_2 device;
    public final FcConnector config;
    /**
     * Starts at 0, and AtomicLong allows threads to update it without a lock.
     */
    public final AtomicLong sequence = new AtomicLong(0);

    public UartClient(FcConnector fcConnector) {
        this.config = fcConnector;
    }
}
