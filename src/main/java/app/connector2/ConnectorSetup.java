/*
 * Holds an FcConnector as a FileClient, and its one-argument constructor hands two
 * ConnectorFactoryTask instances to HexFormat.lazy.
 */
package app.connector2;

import app.connector.FcConnector;

import kotlin.Lazy;

import util.HexFormat;

public final class ConnectorSetup implements FileClient {
    public final FcConnector connector;

    public ConnectorSetup(FcConnector fcConnector) {
        this.connector = fcConnector;
        // Index 1 makes the task build a PacketHandler and index 0 a ConnectorFileHandler, each
        // with this setup as owner.
        HexFormat.lazy(new ConnectorFactoryTask(this, 1));
        HexFormat.lazy(new ConnectorFactoryTask(this, 0));
    }

    public ConnectorSetup(FcConnector fcConnector, Lazy first, Lazy second) {
        this.connector = fcConnector;
    }
}
