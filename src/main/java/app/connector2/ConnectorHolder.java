/*
 * Wraps an FcConnector, and both constructors reject a null connector through Kotlin's parameter
 * checks.
 */
package app.connector2;

import app.connector.FcConnector;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectorHolder {
    public final FcConnector connector;

    public ConnectorHolder(FcConnector fcConnector) {
        Intrinsics.checkNotNullParameter(fcConnector, "connector");
        this.connector = fcConnector;
    }

    /**
     * The fileClient argument is null-checked but not stored, so this constructor leaves the same
     * state as the one-argument form.
     */
    public ConnectorHolder(FcConnector fcConnector, FileClient fileClient) {
        Intrinsics.checkNotNullParameter(fcConnector, "connector");
        Intrinsics.checkNotNullParameter(fileClient, "fileClient");
        this.connector = fcConnector;
    }
}
