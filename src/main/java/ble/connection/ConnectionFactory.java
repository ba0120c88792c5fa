package ble.connection;

import device.ConnectionHandle;
import rx.Result2;

/**
 * Single-method contract that turns a device state and a connection handle into a Result2.
 */
public interface ConnectionFactory {
    Result2 connect(DeviceState deviceState, ConnectionHandle connectionHandle);
}
