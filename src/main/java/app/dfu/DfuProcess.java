/*
 * Drives a firmware update through the process-wide BluetoothDfuAdapter singleton. The constructor
 * makes sure the singleton exists, keeps a reference to it, prepares a lazy scanner config and
 * sets the adapter state. start returns a cold Observable. Each subscription goes through
 * DfuProcessEmitter, which installs a fresh InitCallback on the adapter and registers a cancel
 * action. release tears the adapter down in full: it clears callbacks and connection fields,
 * disconnects, closes the GATT connection, detaches profile listeners, unregisters from the
 * connection manager and cancels any transfer task. It then drops the singleton, so the next
 * DfuProcess builds a new adapter.
 */
package app.dfu;

import kotlin.jvm.internal.Intrinsics;
import gatt.GattConnection;
import transfer.SupportedModes;
import callbacks.InitCallback;
import bluetooth.HidProfileManager;
import bluetooth.ProfileManager;
import dfu.BluetoothDfuAdapter;
import dfu.HidProfileCallback;
import dfuadapter.ProfileListener;
import connections.ConnectionManager;
import timber.log.Timber;
import timber.log.Timber;
import kotlin.Lazy;
import io.reactivex.rxjava3.core.Observable;
import app.log.Logger;

import android.bluetooth.BluetoothDevice;

import com.pritezo.melritec.pro.MyApplication;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DfuProcess implements DfuProcessor {

    public final BluetoothDfuAdapter adapter;

    /**
     * Built from DfuConfigFactory on first access.
     */
    public final Lazy config$delegate;

    public DfuProcess(MyApplication context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (BluetoothDfuAdapter.instance == null) {
            synchronized (BluetoothDfuAdapter.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an adapter.
                if (BluetoothDfuAdapter.instance == null) {
                    BluetoothDfuAdapter.instance = new BluetoothDfuAdapter(context.getApplicationContext());
                }
            }
        }
        this.adapter = BluetoothDfuAdapter.instance;
        this.config$delegate = kotlin.LazyKt.lazy(DfuConfigFactory.INSTANCE);
        // The callback is read and written back unchanged; only its null check matters here.
        InitCallback initCallback = adapter.callbackInfo;
        adapter.callbackInfo = initCallback;
        if (initCallback == null) {
            Logger.verbose("it's recommend to register a DfuAdapterCallback", adapter.verboseLog);
        }
        // DfuProcessEmitter sets this same state value again when a subscriber starts.
        adapter.setState(258);
    }

    @Override
    public final Observable start(File file, BluetoothDevice device, boolean manageProgress) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(device, "device");
        Timber.Forest logger = Timber.Forest;
        logger.tag("Fc#DfuProcess8762C");
        // Logs the caller's thread; "execute2" in DfuProcessEmitter logs the thread on which the
        // subscription runs.
        logger.d("execute1 thread:%s", Thread.currentThread());
        DfuProcessEmitter emitter = new DfuProcessEmitter(this, file, device, manageProgress);
        return Observable.create(emitter);
    }

    @Override
    public final void release() {
        Timber.Forest logger = Timber.Forest;
        logger.tag("Fc#DfuProcess8762C");
        logger.i("dfuAdapter release");
        BluetoothDfuAdapter adapter = this.adapter;
        adapter.callbackInfo = null;
        adapter.disconnect();
        Logger.verbose("clean up DFU Adapter", adapter.verboseLog);
        adapter.status = 0;
        adapter.dfuState = 0;
        adapter.connectInfo = null;
        adapter.connectStep = 0;
        adapter.callbackInfo = null;
        GattConnection gattConnection = adapter.connection;
        if (gattConnection != null) {
            gattConnection.close();
        }
        adapter.bluetoothDevice = null;
        adapter.deviceAddress = null;
        ProfileManager secondaryProfileManager = adapter.secondaryProfileManager;
        if (secondaryProfileManager != null) {
            ProfileListener listener = adapter.profileListener;
            CopyOnWriteArrayList listeners = secondaryProfileManager.listeners;
            if (listeners != null) {
                listeners.remove(listener);
            }
        }
        HidProfileManager profileManager = adapter.profileManager;
        if (profileManager != null) {
            HidProfileCallback callback = adapter.profileCallback;
            CopyOnWriteArrayList callbacks = profileManager.listeners;
            if (callbacks != null) {
                callbacks.remove(callback);
            }
        }
        ConnectionManager connectionManager = adapter.connectionManager;
        if (connectionManager != null) {
            connectionManager.unregister(adapter.deviceAddress, adapter.gattCallback);
        }
        SupportedModes supportedModes = adapter.transferTask;
        if (supportedModes != null) {
            supportedModes.cancel();
        }
        // This object's adapter field still points to the old adapter, so only newly built
        // DfuProcess instances get a fresh one.
        BluetoothDfuAdapter.instance = null;
    }
}
