/*
 * Converts values from connection streams, with kind choosing between three conversions: errors,
 * connection states and packet payloads. The three shared instances cover kinds 0, 1 and 2, and
 * any other kind also takes the packet branch.
 */
package app.connector;

import ble.connection.ConnectionState;

import kotlin.jvm.internal.Intrinsics;

import fc.packet.Packet;

import io.reactivex.rxjava3.functions.Function;

public final class ResultMapper implements Function {

    public static final ResultMapper errorMapper = new ResultMapper(0);
    public static final ResultMapper connectedMapper = new ResultMapper(1);
    public static final ResultMapper bytesOrEmpty = new ResultMapper(2);
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object it) {
        switch (kind) {
            case 0:
                Throwable throwable = (Throwable) it;
                Intrinsics.checkNotNullParameter(throwable, "it");
                // Only IllegalStateException is wrapped, as the cause of a ConnectorException with
                // code 1 and no message; any other Throwable is returned unchanged.
                return throwable instanceof IllegalStateException ? new ConnectorException(1, null, throwable) : throwable;
            case 1:
                ConnectionState connectionState = (ConnectionState) it;
                Intrinsics.checkNotNullParameter(connectionState, "it");
                return connectionState == ConnectionState.CONNECTED;
            default:
                Packet packet = (Packet) it;
                Intrinsics.checkNotNullParameter(packet, "it");
                byte[] payload = packet.data;
                // A packet with null data maps to an empty array, so this branch never returns
                // null.
                if (payload == null) {
                    payload = new byte[0];
                }
                return payload;
        }
    }
}
