/*
 * Holds the FcConnector passed at construction and rejects null with a Kotlin null-check
 * exception. Loading the class parses three fixed UUID strings and null-checks each one, then
 * calls CheckRunnable.ensureLoaded(). A malformed UUID string or a failure in that call therefore
 * surfaces as a class initialization error.
 */
package app.bluetooth.gatt;

import app.connector.FcConnector;

import kotlin.jvm.internal.Intrinsics;

import tasks.CheckRunnable;

import java.util.UUID;

public final class BleServiceConfig {
    public final FcConnector connector;

    public BleServiceConfig(FcConnector fcConnector) {
        Intrinsics.checkNotNullParameter(fcConnector, "connector");
        this.connector = fcConnector;
    }

    static {
        Intrinsics.checkNotNullExpressionValue(UUID.fromString("00009966-3c17-d293-8e48-14fe2e4da212"), "fromString(\"00009966-3c17-d293-8e48-14fe2e4da212\")");
        Intrinsics.checkNotNullExpressionValue(UUID.fromString("0000ffb1-0000-1000-8000-00805f9b34fb"), "fromString(\"0000ffb1-0000-1000-8000-00805f9b34fb\")");
        Intrinsics.checkNotNullExpressionValue(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"), "fromString(\"0000ffb2-0000-1000-8000-00805f9b34fb\")");
        CheckRunnable.ensureLoaded();
    }
}
