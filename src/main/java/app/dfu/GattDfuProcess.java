/*
 * Runs an update over the connection already held by FcConnectorImpl and fails at once with
 * BleDisconnectedException when no connection is open. It first runs a GattConnectOp and sets the
 * sender's chunk size from its first value minus 3, falling back to 20 on error. It then discovers
 * services, picks the update service and resolves its write and notify characteristics through
 * CharacteristicResolver. Each resulting emission is then handed to ConnectionFunction together
 * with the file and the shared resultSink. DfuDataSender is the state shared along the chain:
 * chunk size, characteristics and notification stream are all set on it before ConnectionFunction
 * runs.
 */
package app.dfu;

import kotlin.jvm.internal.Intrinsics;
import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import ble.DeviceSettings;
import ble.ServiceLookup;
import blecore.ConnectionParams;
import gattops.DeviceRegistry;
import gattops.GattConnectOp;
import gattops.GattSession;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import app.scan.ConnectionFunction;
import com.pritezo.melritec.sdk.v2.FcConnectorImpl;
import handles.ConnectionHandle;
import ble.connection.DfuDataSender;
import io.reactivex.rxjava3.subjects.PublishSubject;

import com.pritezo.melritec.pro.MyApplication;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import java.io.File;
import java.util.UUID;

public final class GattDfuProcess implements DfuProcessor {

    public final MyApplication appContext;

    public final FcConnectorImpl connector;

    public GattDfuProcess(MyApplication context, FcConnectorImpl connector) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(connector, "connector");
        this.appContext = context;
        this.connector = connector;
    }

    @Override
    public final void release() {
    }

    @Override
    public final Observable start(File file, BluetoothDevice device, boolean manageProgress) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(device, "device");
        FcConnectorImpl fcConnector = this.connector;
        ConnectionHandle handle = fcConnector.rxClient.connectionHandle;
        if (handle != null) {
            RxBleConnection connection = handle.connection;
            if (connection != null) {
                UUID serviceUuid = UUID.fromString("00009966-3c17-d293-8e48-14fe2e4da212");
                UUID writeUuid = UUID.fromString("0000ffb1-0000-1000-8000-00805f9b34fb");
                UUID notifyUuid = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb");
                DfuDataSender dfuDataSender = new DfuDataSender(fcConnector, connection);
                GattSession session = connection.session;
                BluetoothGatt gatt = session.gatt;
                ConnectionParams params = ConnectionParams.DEFAULT;
                DeviceSettings settings = session.settings;
                DeviceRegistry registry = session.registry;
                GattConnectOp connectOp = new GattConnectOp(gatt, settings, params, registry, 0);
                Observable connect = connection.transport.connect(connectOp);
                // Subtracts 3 from the first value, e.g. 23 gives 20; an empty stream errors in
                // firstOrError and gets the same fallback below.
                Single mapped = connect.firstOrError().map(mtu -> Integer.valueOf(((Number) mtu).intValue() - 3));
                Single opStep = mapped.onErrorReturnItem(Integer.valueOf(20));
                PublishSubject resultSink = PublishSubject.create();
                io.reactivex.rxjava3.functions.Function stepFunction = mtu -> {
                    // Set before discovery so the chunk size is on the sender before
                    // CharacteristicResolver runs.
                    dfuDataSender.chunkSize = ((Number) mtu).intValue();
                    return connection.discoverServices();
                };
                Single senderFlow = opStep.flatMap(stepFunction);
                ServiceLookup serviceLookup = new ServiceLookup(2, serviceUuid);
                Single serviceFlow = senderFlow.flatMap(serviceLookup);
                CharacteristicResolver resolver = new CharacteristicResolver(dfuDataSender, writeUuid, notifyUuid, connection, resultSink);
                // Integer.MAX_VALUE lets ConnectionFunction subscribe to every inner stream at
                // once with no queueing.
                return serviceFlow.flatMapObservable(resolver).flatMap(new ConnectionFunction(1, file, this, dfuDataSender, resultSink), Integer.MAX_VALUE);
            }
        }
        // Reached when either the connection handle or its connection is null.
        return Observable.error(new BleDisconnectedException());
    }
}
