package app.dfu;

import kotlin.jvm.internal.Intrinsics;
import ble.DeviceConnection;
import ble.DeviceSettings;
import ble.ServiceLookup;
import blecore.ConnectionParams;
import blecore.EmptyNameException;
import gattops.DeviceRegistry;
import gattops.GattConnectOp;
import gattops.GattOpStep;
import gattops.GattSession;
import flows.FlowStep;
import emitters.MappedFlow;
import operators.TimeoutOperator;
import reactive.ProcessSource;
import app.ble.ops.BleStepFunction;
import app.scan.ConnectionFunction;
import app.connector.FcConnector;
import handles.ConnectionHandle;
import ble.connection.DfuDataSender;
import sinks.ResultSink;

import com.pritezo.melritec.pro.MyApplication;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import java.io.File;
import java.util.UUID;

/**
 * Reuses the connection already held by the connector instead of opening a new one.
 */
public final class GattDfuProcess implements DfuProcessor {

    public final MyApplication appContext;

    public final FcConnector connector;

    public GattDfuProcess(MyApplication context, FcConnector connector) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(connector, "connector");
        this.appContext = context;
        this.connector = connector;
    }

    @Override
    public final void release() {
    }

    @Override
    public final ProcessSource start(File file, BluetoothDevice device, boolean manageProgress) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(device, "device");
        FcConnector fcConnector = this.connector;
        // Without a live handle and connection the update fails at once with EmptyNameException.
        ConnectionHandle handle = fcConnector.rxClient.connectionHandle;
        if (handle != null) {
            DeviceConnection connection = handle.connection;
            if (connection != null) {
                // The write and notify UUIDs use the Bluetooth base UUID; the service UUID does
                // not.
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
                // Reconnects the existing GATT with default parameters before any DFU step runs.
                ProcessSource connect = connection.transport.connect(connectOp);
                FlowStep mapped = new MappedFlow(connect, 1).map(ErrorMapper.OFFSET_MAPPER);
                // The value 20 is handed to the op step unexplained; its meaning lies in that
                // class.
                GattOpStep opStep = new GattOpStep(1, mapped, null, Integer.valueOf(20));
                ResultSink resultSink = new ResultSink();
                BleStepFunction stepFunction = new BleStepFunction(8, dfuDataSender, connection);
                FlowStep senderFlow = new FlowStep(opStep, stepFunction, 0);
                ServiceLookup serviceLookup = new ServiceLookup(2, serviceUuid);
                // Service lookup runs only after the sender step, which follows the connect step.
                FlowStep serviceFlow = new FlowStep(senderFlow, serviceLookup, 0);
                CharacteristicResolver resolver = new CharacteristicResolver(dfuDataSender, writeUuid, notifyUuid, connection, resultSink);
                // The timeout operator wraps the lookup chain; Integer.MAX_VALUE is passed as its
                // limit.
                return new TimeoutOperator(3, serviceFlow, resolver).run(new ConnectionFunction(1, file, this, dfuDataSender, resultSink), Integer.MAX_VALUE);
            }
        }
        return ProcessSource.error(new EmptyNameException());
    }
}
