/*
 * Supplies the connect step for devices that go through the Android Bluetooth adapter. connect()
 * hands the connector to a BleTaskSupplier of kind 0, which checks the permission and the adapter
 * and then decides whether to start a device task. The three fields keep the application context,
 * an adapter that may be null, and the settings that the supplier reads.
 */
package app.connector;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import app.config.AgentSettings;

import ble.connection.ConnectionFactory;
import ble.connection.DeviceConnector;
import ble.session.ConnectionHandle;

import kotlin.jvm.internal.Intrinsics;

import reactive.Result2;
import reactive.completable.MappingOperator;

public final class AdapterConnector implements ConnectionFactory {

    public final Application context;
    public final BluetoothAdapter adapter;
    public final AgentSettings settings;

    public AdapterConnector(Application context, BluetoothAdapter adapter, AgentSettings settings) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // A null adapter is accepted here. If the permission check passes, it later becomes a
        // ConnectorException result when the supplier runs.
        this.adapter = adapter;
        this.settings = settings;
    }

    @Override
    public final Result2 connect(DeviceConnector connector, ConnectionHandle connection) {
        Intrinsics.checkNotNullParameter(connector, "connector");
        Intrinsics.checkNotNullParameter(connection, "connection");
        BleTaskSupplier bleTaskSupplier = new BleTaskSupplier(0, this, connector);
        MappingOperator mappingOperator = new MappingOperator(1, bleTaskSupplier);
        return mappingOperator;
    }
}
