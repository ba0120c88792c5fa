/*
 * Supplies deferred RxJava sources for the Fc device code, chosen by type. One is the
 * connection-state stream of a DeviceContext. Another is a Single resolving a device looked up by
 * the classic form of the current BLE address. The others are a sync command that only one caller
 * can start at a time, and a wrapper around a debug function. Each call to get builds a new source
 * from the target's state at that moment.
 */
package app.device.fc;

import kotlin.jvm.internal.Intrinsics;

import app.ble.ops.FcCommandHandler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import app.btutil.BluetoothUtils;
import app.client.DeviceClient;
import app.connector.BleTaskSupplier;
import app.connector.FcConnector;
import app.data.dao.DeviceContext;
import app.debug.DeviceDebugger;
import app.debug.SyncDebugFunction;
import app.fc.errors.NoOpCommand;

import We.h_2;

import Ye.a0_2;
import Ye.t_2;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import app.pairing.BleRequest;

import app.config.SyncCallback;
import app.config.SyncManager;

import bluetooth.bond.ValueHolder;

public final class DeviceTaskSupplier implements io.reactivex.rxjava3.functions.Supplier {
    public final int type;
    /**
     * Object the branch reads; its class must match type, since each branch casts it without
     * checks.
     */
    public final Object target;

    public DeviceTaskSupplier(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0: {
                DeviceContext resultCallback = (DeviceContext) target;
                Intrinsics.checkNotNullParameter(resultCallback, "this$0");
                DeviceClient downloader = ((FcConnector) resultCallback.connector).rxClient;
                // The current connection state is read at each get and handed to u on the client's
                // state stream.
                return downloader.connectionStates.u(downloader.getConnectionState());
            }
            case 1: {
                Single obj;
                BleRequest metadataCaller = (BleRequest) target;
                Intrinsics.checkNotNullParameter(metadataCaller, "this$0");
                BluetoothDevice bytesResultConsumer = ((FcConnector) metadataCaller.connector).rxClient.getConnectedDevice();
                // Falls back to the last known device when none is connected; when both are null
                // the result is a holder with no device.
                if (bytesResultConsumer == null) {
                    bytesResultConsumer = (BluetoothDevice) metadataCaller.lastDevice;
                }
                if (bytesResultConsumer == null) {
                    obj = Single.just(new ValueHolder((BluetoothDevice) null));
                } else {
                    BluetoothAdapter bleDeviceWrapper = (BluetoothAdapter) metadataCaller.adapter;
                    BluetoothDevice remoteDevice;
                    // Without an adapter there is no remote device, giving the same empty holder.
                    if (bleDeviceWrapper != null) {
                        String featureListWrapper = bytesResultConsumer.getAddress();
                        Intrinsics.checkNotNullExpressionValue(featureListWrapper, "bleDevice.address");
                        // The BLE address is converted with toClassicAddress before the adapter
                        // lookup.
                        remoteDevice = BluetoothUtils.getRemoteDevice(bleDeviceWrapper, metadataCaller.toClassicAddress(featureListWrapper));
                    } else {
                        remoteDevice = null;
                    }
                    if (remoteDevice == null) {
                        obj = Single.just(new ValueHolder((BluetoothDevice) null));
                    } else {
                        Application application = (Application) metadataCaller.application;
                        // With a device found, the holder Single is passed to h_2 together with
                        // Ue.c_2 built from BleTaskSupplier(5, application, remoteDevice).
                        BleTaskSupplier taskSupplier = new BleTaskSupplier(5, application, remoteDevice);
                        Ue.c_2 exceptionHandler = new Ue.c_2(1, taskSupplier);
                        a0_2 single = Single.just(new ValueHolder(remoteDevice));
                        obj = new h_2(single, exceptionHandler, 2);
                    }
                }
                return obj;
            }
            case 2: {
                Observable connectionChecker;
                SyncManager syncErrorHandler = (SyncManager) target;
                // syncing is checked first and short-circuits. compareAndSet then lets only one
                // caller flip running from false to true, so concurrent gets start at most one
                // sync command.
                if (!syncErrorHandler.syncing && syncErrorHandler.running.compareAndSet(false, true)) {
                    FcCommandHandler syncCallback = new FcCommandHandler(0);
                    Observable featureIdMap = syncErrorHandler.connector.sendCommand(syncCallback);
                    SyncCallback dataBuffer = new SyncCallback(syncErrorHandler, 0);
                    connectionChecker = new t_2(featureIdMap, dataBuffer, 0);
                } else {
                    // A refused start emits NoOpCommand as an error instead of completing empty.
                    connectionChecker = Observable.error(new NoOpCommand());
                }
                return connectionChecker;
            }
            default: {
                // Builds SyncDebugFunction type 2 around the debugger and returns it inside Ue.c_2
                // type 3; nothing is subscribed here.
                SyncDebugFunction connectionCheckerConsumer = new SyncDebugFunction((DeviceDebugger) target, 2);
                Ue.c_2 syncErrorHandFeatureIds2 = new Ue.c_2(3, connectionCheckerConsumer);
                return syncErrorHandFeatureIds2;
            }
        }
    }
}
