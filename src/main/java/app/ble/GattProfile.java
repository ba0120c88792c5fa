/*
 * Holds the service and characteristic UUIDs that StateMapper looks up, along with the connector,
 * the application context and the connection fields that go with them. The UUIDs are fixed once
 * when the class loads.
 */
package app.ble;

import kotlin.jvm.internal.Intrinsics;

import com.pritezo.melritec.sdk.v2.FcConnector;

import android.app.Application;

import bonding.ConnectionHandle;

import java.util.UUID;

public final class GattProfile {
    public static final UUID SERVICE_UUID;
    public static final UUID CHARACTERISTIC_UUID;

    public final FcConnector connector;
    public final Application context;
    /**
     * Volatile, so a connected flag set on one thread is seen by reads on any other thread.
     */
    public volatile boolean connected;
    public ConnectionHandle connection;

    static {
        // UUID.fromString throws IllegalArgumentException on a malformed string, so a bad literal
        // here fails class loading before any lookup can run.
        UUID serviceUuid = UUID.fromString("00003802-0000-1000-8000-00805f9b34fb");
        // Kotlin's not-null assertion on a platform call result; it throws with this text if the
        // value is null.
        Intrinsics.checkNotNullExpressionValue(serviceUuid, "fromString(\"00003802-0000-1000-8000-00805f9b34fb\")");
        SERVICE_UUID = serviceUuid;
        UUID characteristicUuid = UUID.fromString("00004a02-0000-1000-8000-00805f9b34fb");
        Intrinsics.checkNotNullExpressionValue(characteristicUuid, "fromString(\"00004a02-0000-1000-8000-00805f9b34fb\")");
        CHARACTERISTIC_UUID = characteristicUuid;
    }

    public GattProfile(FcConnector connector, Application context) {
            super();
        Intrinsics.checkNotNullParameter(connector, "connector");
        Intrinsics.checkNotNullParameter(context, "context");
        this.connector = connector;
        this.context = context;
    }
}
