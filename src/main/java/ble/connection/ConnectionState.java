package ble.connection;

/**
 * Connection lifecycle stages, declared in order from DISCONNECTED to CONNECTED, so ordinal()
 * follows that order.
 */
public enum ConnectionState {
    DISCONNECTED,
    PRE_CONNECTING,
    CONNECTING,
    PRE_CONNECTED,
    CONNECTED;

    private ConnectionState() {
    }
}
