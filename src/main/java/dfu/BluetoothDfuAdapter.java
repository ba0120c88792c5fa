/*
 * Runs one Bluetooth firmware-update session: it holds the GATT link, the target address,
 * connection settings and a numeric state code that it posts to a main-looper handler. setState is
 * the single place the state changes. requestMtu and waitForSignal block on the shared lock until
 * notifyWaiters wakes them or a timeout passes. startProtocol picks a transfer task from a
 * protocol code and runs it on a new worker thread. dispatchCallback turns process, error,
 * progress and connection-state events into emissions on the registered emitter. On state 258 it
 * builds the connection settings and queues connectRunnable on the executor.
 */
package dfu;

import location.LocationListener2;

import helpers.DateColumnBinder;

import ota.BleScanner;
import ota.CodecConfig;
import ota.FirmwareConfig;
import ota.ImageSet;

import app.device.fc.DeviceTask;

import settings.NoneResult;

import app.data.dao.TaskHolder;

import io.reactivex.rxjava3.core.ObservableEmitter;

import relay.RetryTask;
import app.device3.SpeechEventRelay;

import app.netspeed.SpeedSampler;

import callbacks.CallbackInfo;

import app.download2.DownloadProgress;

import operators.MappingOperator;
import operators.ObserveOperator;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;

import chunk.ChunkTransfer;
import simple.SimpleTransfer;
import fallback.FallbackTransfer;

import transfer.SupportedModes;
import transfer.GattEventHandler;

import app.dfu.DfuProcess;

import app.device.DeviceMessageHandler;
import app.device.WorkerThread;

import app.log.Logger;

import timber.log.Timber;

import app.permission.ErrorFactory;

import errors.ErrorCodes;

import ble.config.GattConfig;

import params.HttpResponse;

import connections.ConnectionBase;

import io.reactivex.rxjava3.core.Scheduler;

import bluetooth.BluetoothProfileManager;
import bluetooth.HidProfileManager;
import bluetooth.ProfileManager;

import connectivity.GattConnectionManager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BluetoothDfuAdapter {

    /**
     * Shared instance slot; volatile so a reference written by one thread is seen by every other
     * thread.
     */
    public static volatile BluetoothDfuAdapter instance;

    /**
     * Both flags are copied from NoneResult once, at construction: logEnabled gates general log
     * lines and verboseLog gates protocol detail.
     */
    public final boolean logEnabled = NoneResult.logEnabled;
    public final boolean verboseLog = NoneResult.verboseLog;

    /**
     * Stays null until set from outside; while null, dispatchCallback logs and drops every event.
     */
    public CallbackInfo callbackInfo;

    public final Context context;

    /**
     * Fixed pool of 10 threads; because the LinkedBlockingQueue is unbounded, execute queues extra
     * work instead of rejecting it, so AbortPolicy only fires after shutdown.
     */
    public final ThreadPoolExecutor executor;

    /**
     * Starts at 2; disconnect sets it to 0 and the state-258 branch of dispatchCallback sets it to
     * 3.
     */
    public int connectStep = 2;
    public BluetoothProfileManager connectionManager;
    public BluetoothDevice bluetoothDevice;
    public HidProfileManager profileManager;
    public final BluetoothAdapter bluetoothAdapter;
    public BluetoothGattService secondaryService;
    public BluetoothGattService primaryService;
    public BluetoothGattCharacteristic characteristic;
    public BluetoothGatt gatt;
    /**
     * Monitor shared by waitForSignal, requestMtu and notifyWaiters; a waiter only wakes early if
     * notifyWaiters runs on this same object.
     */
    public final Object lock;
    public int status;
    public ProfileManager secondaryProfileManager;

    public final HidProfileCallback profileCallback;
    public final AckRegistry profileListener;
    public SupportedModes transferTask;
    public boolean connected;
    public int protocolVersion;

    public TaskHolder connectInfo;
    public final SpeechEventRelay timeoutTask;
    /**
     * Last value passed to setState; stateToString names it and isInProgress tests its bits.
     */
    public int dfuState;
    public final GattEventHandler gattCallback;
    public boolean busy;
    public ConnectionBase connection;
    public ImageSet config;
    public BleScanner dfuOptions;
    /**
     * Starts at 257; requestMtu asks the stack for 256 and never writes this field.
     */
    public int mtu;
    public final DeviceMessageHandler handler;
    /**
     * Volatile because requestMtu reads it on its own thread while another thread sets it.
     */
    public volatile boolean mtuCallbackReceived;
    public final SpeedSampler connectRunnable;
    public final RetryTask retryRunnable;

    public BluetoothDfuAdapter(Context context) {
        lock = new Object();
        status = 0;
        dfuState = 0;
        busy = false;
        mtu = 257;
        // Bound to the main looper, so the messages that setState posts are handled on the main
        // thread whatever thread called setState.
        handler = new DeviceMessageHandler(this, Looper.getMainLooper(), 3);
        retryRunnable = new RetryTask(4, this);
        connectRunnable = new SpeedSampler(27, this);
        profileListener = new AckRegistry(0, this);
        Logger.verbose("create BluetoothDfuAdapter", logEnabled);

        this.context = context;

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // transferTask is still null here, so getStatus returns a new ImageSet(0), and setMode(2)
        // only affects that throwaway object.
        ImageSet status = getStatus();
        status.setMode(2);

        profileCallback = new HidProfileCallback(this);
        // Each profile-manager singleton is created on first use; if it is still null after
        // initialize, the error is logged and construction continues without registering the
        // listener.
        profileManager = HidProfileManager.instance;
        if (profileManager == null) {
            HidProfileManager.initialize(context);
            profileManager = HidProfileManager.instance;
        }
        if (profileManager != null) {
            profileManager.register(profileCallback);
        } else {
            Logger.errorIf("BluetoothProfileManager not initialized", logEnabled);
        }

        secondaryProfileManager = ProfileManager.instance;
        if (secondaryProfileManager == null) {
            ProfileManager.init(context);
            secondaryProfileManager = ProfileManager.instance;
        }
        if (secondaryProfileManager != null) {
            secondaryProfileManager.register(this.profileListener);
        } else {
            Logger.error("BluetoothProfileManager not initialized");
        }

        executor = new ThreadPoolExecutor(
                10, 10, 1000L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(),
                new ThreadPoolExecutor.AbortPolicy()
        );

        // Unlike the two managers above, no null check follows, so connectionManager can remain
        // null; disconnect handles that by going straight to state 4097.
        connectionManager = BluetoothProfileManager.instance;
        if (connectionManager == null) {
            BluetoothProfileManager.initialize(context);
            connectionManager = BluetoothProfileManager.instance;
        }
        callbackInfo = null;
        connected = false;
        mtuCallbackReceived = false;
        protocolVersion = 2;
        timeoutTask = new SpeechEventRelay(4, this);
        gattCallback = new GattEventHandler(2, this);
    }

    /**
     * Waits until notifyWaiters runs or timeoutMs passes. A value of 0 waits with no time limit,
     * as Object.wait(0) does, and a negative value throws IllegalArgumentException. An interrupt
     * just ends the wait early and is swallowed.
     */
    public final void waitForSignal(long timeoutMs) {
        synchronized (lock) {
            try {
                lock.wait(timeoutMs);
            } catch (InterruptedException ignored) {
            }
        }
    }

    public final void requestMtu(BluetoothGatt gatt) {
        if (gatt == null) {
            Logger.error("gatt can not be null");
            return;
        }

        // Moves to 688 (STATE_REQUEST_MTU) before the request, so observers see the state even
        // when the request fails.
        setState(688);
        if (verboseLog) {
            Logger.info("requestMtu: 256");
        }

        // Cleared before the request so a true value left over from an earlier exchange cannot
        // skip the wait.
        mtuCallbackReceived = false;

        // When the stack refuses the request, the method returns at once without waiting.
        if (!gatt.requestMtu(256)) {
            Logger.error("requestMtu failed");
            return;
        }

        try {
            // The flag is checked inside the lock, so a callback that already arrived skips the
            // wait. For the wait to end before 15 s, whoever sets the flag must also call
            // notifyWaiters.
            synchronized (lock) {
                if (!mtuCallbackReceived) {
                    lock.wait(15000L);
                }
            }
        } catch (InterruptedException e) {
            Logger.errorIf("requestMtu: Sleeping interrupted, e = " + e, logEnabled);
        }

        // A timeout only logs; the method returns normally either way and leaves the MTU outcome
        // to the caller.
        if (!mtuCallbackReceived && verboseLog) {
            Logger.debug("requestMtu No CallBack");
        }
    }

    /**
     * Chooses a transfer implementation from the protocol code and starts it. Codes 16, 20, 21 and
     * 18 give ChunkTransfer with modes 3, 1, 2 and 0; 19 gives SimpleTransfer; any other code
     * gives FallbackTransfer with retries off. For example, 20 logs as "protocolType=0x0014" and
     * builds ChunkTransfer mode 1.
     */
    public final void startProtocol(int protocol) {
        Logger.verbose(String.format("protocolType=0x%04X", Integer.valueOf(protocol)), verboseLog);
        // 541 has no name in stateToString, so its log line shows an empty name.
        setState(541);

        if (transferTask != null) {
            // Any previous task is cancelled before its reference is replaced, so two transfers do
            // not keep running side by side.
            transferTask.cancel();
        }

        TaskHolder info = connectInfo;
        String address = deviceAddress;
        BluetoothGattService primary = primaryService;
        BluetoothGattService secondary = secondaryService;

        // Snapshot of the connection fields taken when the call is made; later changes to those
        // fields do not reach the new task.
        HttpResponse context = new HttpResponse();
        context.protocolType = protocol;
        context.info = info;
        context.address = address;
        context.primary = primary;
        context.secondary = secondary;
        SpeechEventRelay callback = timeoutTask;
        SupportedModes task;

        if (protocol == 16) {
            task = new ChunkTransfer(context, callback, 3);

            BluetoothGattService service = task.service;
            ArrayList items = task.items;

            // For modes 3, 1 and 2, item 0x10 is added when the main service was found and item 0
            // when the extra service was found; neither is added when both are missing.
            if (service != null) {
                DateColumnBinder.addItem(0x10, items);
            }

            if (task.extraService != null) {
                DateColumnBinder.addItem(0, items);
            }

            transferTask = task;

        } else if (protocol == 20) {
            task = new ChunkTransfer(context, callback, 1);

            BluetoothGattService service = task.service;
            ArrayList items = task.items;

            if (service != null) {
                DateColumnBinder.addItem(0x10, items);
            }

            if (task.extraService != null) {
                DateColumnBinder.addItem(0, items);
            }

            transferTask = task;

        } else if (protocol == 21) {
            task = new ChunkTransfer(context, callback, 2);

            BluetoothGattService service = task.service;
            ArrayList items = task.items;

            if (service != null) {
                DateColumnBinder.addItem(0x10, items);
            }

            if (task.extraService != null) {
                DateColumnBinder.addItem(0, items);
            }

            transferTask = task;

        } else if (protocol == 18) {
            // Mode 0 skips the item registration that the other chunk modes do.
            transferTask = new ChunkTransfer(context, callback, 0);

        } else if (protocol == 19) {
            transferTask = new SimpleTransfer(context, callback);

        } else {
            task = new FallbackTransfer(context, callback);
            ((FallbackTransfer) task).allowRetry = false;
            transferTask = task;
        }

        SupportedModes activeTask = transferTask;

        Logger.verbose("sync data ...", activeTask.verbose);

        // Each call creates and starts a fresh worker thread and stores it on the task.
        WorkerThread worker = new WorkerThread(3, activeTask);
        activeTask.worker = worker;
        worker.start();
    }

    public String deviceAddress;

    /**
     * Sets connectStep to 0 and chooses the next state. With no address, no manager, or no live
     * link it goes straight to 4097. Only when this adapter's gattCallback is registered for the
     * address does it go to 4096 and ask the manager to disconnect. In every branch connected and
     * gatt are cleared afterward.
     */
    public final void disconnect() {
        connectStep = 0;
        String address = deviceAddress;
        if (address == null) {
            Logger.debug("no device registered");
            setState(4097);
        } else {
            GattConnectionManager manager = connectionManager;
            if (manager != null) {
                if (manager.isConnected(address)) {
                    GattConnectionManager profileManager = this.connectionManager;
                    String currentAddress = this.deviceAddress;
                    HashMap callbacks = profileManager.callbacks;
                    List cbList;
                    if (callbacks != null) {
                        cbList = (List) callbacks.get(currentAddress);
                    } else {
                        cbList = null;
                    }

                    // A live link opened by another callback owner is left alone and reported as
                    // 4097.
                    if (cbList != null && cbList.contains(this.gattCallback)) {
                        setState(4096);
                        connectionManager.disconnect(deviceAddress);
                    } else {
                        Logger.verbose("no gatt callback registered", logEnabled);
                        setState(4097);
                    }
                } else {
                    Logger.info("already disconnected");
                    setState(4097);
                }
            } else {
                setState(4097);
            }
        }

        connected = false;
        gatt = null;
    }

    /**
     * Returns the label for a known state code and an empty string for any other code. For
     * example, 4097 (0x1001) gives "STATE_DISCONNECTED", while 541 or 521 gives "".
     */
    public static String stateToString(int state) {
        String peopleName;

        switch (state) {
            case 688:
                peopleName = "STATE_REQUEST_MTU";
                break;
            case 4097:
                peopleName = "STATE_DISCONNECTED";
                break;
            case 527:
                peopleName = "STATE_PREPARED";
                break;
            case 537:
                peopleName = "STATE_DISCOVERY_SERVICE";
                break;
            case 258:
                peopleName = "STATE_INIT_OK";
                break;
            case 535:
                peopleName = "STATE_PREPARE_CONNECTING";
                break;
            case 4096:
                peopleName = "STATE_DISCONNECTING";
                break;
            case 540:
                peopleName = "STATE_READ_PROTOCOL_TYPE";
                break;
            case 4098:
                peopleName = "STATE_CONNECT_FAILED";
                break;

            default:
                peopleName = "";
        }
        return peopleName;
    }

    /**
     * Logs only real transitions but always stores the state and posts it, so repeating a value
     * still reaches the handler. For example, going from 258 to 688 logs "DFU
     * 0x0102(STATE_INIT_OK) >> 0x02B0(STATE_REQUEST_MTU)".
     */
    public final void setState(int state) {
        int oldState = dfuState;
        if (state != oldState) {
            // stateToString(dfuState) still sees the old value here because the field is written
            // only after this log call.
            String msg = String.format(
                    "DFU 0x%04X(%s) >> 0x%04X(%s)",
                    Integer.valueOf(oldState),
                    stateToString(dfuState),
                    Integer.valueOf(state),
                    stateToString(state)
            );
            Logger.verbose(msg, logEnabled);
        }
        dfuState = state;
        Integer message = state;
        Handler handler = this.handler;

        // The boxed state travels as the message object, with 4 as the message what code.
        handler.sendMessage(
                handler.obtainMessage(4, message)
        );
    }

    /**
     * Reports the active task's status. With no task, each call builds a new ImageSet(0), so
     * changes made to it are not kept.
     */
    public final ImageSet getStatus() {
        SupportedModes task = transferTask;
        if (task != null) {
            return task.getStatus();
        }
        return new ImageSet(0);
    }

    /**
     * In progress means bit 0x200 is set and the state is not 527. For example, 688 (0x2B0) and
     * 535 (0x217) return true; 527 (0x20F), 258 (0x102) and 4096 (0x1000) return false.
     */
    public final boolean isInProgress() {
        int status = dfuState;
        return (status & 0x200) == 512 && status != 527;
    }

    public final void notifyWaiters() {
        try {
            synchronized (lock) {
                // Wakes every thread blocked in waitForSignal or requestMtu at once; notifyAll is
                // called while holding the lock as Java requires.
                lock.notifyAll();
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }

    // type 1: process state, 2: error, 3: progress, 4: connection state
    public static void dispatchCallback(BluetoothDfuAdapter instance,
                                        int type, Object peopleName) {
        // Events that arrive before a CallbackInfo is set are logged and dropped, not queued.
        CallbackInfo context = instance.callbackInfo;

        if (context == null) {
            Logger.verbose("no callback registered", instance.verboseLog);
            return;
        }

        ObservableEmitter emitter = (ObservableEmitter) context.emitter;

        switch (type) {
            case 1: {
                int code = (Integer) peopleName;
                Timber.Forest.tag("Fc#DfuProcess8762C");
                Timber.Forest.i("onProcessStateChanged: " + code);

                // 258 emits 100 percent marked done and then completes the stream. 521 emits a
                // 0-percent start marker. Other codes only log.
                if (code == 258) {
                    emitter.onNext(new DownloadProgress(
                            100, Boolean.TRUE));
                    emitter.onComplete();

                } else if (code == 521) {
                    emitter.onNext(new DownloadProgress(
                            0, null));
                }

                break;
            }

            case 2: {
                // Only error.code shapes the emitted error; error.type is logged and nothing more.
                DfuError error = (DfuError) peopleName;
                int errorType = error.type;
                int errorCode = error.code;

                Timber.Forest.tag("Fc#DfuProcess8762C");
                Timber.Forest.i("onError type:" + errorType + " code:" + errorCode);
                int errCode = ErrorCodes.code;
                emitter.onError(
                        ErrorFactory.create(
                                errorCode,
                                6
                        )
                );
                break;
            }

            case 3: {
                CodecConfig config = (CodecConfig) peopleName;

                if (config != null) {
                    int progress = config.getProgress();
                    LocationListener2 cb =
                            (LocationListener2) context.progressTracker;
                    // Progress is de-duplicated against the tracker's last value. For example,
                    // reports of 42, 42 and 43 emit only 42 and 43, and a null config emits
                    // nothing.
                    if (cb.lastProgress != progress) {
                        Timber.Forest.tag("Fc#DfuProcess8762C");
                        Timber.Forest.i(
                                "onProgressChanged: " + progress);
                        cb.lastProgress = progress;
                        emitter.onNext(
                                new DownloadProgress(
                                        progress, null));
                    }
                }

                break;
            }

            case 4: {
                int state = (Integer) peopleName;
                Timber.Forest.tag("Fc#DfuProcess8762C");
                Timber.Forest.d("onStateChanged:" + state);

                DfuProcess context2 = (DfuProcess) context.process;

                // 258 means the link is ready. This branch fills the scanner options with the
                // device address, name, a BIN firmware entry for the file and a mode, builds the
                // GATT settings and connection info, then queues connectRunnable.
                if (state == 258) {
                    Lazy config = context2.config$delegate;
                    BleScanner value = (BleScanner) config.getValue();
                    BluetoothDevice target = (BluetoothDevice) context.device;
                    value.address = target.getAddress();
                    ((BleScanner) config.getValue()).name = target.getName();
                    BleScanner options = (BleScanner) config.getValue();
                    String path = ((File) context.file).getAbsolutePath();
                    FirmwareConfig firmware = new FirmwareConfig();
                    firmware.slot = 0;
                    firmware.path = path;
                    firmware.format = "BIN";
                    firmware.resume = false;
                    firmware.checksum = null;
                    firmware.verify = false;
                    firmware.key = null;
                    options.firmware = firmware;

                    // Extended sessions use mode 0x10; all others use 0.
                    if (context.extended) {
                        ((BleScanner) config.getValue()).mode = 0x10;
                    } else {
                        ((BleScanner) config.getValue()).mode = 0;
                    }
                    BluetoothDfuAdapter adapter = context2.adapter;

                    ConnectionBase connection = adapter.connection;
                    // Any connection the adapter already holds is released before new settings are
                    // applied.
                    if (connection != null) {
                        connection.release();
                    }

                    UUID otaServiceUuid =
                            UUID.fromString("0000d0ff-3c17-d293-8e48-14fe2e4da212");
                    UUID dfuServiceUuid =
                            UUID.fromString("00006287-3c17-d293-8e48-14fe2e4da212");

                    String addr = target.getAddress();

                    ParcelUuid.fromString("0000d0ff-3c17-d293-8e48-14fe2e4da212");
                    ParcelUuid.fromString("00006287-3c17-d293-8e48-14fe2e4da212");

                    String dfuDataUuidRaw = "00006387-3c17-d293-8e48-14fe2e4da212";
                    ParcelUuid dfuDataUuid = ParcelUuid.fromString(dfuDataUuidRaw);

                    String dfuControlPointUuidRaw = "00006487-3c17-d293-8e48-14fe2e4da212";
                    ParcelUuid dfuControlPointUuid = ParcelUuid.fromString(dfuControlPointUuidRaw);

                    ParcelUuid dfuServiceParcelUuid = ParcelUuid.fromString(dfuServiceUuid.toString());
                    ParcelUuid otaServiceParcelUuid = ParcelUuid.fromString(otaServiceUuid.toString());

                    GattConfig cfg = new GattConfig();
                    cfg.mtu = 0;
                    cfg.otaService = ParcelUuid.fromString("0000d0ff-3c17-d293-8e48-14fe2e4da212");
                    cfg.dfuService = ParcelUuid.fromString("00006287-3c17-d293-8e48-14fe2e4da212");
                    cfg.dfuData = ParcelUuid.fromString("00006387-3c17-d293-8e48-14fe2e4da212");
                    ParcelUuid.fromString("00006487-3c17-d293-8e48-14fe2e4da212");
                    cfg.refreshCache = false;
                    cfg.characteristicCacheValue = false;

                    cfg.mtu = 0;

                    cfg.otaService = otaServiceParcelUuid;
                    cfg.dfuService = dfuServiceParcelUuid;
                    cfg.dfuData = dfuDataUuid;
                    cfg.dfuControlPoint = dfuControlPointUuid;
                    cfg.ignoreWriteResult = false;
                    cfg.writeDelay = 2;

                    // The TaskHolder carries the device address as primary and the GATT settings
                    // as secondary; later lines read both back from connectInfo.
                    TaskHolder param2 = new TaskHolder(12);
                    param2.primary = addr;
                    param2.secondary = cfg;

                    adapter.connectInfo = param2;
                    adapter.connectStep = 3;

                    Logger.verbose(
                            "connectDevice:"
                                    + adapter.connectInfo.toString(),
                            adapter.logEnabled
                    );

                    // An empty address fails the stream with code 2147483646 and returns before
                    // deviceAddress or connectStep's follow-up work changes anything else.
                    if (TextUtils.isEmpty((String) adapter.connectInfo.primary)) {
                        Logger.error("address is null or empty");
                        Timber.Forest.tag("Fc#DfuProcess8762C");
                        Timber.Forest.i("dfuAdapter connectDevice fail");
                        int errCode = ErrorCodes.code;
                        emitter.onError(
                                ErrorFactory.create(
                                        2147483646,
                                        6
                                )
                        );
                        return;
                    }

                    String oldAddress = adapter.deviceAddress;
                    String newAddress;

                    // When switching to a different address, the old address's callback is
                    // unregistered and its link closed first, so the old link is not left bound to
                    // this adapter's callback.
                    if (oldAddress != null
                            && !oldAddress.equals((String) adapter.connectInfo.primary)) {
                        adapter.connectionManager.unregister(adapter.deviceAddress, adapter.gattCallback);
                        adapter.connectionManager.close(adapter.deviceAddress, true);
                    }

                    newAddress = (String) adapter.connectInfo.primary;
                    BluetoothDevice device = null;

                    if (!TextUtils.isEmpty(newAddress)) {
                        BluetoothAdapter btAdapter = adapter.bluetoothAdapter;

                        if (btAdapter == null) {
                            Logger.error("mBluetoothAdapter == null");
                        } else {
                            // getRemoteDevice throws on a malformed address; the exception is
                            // logged and device stays null.
                            try {
                                device = btAdapter.getRemoteDevice(newAddress);
                            } catch (Exception e) {
                                Logger.warn(e.toString());
                                device = null;
                            }
                        }
                    }

                    // A null device does not stop the flow: the address and protocol version are
                    // still stored and connectRunnable is still queued.
                    adapter.bluetoothDevice = device;
                    TaskHolder info = adapter.connectInfo;
                    adapter.deviceAddress = (String) info.primary;
                    adapter.protocolVersion = info.getDefaultSettings().protocol;
                    // The executor queue is unbounded, so this call returns at once; the
                    // connection work runs later on a pool thread.
                    adapter.executor.execute(adapter.connectRunnable);
                    return;
                }

                // 527 starts the next stage: a DeviceTask that wraps the emitter and process is
                // mapped, observed on the io scheduler and subscribed, so that work runs off the
                // calling thread.
                if (state == 527) {
                    DeviceTask consumer = new DeviceTask(
                            6,
                            emitter,
                            context2
                    );

                    MappingOperator mappingOp =
                            new MappingOperator(3, consumer);

                    Scheduler io = Schedulers.io();

                    Objects.requireNonNull(io, "scheduler is null");

                    ObserveOperator observeOn = new ObserveOperator(4, mappingOp, io);

                    new MappingOperator(6, observeOn).subscribe();
                    return;
                }

                // 4097 (disconnected) and 4098 (connect failed) both end the stream with error
                // code 2147483645.
                if (state == 4097 || state == 4098) {
                    int errCode = ErrorCodes.code;

                    emitter.onError(
                            ErrorFactory.create(
                                    2147483645, 6
                            )
                    );
                    return;
                }
                break;
            }
        }
    }
}
