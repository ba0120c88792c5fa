/*
 * Supplies a no-argument Kotlin function that builds one of two handlers tied to a ConnectorSetup,
 * chosen by an index fixed at construction. ConnectorSetup hands one instance of each index to
 * HexFormat.lazy.
 */
package app.connector2;

import app.connector.ConnectorFileHandler;
import app.connector.PacketHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConnectorFactoryTask extends Lambda implements Function0 {
    public final int index;
    public final ConnectorSetup owner;

    public ConnectorFactoryTask(ConnectorSetup connectorSetup, int index) {
        super(0);
        this.index = index;
        this.owner = connectorSetup;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 yields a ConnectorFileHandler with the extra argument 2; any other index,
        // including the 1 used by ConnectorSetup, yields a PacketHandler. Both receive the owner's
        // connector and the owner itself.
        switch (this.index) {
            case 0:
                ConnectorSetup connectorSetup = this.owner;
                return new ConnectorFileHandler(connectorSetup.connector, connectorSetup, 2);
            default:
                ConnectorSetup connectorSetup2 = this.owner;
                return new PacketHandler(connectorSetup2.connector, connectorSetup2);
        }
    }
}
