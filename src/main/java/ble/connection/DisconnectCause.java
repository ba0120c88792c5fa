package ble.connection;

/**
 * Marker type for disconnect causes; Interrupted stores one as its cause.
 */
public interface DisconnectCause {
}
