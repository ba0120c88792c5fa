/*
 * A DisconnectCause exception: mask 1 nulls the message, 2 nulls the cause, 3 both.
 */
package app.connector;

import ble.connection.DisconnectCause;

public final class ConnectorException extends RuntimeException implements DisconnectCause {
    public ConnectorException(int mask, String message, Throwable cause) {
        super((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }
}
