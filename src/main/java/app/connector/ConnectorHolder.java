/*
 * Keeps one FcConnector reference. The three-argument constructor also requires a non-null
 * FileClient. With variant 2 it skips the null check on the connector and builds a
 * ConnectorBinding around it, while every other variant checks both arguments.
 */
package app.connector;

import app.connector2.FileClient;

import binding.ConnectorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectorHolder {

    public final FcConnector connector;

    public ConnectorHolder(FcConnector fcConnector) {
        this.connector = fcConnector;
    }

    public ConnectorHolder(FcConnector fcConnector, FileClient fileClient, int variant) {
        switch (variant) {
            case 2:
                Intrinsics.checkNotNullParameter(fileClient, "fileClient");
                this.connector = fcConnector;
                new ConnectorBinding(fcConnector);
                break;
            default:
                Intrinsics.checkNotNullParameter(fcConnector, "connector");
                Intrinsics.checkNotNullParameter(fileClient, "fileClient");
                this.connector = fcConnector;
                break;
        }
    }
}
