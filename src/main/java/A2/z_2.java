/*
 * Implements a dozen unrelated callback interfaces in one class: the int a picks the behaviour,
 * and the Object b holds the single object that behaviour casts and works on. The kind-only
 * constructor builds b itself: a set of metric names, a base64 encode table, a snapshot of system
 * properties read from getprop, or a camera quirk looked up by class. The other two constructors
 * store the payload they are given. test, accept and get switch on a, while every other method
 * simply casts b to the type it needs, so pairing a kind with the wrong payload fails with
 * ClassCastException on the first call. The static fields c and d cache a one-time reflective
 * lookup of a hidden view class.
 */
package A2;

import E.u0_2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.view.PreviewView;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.polidea.rxandroidble3.internal.RxBleLog;
import com.pritezo.melritec.pro.model.data.EcgRecord;
import com.pritezo.melritec.pro.ui.data.MoodFragment;
import com.pritezo.melritec.pro.ui.data.ecg.EcgFragment;
import com.pritezo.melritec.pro.ui.device.bind.DeviceBindFragment;
import com.pritezo.melritec.pro.ui.device.bind.ScannerHelper;
import com.pritezo.melritec.pro.ui.widget.EcgView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

import adapter.ScanDeviceAdapter;
import app.scan.ConnectionManager;
import bind.ScanResultListener;
import com.daltenix.ctc.ContinuousSpeechRecognizer;
import com.daltenix.ctc.RecognitionResult;
import com.daltenix.ctc.RecognitionTask;
import com.daltenix.ctc.SpeechEventTask;
import com.daltenix.ctc.SpeechWebSocket;
import ble.connection.ConnectionState;
import dialog.EcgReportDialog;
import listener.OnItemClickListener;
import logging.AppLogger;
import model.ScanDevice;
import model.ScanDeviceCallback;
import health.entity.MoodDateEntity;
import mqtt.MqttPublishCallback;
import app.bluetooth.ota.PeripheralConnector;
import scanner.ScanResult;
import settings.ValueProvider;
import app.sport.ActionRunnable;
import app.sport.SportConnectivity;
import sport.SportErrorConsumer;
import sport.SportResultConsumer;
import com.pritezo.melritec.pro.shared.data.data.DataRepository;
import sync.DataRepositoryImpl;
import app.sync.EcgRecordSaver;
import time.DateFormats;

/**
 * Each interface method below serves only the kinds whose payload it casts b to; calling it on an
 * instance built for another kind throws ClassCastException.
 */
public final class z_2 implements y_2, io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Predicate, J.c_2, OnItemClickListener, ValueProvider, Y2.b_2, z0.u_2,
        E.g0_2, Me.u_2, Me.m_2, IMqttActionListener {
    /**
     * Holds the GhostView Class after g() finds it, or stays null if Class.forName failed.
     */
    public static Class c;
    /**
     * Set to true after the first lookup attempt, whether it succeeded or not, so g() never
     * retries.
     */
    public static boolean d;
    public static Method e;
    public static boolean f;
    public static Method g;
    public static boolean h;
    /**
     * Behaviour selector fixed at construction; the switches in test, accept and get dispatch on
     * it.
     */
    public final int a;
    /**
     * The one object each behaviour acts on; its runtime type depends on a, and it may be null for
     * the MQTT and properties kinds, which check for null.
     */
    public final Object b;

    /**
     * Stores the kind and payload as given, with no check that they belong together.
     */
    public z_2(int kind, Object payload) {
        a = kind;
        b = payload;
    }

    /**
     * Builds b from the kind alone: 3 gives a set of metric names, 10 a base64 encode table, 12 a
     * Properties snapshot (or null), and any other value the camera quirk.
     */
    public z_2(int kind) {
        a = kind;
        switch (kind) {
            case 3: {
                // b is this mutable set, filled by the adds below with members of two metric
                // enums; the unmodifiable copy made at the end is not stored.
                HashSet set = new HashSet<>();
                b = set;
                set.add(O3.a_2.ClientExecuteTime);
                set.add(O3.a_2.Exception);
                set.add(O3.a_2.HttpClientRetryCount);
                set.add(O3.a_2.HttpRequestTime);
                set.add(O3.a_2.RequestCount);
                set.add(O3.a_2.RetryCount);
                set.add(O3.a_2.HttpClientSendRequestTime);
                set.add(O3.a_2.HttpClientReceiveResponseTime);
                set.add(O3.a_2.HttpClientPoolAvailableCount);
                set.add(O3.a_2.HttpClientPoolLeasedCount);
                set.add(O3.a_2.HttpClientPoolPendingCount);
                set.add(O3.c_2.HttpClientGetConnectionTime);
                Collections.unmodifiableSet(new HashSet<>(set));
                return;
            }
            case 10: {
                // The 64-character alphabet in index order, so e() can map a 6-bit value 0..63
                // straight to its character; for example, 0 becomes 'A' and 63 becomes '/'.
                char[] paramArr = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
                byte[] baseEncodeTable = new byte[paramArr.length];
                for (int idx = 0, len = baseEncodeTable.length; idx < len; idx++) {
                    char c = paramArr[idx];
                    // Every character of this literal is ASCII, so the check passes for it; it
                    // guards the narrowing cast to byte below, where 'A' at index 0 is stored as
                    // 65.
                    if (c > 127) {
                        throw new IllegalArgumentException("Invalid character found at position " + idx + " for " + "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");
                    }
                    baseEncodeTable[idx] = (byte) c;
                }
                b = baseEncodeTable;
                return;
            }
            case 12: {
                Object runtimePropsObj;
                try {
                    Properties props = new Properties();
                    // Properties.load parses the stdout of the getprop command; an exec or parse
                    // failure is caught and kept as a Kotlin Result failure instead of
                    // propagating, so this constructor does not throw here.
                    Process process = Runtime.getRuntime().exec("getprop");
                    props.load(process.getInputStream());
                    runtimePropsObj = props;
                } catch (Throwable t) {
                    runtimePropsObj = kotlin.ResultKt.createFailure(t);
                }
                Throwable err = qf.h_2.a(runtimePropsObj);
                // A non-null error means the snapshot could not be taken; it is logged under the
                // SystemUtil tag and b becomes null below.
                if (err != null) {
                    timber.log.Timber.Forest lg = timber.log.Timber.Forest;
                    lg.tag("SystemUtil");
                    lg.e(err);
                }
                // A null b makes get(String) skip the snapshot and query getprop one key at a
                // time.
                b = runtimePropsObj instanceof kotlin.Result.Failure ? null : (Properties) runtimePropsObj;
                return;
            }
            default: {
                // Any kind not listed above, including the 0 or 1 a caller may pass, ends up
                // holding the camera quirk of this class.
                b = (ExtraSupportedSurfaceCombinationsQuirk) A.b_2.a.g(ExtraSupportedSurfaceCombinationsQuirk.class);
                return;
            }
        }
    }

    /**
     * Kind 19: accept reads the subject e from these settings; the local TimeUnit is not used.
     */
    public z_2(V8.D_2 settings) {
        a = 19;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        b = settings;
    }

    // Looks up the hidden GhostView class once
    public static void g() {
        // Later calls return at once because d is set even when the class is missing; callers must
        // therefore check c for null.
        if (!d) {
            try {
                c = Class.forName("android.view.GhostView");
            } catch (ClassNotFoundException e) {
                Log.i("GhostViewApi21", "Failed to retrieve GhostView class", e);
            }
            d = true;
        }
    }

    // Maps one base64 character to its 6-bit value
    public static int j(byte b) {
        // The byte is used directly as a table index, and entries of -1 or less mark bytes outside
        // the alphabet, which are rejected with IllegalArgumentException.
        byte value = O3.f_2.a[b];
        if (value <= -1) {
            throw new IllegalArgumentException("Invalid base 64 character: '" + ((char) b) + "'");
        }
        return value;
    }

    @Override
    public io.reactivex.rxjava3.core.ObservableSource H(io.reactivex.rxjava3.core.Observable upstream) {
        // Chains two steps onto the upstream: the first takes 10 seconds and the scheduler in
        // field a of the payload, and the second is built with the constant 10.
        return upstream.f(10L, TimeUnit.SECONDS, ((Y8.j_2) b).a).q(new Re.b_2(10));
    }

    @Override
    public boolean test(Object p1) {
        // Kind 6 leaves the match to the payload's own a method; every other kind keeps only the
        // GATT services whose UUID equals the UUID held in b.
        switch (a) {
            case 6: {
                fd.a_2 result = (fd.a_2) p1;
                return result.a((fd.a_2) b);
            }
            default: {
                BluetoothGattService service = (BluetoothGattService) p1;
                return service.getUuid().equals((UUID) b);
            }
        }
    }

    @Override
    public void a(Ze.c_2 emitter) {
        X8.e_2 operation = (X8.e_2) b;
        X8.d_2 connectCallable = new X8.d_2(operation, 1);
        Ye.a0_2 connectSource = new Ye.a0_2(5, connectCallable);
        V8.B_2 gattCallbacks = operation.c;
        io.reactivex.rxjava3.core.Scheduler scheduler = gattCallbacks.a;
        // The connected-state stream comes from the callbacks' field e, delayed by zero seconds on
        // the callbacks' scheduler and then mapped.
        Ye.D_2 connectedSource = gattCallbacks.e.g(0L, TimeUnit.SECONDS, scheduler).j(new U8.b_2(8));
        We.h_2 connectedMerge = new We.h_2(3, connectSource, connectedSource);
        io.reactivex.rxjava3.core.Observable errorSource = gattCallbacks.c.c;
        // Two sources feed the merge: the connect result merged with the connected stream, and a
        // Single built from the callbacks' error observable.
        io.reactivex.rxjava3.core.Single[] sources = {connectedMerge, new Ye.j_2(errorSource, 1)};
        Ue.o_2 sourceArray = new Ue.o_2(3, sources);
        // Argument check for the merge's concurrency limit; Integer.MAX_VALUE leaves the merge
        // unbounded.
        Re.f_2.a(Integer.MAX_VALUE, "maxConcurrency");
        io.reactivex.rxjava3.core.Flowable merged = new Ve.o_2(sourceArray);
        a9.l_2 observer = new a9.l_2(emitter, 0);
        // Follows RxJava's subscribeActual convention: a NullPointerException is rethrown as-is,
        // and any other Throwable is handed to a handler and then rethrown wrapped in a
        // NullPointerException that carries it as the cause.
        try {
            merged.b(new Ve.h_2(observer));
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable t) {
            com.bumptech.glide.e_2.o(t);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(t);
            throw failure;
        }
        Qe.b_2.e(emitter, observer);
        // CONNECTING is published before connectGatt runs, so subscribers see it ahead of any
        // state the GATT callback reports.
        operation.g.a.accept(R8.w_2.CONNECTING);
        Ee.a_2 connectionCompat = operation.b;
        BluetoothDevice device = operation.a;
        V8.A_2 gattCallback = gattCallbacks.p;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean autoConnect = operation.f;
        BluetoothGatt gatt;
        // Below API 24 with autoConnect requested, a reflective connect through the internal
        // IBluetoothGatt object is tried first. A missing service object, a null BluetoothGatt, a
        // failed callback registration (which closes the half-made gatt) or any reflective
        // exception each fall back to the normal connectGatt call with autoConnect true.
        if (sdkInt < 24 && autoConnect) {
            try {
                RxBleLog.v("Trying to connectGatt using reflection.");
                Object iBluetoothGatt = Ee.a_2.d(Ee.a_2.e());
                if (iBluetoothGatt == null) {
                    RxBleLog.w("Couldn't get iBluetoothGatt object");
                    gatt = connectionCompat.a(gattCallback, device, true);
                } else {
                    gatt = connectionCompat.c(iBluetoothGatt, device);
                    if (gatt == null) {
                        RxBleLog.w("Couldn't create BluetoothGatt object");
                        gatt = connectionCompat.a(gattCallback, device, true);
                    } else if (!Ee.a_2.b(gatt, gattCallback)) {
                        RxBleLog.w("Connection using reflection failed, closing gatt");
                        gatt.close();
                        gatt = connectionCompat.a(gattCallback, device, true);
                    }
                }
            } catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | InstantiationException | NoSuchFieldException ex) {
                RxBleLog.w(ex, "Error while trying to connect via reflection");
                gatt = connectionCompat.a(gattCallback, device, true);
            }
        } else {
            // On API 24 and later, or without autoConnect, the platform call is used directly with
            // the requested flag.
            gatt = connectionCompat.a(gattCallback, device, autoConnect);
        }
        AtomicReference gattReference = operation.d.a;
        // Publishes gatt into the shared reference: the loop ends once the compareAndSet stores it
        // or the reference already holds another non-null value, so an existing BluetoothGatt is
        // never overwritten.
        while (!gattReference.compareAndSet(null, gatt) && gattReference.get() == null) {}
    }

    @Override
    public void accept(Object p0) {
        switch (a) {
            case 2: {
                ConnectionState state = (ConnectionState) p0;
                // Kind 2 reacts only to CONNECTED, and only when syncOnConnect is set; it requests
                // device info, runs the ActionRunnable after it, and routes the outcome to the
                // result and error consumers without keeping the subscription.
                if (state == ConnectionState.CONNECTED) {
                    SportConnectivity self = (SportConnectivity) b;
                    if (self.syncOnConnect) {
                        io.reactivex.rxjava3.core.Single patchFeatureSource = self.deviceInfo.request();
                        ActionRunnable patchFeatureCall = new ActionRunnable(self, 0);
                        new Ue.a_2(7, patchFeatureSource, patchFeatureCall).i(new SportResultConsumer(0, self), SportErrorConsumer.INSTANCE);
                    }
                }
                return;
            }
            case 15: {
                ScanResult result = (ScanResult) p0;
                // Kind 15 merges one scan result into the bind screen's sorted device list; with
                // no listener attached, the result is dropped.
                ScanResultListener listener = ((ScannerHelper) b).listener;
                if (listener != null) {
                    DeviceBindFragment fragment = (DeviceBindFragment) listener.fragment;
                    String filterName = fragment.getBindArgs().deviceName;
                    String name = result.name;
                    // Only devices matching the requested name (if any) are listed
                    if (filterName == null || filterName.length() == 0 || kotlin.jvm.internal.Intrinsics.areEqual(name, filterName)) {
                        ScanDeviceAdapter adapter = fragment.adapter;
                        A6.a_2 devices = (A6.a_2) adapter.sortedList;
                        // A linear search by address over the sorted list's backing store; index
                        // ends at -1 when no entry has this address.
                        int size = devices.b;
                        String address = result.address;
                        int index = 0;
                        while (true) {
                            if (index >= size) {
                                index = -1;
                                break;
                            }
                            if (address.equals(((ScanDevice) devices.f(index)).address)) {
                                break;
                            }
                            index++;
                        }
                        ScanDevice existing = index != -1 ? (ScanDevice) devices.f(index) : null;
                        int rssi = result.rssi;
                        if (existing != null) {
                            String oldName = existing.name;
                            // A name counts as changed only when the new one is non-empty, so
                            // scans that report no name keep the name already shown.
                            boolean nameChanged = !kotlin.jvm.internal.Intrinsics.areEqual(oldName, name) && name != null && name.length() != 0;
                            int oldRssi = existing.rssi;
                            // Signal-strength jitter of 5 dBm or less is ignored; for example, old
                            // -60 and new -64 differ by 4 and change nothing, while -66 differs by
                            // 6 and updates the entry.
                            boolean rssiChanged = Math.abs(oldRssi - rssi) > 5;
                            // With neither field changed, nothing is touched and no adapter
                            // notification is sent, which keeps repeated scans from redrawing the
                            // list.
                            if (!nameChanged && !rssiChanged) {
                                return;
                            }
                            // A new ScanDevice combines the changed fields with the kept ones; the
                            // address stays the same.
                            ScanDevice updated = new ScanDevice(existing.address, nameChanged ? name : oldName,
                                    rssiChanged ? rssi : oldRssi);
                            Object old = devices.f(index);
                            ScanDeviceCallback callback = (ScanDeviceCallback) devices.d;
                            // contentsChanged is true when old and updated are the same object or
                            // callback.a returns false for the pair; only then is a change
                            // notified for the row.
                            boolean contentsChanged = !(old != updated && callback.a(old, updated));
                            // When the sort comparison returns 0 the entry keeps its place, so it
                            // is overwritten in the backing array and the method returns without
                            // any move.
                            if (old != updated && callback.compare(old, updated) == 0) {
                                ((Object[]) devices.c_4)[index] = updated;
                                if (contentsChanged) {
                                    callback.c(index, 1, null);
                                }
                                return;
                            }
                            if (contentsChanged) {
                                callback.c(index, 1, null);
                            }
                            // Remove the old entry and re-insert it at its sorted position
                            Object[] items = (Object[]) devices.c_4;
                            // Shifts the tail left by one over the removed slot; for example, with
                            // size 5 and index 1, entries 2..4 move to 1..3, the size drops to 4
                            // and slot 4 is cleared.
                            System.arraycopy(items, index + 1, items, index, devices.b - index - 1);
                            int last = --devices.b;
                            ((Object[]) devices.c_4)[last] = null;
                            // Re-inserts at the sorted position and gets that position back; a
                            // different position is reported to the adapter as one move instead of
                            // a removal plus an insertion.
                            int newIndex = devices.a(updated, false);
                            if (index != newIndex) {
                                ((ScanDeviceAdapter) callback.adapter).notifyItemMoved(index, newIndex);
                            }
                            return;
                        }
                        // A new address: the size before the insert is taken as its position, and
                        // the range listener is told about one item starting there.
                        int position = devices.b;
                        devices.a(new ScanDevice(address, name, rssi), true);
                        o3.c_2 rangeListener = (o3.c_2) adapter.rangeListener;
                        if (rangeListener != null) {
                            rangeListener.I(position, 1 + position);
                        }
                        return;
                    }
                }
                return;
            }
            case 19: {
                // Kind 19 emits a new value built from 20 seconds and the computation scheduler
                // into the settings' subject e.
                lf.e_2 subject = ((V8.D_2) b).e;
                bf.e_2 scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
                subject.onNext(new X8.o_2(20L, scheduler));
                return;
            }
            case 20: {
                // Kind 20 acts only on true. The manager's monitor is held while reading device
                // and disconnectedCause, so the reconnect decision and the call to connect happen
                // together.
                if ((Boolean) p0) {
                    ConnectionManager manager = (ConnectionManager) b;
                    synchronized (manager) {
                        com.polidea.rxandroidble3.RxBleDevice device = manager.device;
                        if (device != null) {
                            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                            logger.tag(manager.tag);
                            logger.i("_disconnectedCause:%s", manager.disconnectedCause);
                            // The device reconnects only when the recorded disconnect cause allows
                            // it; autoReconnect is set before connect is called.
                            if (manager.disconnectedCause.isReconnectable()) {
                                logger.tag(manager.tag);
                                logger.i("adapterEnabled rxBleDevice{%s}", device.a.getAddress());
                                manager.autoReconnect = true;
                                manager.connect(device);
                            } else {
                                logger.tag(manager.tag);
                                logger.i("adapterEnabled skip");
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // The default kind disconnects the connection manager when the link drops and no
                // device is bound any more.
                ConnectionState state = (ConnectionState) p0;
                PeripheralConnector self = (PeripheralConnector) b;
                if (state == ConnectionState.DISCONNECTED && self.deviceManager.boundDevice.getValue() == null) {
                    self.connectionManager.disconnect();
                }
                return;
            }
        }
    }

    @Override
    public void b(ViewGroup group, View view) {}

    /**
     * Handles one speech-service message by its path, lower-cased with Locale.ROOT so that
     * variants such as "Turn.Start" match and the device locale cannot change the casing.
     */
    public void c(String path, LinkedHashMap headers, String body) {
        ContinuousSpeechRecognizer self = (ContinuousSpeechRecognizer) b;
        switch (path.toLowerCase(Locale.ROOT)) {
            case "speech.enddetected": {
                Log.d("ContinuousSpeechRecognizer", "Speech end detected");
                AppLogger.log("Speech end detected", "ContinuousSpeechRecognizer");
                // Listener work is posted to mainHandler rather than run on the socket thread; the
                // number passed to SpeechEventTask picks which event is raised.
                self.mainHandler.post(new SpeechEventTask(self, 3));
                return;
            }
            case "turn.start": {
                Log.d("ContinuousSpeechRecognizer", "Turn started - new recognition turn begins");
                AppLogger.log("Turn started - new recognition turn begins", "ContinuousSpeechRecognizer");

                // Adopt the request ID returned by the server
                String requestId = (String) headers.get("x-requestid");
                // The header map is a plain LinkedHashMap with case-sensitive keys, so the request
                // ID is tried in lowercase and then in mixed case.
                if (requestId == null) {
                    requestId = (String) headers.get("X-RequestId");
                }
                if (requestId != null) {
                    SpeechWebSocket ws1 = self.webSocket;
                    String currReqId = ws1 != null ? ws1.requestId : null;
                    if (!requestId.equals(currReqId)) {
                        Log.d("ContinuousSpeechRecognizer", "Server returned different request ID: " + requestId + " (current: " + currReqId + "), replacing...");
                        AppLogger.e("Server returned different request ID: " + requestId + " (current: " + currReqId + "), replacing...");
                        SpeechWebSocket ws2 = self.webSocket;
                        if (ws2 != null) {
                            ws2.requestId = requestId;
                            Log.d("SpeechWebSocket", "Set request ID to: " + ws2.requestId);
                        }
                    } else {
                        Log.d("ContinuousSpeechRecognizer", "Request ID matches: " + requestId);
                    }
                }

                // Clears the pause flag that turn.end sets, then restarts the audio sender only
                // when the socket exists and is connected.
                self.audioSendPending.set(false);
                SpeechWebSocket ws2 = self.webSocket;
                if (ws2 != null && ws2.connected) {
                    self.startAudioSender();
                }
                // active marks the first turn: whichever of turn.start or turn.end sees it first
                // resets it, and the first turn never sends speech.context again.
                if (self.active) {
                    Log.d("ContinuousSpeechRecognizer", "First turn: Request ID synchronized (speech.context already sent during connection)");
                    AppLogger.log("First turn: Request ID synchronized (speech.context already sent during connection)", "");
                    self.active = false;
                    // speech.context was already sent during connection, don't send again
                    return;
                }
                Log.d("ContinuousSpeechRecognizer", "Subsequent turn: Request ID synchronized, ready for recognition");
                AppLogger.log("Subsequent turn: Request ID synchronized, ready for recognition", "");
                return;
            }
            case "speech.startdetected": {
                Log.d("ContinuousSpeechRecognizer", "Speech start detected");
                AppLogger.log("Speech start detected", "");
                self.mainHandler.post(new SpeechEventTask(self, 2));
                return;
            }
            case "turn.end": {
                Log.d("ContinuousSpeechRecognizer", "Turn ended, shouldContinue: " + self.shouldContinue +
                        ", isRecognizing: " + self.isRecognizing);
                AppLogger.log("Turn ended, shouldContinue: " + self.shouldContinue +
                        ", isRecognizing: " + self.isRecognizing, "ContinuousSpeechRecognizer");
                // The compareAndSet makes only the false-to-true transition log the pause, so a
                // repeated turn.end does not log it twice.
                if (self.audioSendPending.compareAndSet(false, true)) {
                    Log.d("ContinuousSpeechRecognizer", "Pausing audio sending (will buffer incoming audio data)");
                    AppLogger.log("Pausing audio sending (will buffer incoming audio data)", "ContinuousSpeechRecognizer");
                }
                // The next turn is prepared only when continuing is wanted, recognition is on and
                // the socket is connected; any other mix falls through to the warning below.
                if (self.shouldContinue && self.isRecognizing) {
                    SpeechWebSocket ws = self.webSocket;
                    if (ws != null && ws.connected) {
                        if (self.active) {
                            Log.d("ContinuousSpeechRecognizer",
                                    "First turn ended: Skipping speech.context (already sent during connection)");
                            self.active = false;
                            // Don't send speech.context for first turn - it's already sent
                            return;
                        }
                        Log.d("ContinuousSpeechRecognizer", "Continuous mode: Preparing for next turn...");

                        // Generate new request ID for next turn
                        SpeechWebSocket ws2 = self.webSocket;
                        if (ws2 != null) {
                            // A fresh request ID is set before speech.context is sent, so the next
                            // turn's messages carry the new ID.
                            ws2.requestId = SpeechWebSocket.generateRequestId();
                            Log.d("SpeechWebSocket", "Generated new request ID: " + ws2.requestId);
                        }

                        Log.d("ContinuousSpeechRecognizer", "Sending speech.context for next turn (with languageId)...");
                        self.sendSpeechContext();
                        return;
                    }
                }
                SpeechWebSocket ws = self.webSocket;
                Log.w("ContinuousSpeechRecognizer", "Not continuing after turn.end: shouldContinue=" + self.shouldContinue +
                        ", isRecognizing=" + self.isRecognizing + ", connected=" + (ws != null ? Boolean.valueOf(ws.connected) : null));
                SpeechWebSocket ws1 = self.webSocket;
                AppLogger.log("Not continuing after turn.end: shouldContinue=" + self.shouldContinue +
                        ", isRecognizing=" + self.isRecognizing + ", connected=" + (ws1 != null ? Boolean.valueOf(ws1.connected) : null),
                        "ContinuousSpeechRecognizer");
                return;
            }
            case "speech.hypothesis": {
                // A null body is rejected with a warning; an empty JSON object instead gives an
                // empty hypothesis.
                if (body == null) {
                    Log.w("ContinuousSpeechRecognizer", "Received speech.hypothesis with empty body");
                    return;
                }
                try {
                    JsonObject json = self.gson.fromJson(body, JsonObject.class);
                    JsonElement textElem = json.get("Text");
                    String hypothesisText = textElem != null ? textElem.getAsString() : null;
                    // A missing Text field becomes an empty string, so listeners never get null
                    // text, while the language may still be null.
                    final String hypothesis = hypothesisText != null ? hypothesisText : "";

                    // Extract detected language
                    JsonElement languageElement = json.get("PrimaryLanguage");
                    JsonObject languageObject = languageElement != null ? languageElement.getAsJsonObject() : null;
                    JsonElement languageCodeElement = languageObject != null ? languageObject.get("Language") : null;
                    final String detectedLanguage = languageCodeElement != null ? languageCodeElement.getAsString() : null;

                    Log.d("ContinuousSpeechRecognizer", "Hypothesis: " + hypothesis + " (language: " + detectedLanguage + ")");
                    AppLogger.e("Hypothesis: " + hypothesis + " (language: " + detectedLanguage + ")");

                    // Notify hypothesis listeners with language info
                    self.mainHandler.post(new RecognitionTask(self, hypothesis, detectedLanguage, 1));
                    return;
                } catch (Exception e) {
                    Log.e("ContinuousSpeechRecognizer", "Error parsing hypothesis", e);
                    return;
                }
            }
            case "speech.phrase": {
                if (body == null) {
                    return;
                }
                try {
                    JsonObject json = self.gson.fromJson(body, JsonObject.class);

                    JsonElement statusElem = json.get("RecognitionStatus");
                    String statusStr = statusElem != null ? statusElem.getAsString() : null;
                    // A missing RecognitionStatus becomes an empty string and lands in the default
                    // branch, which logs a warning.
                    String status = statusStr != null ? statusStr : "";
                    switch (status) {
                        case "Success": {
                            JsonElement textElem = json.get("DisplayText");
                            String displayText = textElem != null ? textElem.getAsString() : null;
                            String recognizedText = displayText != null ? displayText : "";

                            // Extract detected language from PrimaryLanguage object
                            JsonElement languageElement = json.get("PrimaryLanguage");
                            JsonObject languageObject = languageElement != null ? languageElement.getAsJsonObject() : null;
                            JsonElement languageCodeElement = languageObject != null ? languageObject.get("Language") : null;
                            final String detectedLanguage = languageCodeElement != null ? languageCodeElement.getAsString() : null;

                            Log.d("ContinuousSpeechRecognizer", "Recognized: " + recognizedText + " (language: " + detectedLanguage + ")");
                            AppLogger.log("Recognized: " + recognizedText + " (language: " + detectedLanguage + ")", "ContinuousSpeechRecognizer");

                            // Blank text is not added to recognizedResults, but listeners are
                            // still notified with it.
                            if (!kotlin.text.StringsKt.isBlank(recognizedText)) {
                                self.recognizedResults.add(new RecognitionResult(recognizedText, detectedLanguage));
                            }
                            self.mainHandler.post(new RecognitionTask(self, recognizedText, detectedLanguage, 0));
                            return;
                        }
                        case "NoMatch":
                            Log.d("ContinuousSpeechRecognizer", "No match");
                            self.mainHandler.post(new SpeechEventTask(self, 1));
                            return;
                        // Both silence timeouts are only logged; no listener is called for them.
                        case "InitialSilenceTimeout":
                        case "EndSilenceTimeout":
                            Log.d("ContinuousSpeechRecognizer", "Silence timeout: " + status);
                            return;
                        default:
                            Log.w("ContinuousSpeechRecognizer", "Recognition status: " + status);
                            return;
                    }
                } catch (Exception e) {
                    Log.e("ContinuousSpeechRecognizer", "Error parsing phrase", e);
                    e.printStackTrace();
                    AppLogger.log("Error parsing phrase " + kotlin.Unit.INSTANCE, "ContinuousSpeechRecognizer");
                    return;
                }
            }
            default: {
                Log.d("ContinuousSpeechRecognizer", "Unknown message path: " + path + ", body: " + body);
                AppLogger.log("Unknown message path: " + path + ", body: " + body, "ContinuousSpeechRecognizer");
                return;
            }
        }
    }

    @Override
    public void d(u0_2 request) {
        // When id.e_2.g() returns false, the same request is re-dispatched through the view's main
        // executor with this object, and that call repeats these steps there.
        if (!id.e_2.g()) {
            androidx.core.content.ContextCompat.getMainExecutor(((PreviewView) b).getContext()).execute(new Q.d_2(7, this, request));
            return;
        }
        I.h_2.k("PreviewView", "Surface requested by Preview.");
        G.A_2 camera = request.d;
        ((PreviewView) b).i = camera.o();
        X.j_2 transform = ((PreviewView) b).h;
        Rect sensor = camera.e().c();
        new Rational(sensor.width(), sensor.height());
        synchronized (transform) {
            // The sensor rectangle is written while holding the transform's monitor.
            transform.b = sensor;
        }
        request.b(androidx.core.content.ContextCompat.getMainExecutor(((PreviewView) b).getContext()), new G.S_2(2, this, camera, request));
        PreviewView view = (PreviewView) b;
        G2.A_2 implementation = view.b;
        X.g_2 mode = view.a;
        // The preview implementation is replaced unless it is already an X.q_2 and PreviewView.b
        // returns false for this request and mode. The replacement is an X.s_2 when that check is
        // true and an X.q_2 otherwise.
        if (!(implementation instanceof X.q_2) || PreviewView.b(request, mode)) {
            PreviewView target = (PreviewView) b;
            G2.A_2 replacement;
            if (PreviewView.b(request, target.a)) {
                PreviewView owner = (PreviewView) b;
                X.s_2 created = new X.s_2(owner, owner.d);
                replacement = created;
                // A new X.s_2 starts with i set to false and an empty AtomicReference in k.
                created.i = false;
                created.k = new AtomicReference<>();
            } else {
                PreviewView owner = (PreviewView) b;
                replacement = new X.q_2(owner, owner.d);
            }
            target.b = replacement;
        }
        PreviewView current = (PreviewView) b;
        // The state observer is built from the camera, field f and the implementation now in use.
        // It replaces the one held in g and is registered with camera.a() on the main executor.
        X.d_2 stateObserver = new X.d_2(camera.o(), current.f, current.b);
        ((PreviewView) b).g.set(stateObserver);
        camera.a().d(androidx.core.content.ContextCompat.getMainExecutor(((PreviewView) b).getContext()), stateObserver);
        ((PreviewView) b).b.h(request, new G.S_2(3, this, stateObserver, camera));
        PreviewView parent = (PreviewView) b;
        // The child view c is added only if it is not already attached, so repeated surface
        // requests do not add it twice.
        if (parent.indexOfChild(parent.c) == -1) {
            PreviewView host = (PreviewView) b;
            host.addView(host.c);
        }
    }

    // Encodes three input bytes as four base64 characters
    public void e(byte[] input, int inputOffset, byte[] output, int outputOffset) {
        // Worked example: bytes 77, 97, 110 give the 6-bit groups 19, 22, 5, 46, which become
        // "TWFu". The caller must supply three input bytes and four output slots, and this method
        // writes no padding.
        byte first = input[inputOffset];
        byte[] table = (byte[]) b;
        // The masks undo sign extension of negative bytes; for example, first = -1 shifted by >>>
        // 2 is a large int, and & 0x3f brings it back to 63.
        output[outputOffset] = table[first >>> 2 & 0x3f];
        byte second = input[inputOffset + 1];
        output[outputOffset + 1] = table[(first & 3) << 4 | second >>> 4 & 0xf];
        byte third = input[inputOffset + 2];
        output[outputOffset + 2] = table[third >>> 6 & 3 | (second & 0xf) << 2];
        output[outputOffset + 3] = table[third & 0x3f];
    }

    @Override
    public void f(Object p0) {
        // Opens a fixed navigation destination with the tapped mood entry's date, formatted as a
        // string in the defaultDate argument. Navigation errors are printed and swallowed, so a
        // tap never crashes the fragment.
        MoodDateEntity item = (MoodDateEntity) p0;
        androidx.navigation.NavController navController = androidx.navigation.fragment.FragmentKt.findNavController((MoodFragment) b);
        Date date = item.date;
        String dateText = DateFormats.format(date);
        androidx.navigation.NavOptions navOptions = new androidx.navigation.NavOptions.Builder().build();
        try {
            Bundle bundle = new Bundle();
            bundle.putString("defaultDate", dateText);
            navController.navigate(2131429470, bundle, navOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object get() {
        Object target = b;
        switch (a) {
            case 13: {
                // Kind 13: below API 23 the observable is a single TRUE with no check at all; from
                // 23 on, a check on the status from the provider is built and given scheduler
                // kf.e_2.d for both of its scheduler steps.
                int sdkInt = Build.VERSION.SDK_INT;
                a9.m_2 status = (a9.m_2) ((o3.d_2) target).get();
                io.reactivex.rxjava3.core.Observable observable;
                if (sdkInt < 23) {
                    observable = Me.i_2.e(io.reactivex.rxjava3.core.Observable.just(Boolean.TRUE), Ye.c0_2.a);
                } else {
                    Zc.m_2 check = new Zc.m_2(2, status);
                    R8.q_2 callable = new R8.q_2(4, check);
                    io.reactivex.rxjava3.core.Observable source = new Ye.i_2(callable, 1);
                    bf.D_2 scheduler = kf.e_2.d;
                    observable = source.x(scheduler).C(scheduler);
                }
                return observable;
            }
            default: {
                // Any other kind takes a scheduler from the provider in b and wraps it in a new
                // Z8.c_2 on each call.
                io.reactivex.rxjava3.core.Scheduler scheduler = (io.reactivex.rxjava3.core.Scheduler) ((Z2.a_2) target).get();
                return new Z8.c_2(scheduler);
            }
        }
    }

    public void h(int[] data) {
        EcgFragment fragment = (EcgFragment) b;
        EcgView ecgView = fragment.getViewBind().ecgView;
        // Each sample is appended to the view's list; the view is redrawn here only when its mode
        // is 1.
        for (int value : data) {
            ecgView.dataList.add(Integer.valueOf(value));
        }
        if (ecgView.mode == 1) {
            ecgView.invalidate();
        }
    }

    public void i(EcgRecord record) {
        EcgFragment fragment = (EcgFragment) b;
        // Resets the screen to idle: mode 1, start button shown (0 is VISIBLE), and the stop
        // button and progress bar hidden (8 is GONE).
        fragment.getViewBind().ecgView.setMode(1);
        fragment.getViewBind().btnStart.setVisibility(0);
        fragment.getViewBind().btnStop.setVisibility(8);
        fragment.getViewBind().progressBar.setVisibility(8);
        if (record != null) {
            DataRepository repository = fragment.dataRepository;
            // dataRepository is a lateinit property, so reading it before injection throws
            // UninitializedPropertyAccessException.
            if (repository == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataRepository");
                throw null;
            }
            DataRepositoryImpl repositoryImpl = (DataRepositoryImpl) repository;
            EcgRecordSaver saver = new EcgRecordSaver(repositoryImpl, record, null);
            // The save runs in the repository's applicationScope rather than the fragment's scope,
            // so it is not tied to the fragment's lifecycle; the report dialog opens without
            // waiting for it.
            kotlinx.coroutines.BuildersKt.launch(repositoryImpl.applicationScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, saver);
            new EcgReportDialog().M(fragment.getChildFragmentManager(), null);
            return;
        }
        // A null record skips the save and the dialog and goes to the empty-record handling.
        EcgFragment.handleEmptyRecord(fragment);
    }

    @Override
    public void onFailure(IMqttToken token, Throwable error) {
        // Logs the publish outcome and forwards it to the listener in b, which may be null.
        Log.i("AiotMqtt", "publish failed!");
        MqttPublishCallback listener = (MqttPublishCallback) b;
        if (listener != null) {
            listener.onFailure(token, error);
        }
    }

    @Override
    public void onSuccess(IMqttToken token) {
        Log.i("AiotMqtt", "publish succeed!");
        MqttPublishCallback listener = (MqttPublishCallback) b;
        if (listener != null) {
            listener.onSuccess(token);
        }
    }

    @Override
    public boolean perform(View view, z0.m_2 arguments) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) b;
        // Runs only when behavior.s allows it for this view; false tells the caller the action was
        // not handled.
        if (behavior.s(view)) {
            boolean rtl = app.viewtree.J_2.d(view) == 1;
            int direction = behavior.e;
            // Moves the view one full width sideways. Direction 0 in RTL, or 1 in LTR, moves it
            // left; anything else moves it right, so with width 300, direction 0 and LTR the
            // offset is +300.
            y0.b0_2.l(view, direction == 0 && rtl || direction == 1 && !rtl ? -view.getWidth() : view.getWidth());
            // Hiding the view and notifying the listener completes the dismiss that a swipe would
            // have done.
            view.setAlpha(0.0F);
            v7.e_2 listener = behavior.b;
            if (listener != null) {
                listener.b(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVisibility(int visibility) {
        ((View) b).setVisibility(visibility);
    }

    @Override
    public void onFailure(Throwable error) {
        ((d0.h_2) b).b(error);
    }

    @Override
    public void onSuccess(Object result) {
        d0.h_2 completer = (d0.h_2) b;
        try {
            // If setting the result throws, the exception fails the completer instead, so the
            // future is always completed one way or the other.
            completer.a(result);
        } catch (Throwable t) {
            completer.b(t);
        }
    }

    // Reads a system property, falling back to running getprop for the key
    @Override
    public String get(String key) {
        Properties properties = (Properties) b;
        // Uses the snapshot first; a missing or empty value counts as not found and goes to the
        // per-key lookup.
        String property = properties != null ? properties.getProperty(key) : null;
        if (property != null && property.length() != 0) {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag("RomUtil");
            logger.i("runtime -> %s=%s", key, property);
            // Strips every bracket from the stored value, so "[1]" is returned as "1".
            return kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(property, "[", "", false), "]", "", false);
        }
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag("RomUtil");
        logger.w("runtime error:%s", key);
        Object result;
        try {
            // Runs getprop for the single key and keeps only the first line of output. The reader
            // and stream are closed on both paths, and any exception is turned into a failure
            // result.
            InputStream inputStream = Runtime.getRuntime().exec("getprop ".concat(key)).getInputStream();
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, kotlin.text.Charsets.UTF_8), 8192);
                try {
                    result = reader.readLine();
                } catch (Throwable readError) {
                    kotlin.io.CloseableKt.closeFinally(reader, readError);
                    throw readError;
                }
                reader.close();
            } catch (Throwable streamError) {
                kotlin.io.CloseableKt.closeFinally(inputStream, streamError);
                throw streamError;
            }
            inputStream.close();
        } catch (Throwable t) {
            result = kotlin.ResultKt.createFailure(t);
        }
        Throwable error = qf.h_2.a(result);
        if (error != null) {
            timber.log.Timber.Forest errorLogger = timber.log.Timber.Forest;
            errorLogger.tag("SystemUtil");
            errorLogger.e(error);
        }
        boolean failed = result instanceof kotlin.Result.Failure;
        if (!failed) {
            String value = (String) result;
            timber.log.Timber.Forest valueLogger = timber.log.Timber.Forest;
            valueLogger.tag("SystemUtil");
            valueLogger.i("%s=%s", key, value);
        }
        // Returns null when the command failed, and also when readLine found no output.
        return (String) (!failed ? result : null);
    }
}
