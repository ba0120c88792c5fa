/*
 * Converts a connection.ConnectionState into a status.ConnectionStatus for reactive mapping,
 * through one shared INSTANCE. DISCONNECTED and PRE_CONNECTING map by name.
 */
package app.device2;

import connection.ConnectionState;

public final class ConnectionStateMapper implements rx.Mapper {
    public static final ConnectionStateMapper INSTANCE = new ConnectionStateMapper();

    @Override
    public final Object apply(Object obj) {
        ConnectionState connectionState = (ConnectionState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connectionState, "it");
        switch (connectionState) {
            case DISCONNECTED:
                return status.ConnectionStatus.DISCONNECTED;
            case PRE_CONNECTING:
                return status.ConnectionStatus.PRE_CONNECTING;
            default:
                // Other states are split by enum declaration order: states up to and including
                // PRE_CONNECTED report CONNECTING, and later ones report CONNECTED, so reordering
                // ConnectionState changes the result.
                if (connectionState.compareTo(ConnectionState.PRE_CONNECTED) <= 0) {
                    return status.ConnectionStatus.CONNECTING;
                }
                return status.ConnectionStatus.CONNECTED;
        }
    }
}
