/*
 * Multi-purpose object with two untyped slots, first and second, whose contents are chosen by the
 * kind set in each constructor. Each method casts those slots to the types its kind stores, so a
 * method called on an instance built for another kind fails with a cast or null error. One kind
 * keeps an int array of positions where -1 marks an empty slot, plus a list of update records kept
 * in ascending order of their a field; the range and consume methods change both together. Other
 * kinds hold a per-camera map of use case attach state, a lock-and-flag latch, a string-keyed
 * class registry, a scan record adapter, and adapters that forward HTTP, camera, future, dialog
 * and permission callbacks to the objects stored in the slots.
 */
package app.data.dao;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanRecord;
import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelUuid;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.alibaba.aliagentsdk.callback.ISend2BtCallback;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;
import com.pritezo.melritec.pro.ui.device.settings.NotificationFragment;
import com.pritezo.melritec.sdk.v2.features.builtin.preview.PreviewFeatureImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.ble.ConnectionHandle;
import app.ble.errors.NotifyErrorConsumer;
import app.bluetooth.receiver.CallHandle;
import app.bluetooth.receiver.ParameterProvider;
import app.camera.session.CaptureCallbackAdapter;
import app.chat.AsrStreamPump;
import app.chat.DraviRelManager;
import app.collections.Lists;
import app.config.DataFeature;
import app.config.ErrorInfo;
import app.connector.FcConnector;
import app.connector.ops.ResultMappers;
import app.connector.ops.StateMapper;
import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherProvider;
import app.coroutines.scheduling.WorkerDispatcher;
import androidx.room.EntityInsertAdapter;
import app.data.dao.adapters.EntityUpdateAdapter;
import app.device3.SpeechPlayerThreadFactory;
import app.devicesettings.coroutines.ConfirmDialogFragment;
import app.devicesettings.coroutines.NotificationSaveAndSync;
import app.dialog.bottomaction.BottomActionCallback;
import app.dialog.bottomaction.BottomActionDialog;
import app.dialog.holder.DialogHolder;
import app.disclosure.PermissionHelper;
import app.dispatch3.ScanClient;
import app.dispatch3.ScanMatcher;
import app.dispatch3.ScanRecordParser;
import app.dispatch4.MultiDispatcher;
import app.dispatch6.ApiRequests;
import app.dispatch6.StateError;
import app.events.Base64Util;
import app.futures.FutureCallback;
import app.geo.model.TypeTriple;
import app.hash.HashUtils;
import app.image.decoder.SizedHeaderListener;
import app.image.options.TransformOptions;
import app.image.resource.ByteArrayResource;
import app.inject.Supplier;
import app.lang.NullChecks;
import app.lang.ObjectHolder;
import app.listener.ActionRunner;
import timber.log.Timber;
import app.log.Logger;
import app.media.TrackIdGenerator;
import app.media.extractor.OutputSink;
import app.media.extractor.SampleOutput;
import app.media.format.MimeTypeUtil;
import app.media.format.TrackFormat;
import app.media.format.TrackFormatBuilder;
import app.media.util.Checks;
import app.media2.CameraController;
import app.media2.CaptureSessionState;
import app.model.parcel2.ShareContent;
import app.net.HttpCall;
import app.net.NetUtils;
import app.net.ParsedResponse;
import app.net.ResponseCallback;
import helper.CursorUtil;
import app.permission.PermissionCallback;
import app.preview.PreviewStreamMapper;
import app.processing.OutputCallback;
import app.processing.OutputConfig;
import app.processing.ProcessedOutput;
import app.progress.ProgressBinding;
import app.protocol.Command;
import app.protocol.CommandSender;
import app.provide.ValueProvider;
import app.provision.ProvisionListener;
import app.reflect.PropertyRef;
import app.repository.Repository;
import app.rx.Stream;
import app.rx.actions.SubscribeAction;
import app.rx.functions.Consumer2;
import app.rx.internal.ComputationScheduler;
import app.rx.ops.OperatorStream;
import app.rx.ops.ReplayStream;
import app.rx.ops.SharedStream;
import app.rx.single.ResultSingle;
import app.session.AttachInfo;
import app.session.ManagedSurface;
import app.session.SessionErrorListener;
import app.session.SessionSetup;
import app.session.SessionSetupBuilder;
import app.session.StreamSpecInfo;
import app.session.SurfaceClosedError;
import app.session.UseCaseSettings;
import app.source.LocalSource;
import app.task.ChainTask;
import text.StringBuilders;
import app.ui.bridge.FragmentHolder;

import app.util3.Executor2;
import app.util3.MainExecutor;
import app.version.AppComponent;
import reactive.subject.PublishSubject;
import scan.ScanRecord2;

/**
 * One class implements all these callback and provider interfaces, and methods shared by several
 * interfaces, such as accept, get, onFailure and onSuccess, switch on kind to pick the behaviour.
 */
public class DeviceContext implements FutureCallback, Supplier, ScanRecord2, BottomActionCallback, Callback, ISend2BtCallback, PermissionCallback, Consumer2, ParameterProvider {

    // Selects which of the behaviours below this instance provides.
    public final int kind;
    /**
     * Meaning and type depend on kind: for example a connector, a lock object, a layout params
     * object, an int position array or a capture session.
     */
    public Object first;
    /**
     * Meaning and type depend on kind, and for some kinds this slot stays null until first use, as
     * in addUpdate.
     */
    public Object second;

    /**
     * The arguments come in the order second, then first, which is the reverse of the
     * four-argument constructor below.
     */
    public DeviceContext(int kind, Object second, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 10 keeps the connector and a new single-thread executor whose threads come from
     * SpeechPlayerThreadFactory.
     */
    public DeviceContext(FcConnector fcConnector) {
        this.kind = 10;
        NullChecks.checkParameter(fcConnector, "connector");
        this.first = fcConnector;
        this.second = Executors.newSingleThreadExecutor(new SpeechPlayerThreadFactory());
    }

    /**
     * Kind 6 maps the feature's observed stream on the feature's scheduler with StateMapper, then
     * wraps it in SharedStream and ReplayStream. It keeps that result in second.
     */
    public DeviceContext(FcConnector fcConnector, DataFeature dataFeature) {
        this.kind = 6;
        NullChecks.checkParameter(fcConnector, "connector");
        this.first = fcConnector;
        Stream stream = dataFeature.observe().observeOn(dataFeature.scheduler).map(new StateMapper(this, 0));
        SharedStream sharedStream = new SharedStream(stream);
        this.second = new ReplayStream(sharedStream);
    }

    /**
     * Kind 14 makes an output array with one slot per format in the list. createCaptionTracks
     * fills these slots by index.
     */
    public DeviceContext(List list) {
        this.kind = 14;
        this.first = list;
        this.second = new SampleOutput[list.size()];
    }

    /**
     * Leaves both slots null, and the boolean is not read.
     */
    public DeviceContext(int kind, boolean z) {
        this.kind = kind;
    }

    /**
     * Kind 8 gets two subjects for isAnyActive. Kind 15 gets a lock object and a released flag for
     * awaitRelease3 and release. Any other kind gets the ordered key list and the key-to-list map
     * used by getOrCreateList and findSubscribers.
     */
    public DeviceContext(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8: {
                this.first = new PublishSubject();
                this.second = new PublishSubject();
                return;
            }
            case 15: {
                this.first = new Object();
                this.second = new AtomicBoolean(false);
                return;
            }
            default: {
                this.first = new ArrayList();
                this.second = new HashMap();
                return;
            }
        }
    }

    /**
     * Takes first before second, which is the reverse of the three-argument constructor. The
     * boolean is not read.
     */
    public DeviceContext(Object first, Object second, int kind, boolean z) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 2 keeps the view's layout params for setWidth and setHeight. The cast throws
     * ClassCastException if the params are not margin params.
     */
    public DeviceContext(FrameLayout frameLayout) {
        this.kind = 2;
        this.second = frameLayout;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
        this.first = marginLayoutParams;
        // Only a LinearLayout parent's params carry gravity, so the other params types are left as
        // they are.
        if (marginLayoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) marginLayoutParams).gravity = 8388611;
        }
    }

    /**
     * Kind 5 rejects a null binding or task before storing them.
     */
    public DeviceContext(ProgressBinding pb, ChainTask chainTask) {
        this.kind = 5;
        NullChecks.checkParameter(pb, "pb");
        NullChecks.checkParameter(chainTask, "chainTask");
        this.first = pb;
        this.second = chainTask;
    }

    /**
     * Kind 25. getClass() throws NullPointerException on a null session before it is stored. The
     * action's handler is later passed to every capture call.
     */
    public DeviceContext(CameraCaptureSession cameraCaptureSession, SubscribeAction subscribeAction) {
        this.kind = 25;
        cameraCaptureSession.getClass();
        this.first = cameraCaptureSession;
        this.second = subscribeAction;
    }

    /**
     * Kind 0 keeps the database and an insert adapter built on it.
     */
    public DeviceContext(AppDatabase_Impl appDatabase) {
        this.kind = 0;
        this.first = appDatabase;
        this.second = new EntityInsertAdapter(appDatabase, 9);
        new EntityUpdateAdapter(appDatabase, 11);
    }

    /**
     * Kind 3 keeps the camera id, which is used only in the log line, and an insertion-ordered map
     * from use case id to AttachInfo.
     */
    public DeviceContext(String cameraId) {
        this.kind = 3;
        this.second = new LinkedHashMap();
        this.first = cameraId;
    }

    /**
     * Keeps the update list sorted by ascending a, and an item replaces any entry with the same a.
     * With a values [2,5,9], adding 7 stops at index 2 because 9 >= 7, giving [2,5,7,9]. Adding
     * another 5 removes the old 5 at index 1, and the next check, 5 >= 5, puts the new item at
     * index 1.
     */
    public void addUpdate(androidx.recyclerview.widget.L0_2 item) {
        // The list is created on first use, so every reader below has to treat a null second as an
        // empty list.
        if (this.second == null) {
            this.second = new ArrayList();
        }
        ArrayList arrayList = (ArrayList) this.second;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            androidx.recyclerview.widget.L0_2 existing = (androidx.recyclerview.widget.L0_2) arrayList.get(i);
            int i2 = existing.a;
            int i4 = item.a;
            if (i2 == i4) {
                arrayList.remove(i);
            }
            if (existing.a >= i4) {
                arrayList.add(i, item);
                return;
            }
        }
        arrayList.add(item);
    }

    /**
     * Blocks the caller until release() sets the flag. An interrupt does not end the wait: it is
     * logged if the flag is still clear, and then the loop checks the flag and waits again.
     */
    public void awaitRelease3() {
        synchronized (this.first) {
            // The flag is rechecked after every wakeup, so a spurious wakeup, or a notifyAll that
            // came before the flag was set, cannot let the caller through early.
            while (!((AtomicBoolean) this.second).get()) {
                try {
                    this.first.wait();
                } catch (InterruptedException e) {
                    if (!((AtomicBoolean) this.second).get()) {
                        Timber.Forest logger = Timber.Forest;
                        logger.tag("Fc#Semaphore");
                        logger.e(e, "awaitRelease() has been interrupted abruptly  while it wasn't released by the release() method.");
                    }
                }
            }
        }
    }

    public void release() {
        synchronized (this.first) {
            // compareAndSet makes release() idempotent, so only the first call notifies. notifyAll()
            // wakes every waiter. Both the flag and the lock come from the kind 15 constructor.
            if (((AtomicBoolean) this.second).compareAndSet(false, true)) {
                this.first.notifyAll();
            }
        }
    }

    /**
     * Wraps the callback so its events are delivered through executor2. The burst is then
     * submitted with the handler held by the kind 25 action, and the session's sequence id is
     * returned.
     */
    public int captureBurst2(ArrayList arrayList, Executor2 executor2, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        CaptureCallbackAdapter callbackAdapter = new CaptureCallbackAdapter(executor2, captureCallback);
        return ((CameraCaptureSession) this.first).captureBurst(arrayList, callbackAdapter, (Handler) ((SubscribeAction) this.second).handler);
    }

    /**
     * Same wrapping as captureBurst2, but for one repeating request, which keeps running until it
     * is replaced or stopped on the session.
     */
    public int setRepeatingRequest(CaptureRequest request, Executor2 executor2, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        CaptureCallbackAdapter callbackAdapter = new CaptureCallbackAdapter(executor2, captureCallback);
        return ((CameraCaptureSession) this.first).setRepeatingRequest(request, callbackAdapter, (Handler) ((SubscribeAction) this.second).handler);
    }

    /**
     * Marks every position empty and drops the update list, while keeping the array's length for
     * reuse.
     */
    public void clear() {
        int[] iArr = (int[]) this.first;
        if (iArr != null) {
            Arrays.fill(iArr, -1);
        }
        this.second = null;
    }

    /**
     * Makes index i a valid slot. A null array starts at max(i,10)+1 entries, so i=3 gives 11.
     * Otherwise the length doubles until it exceeds i, so length 11 with i=30 grows to 22 and then
     * 44.
     */
    public void ensureCapacity(int i) {
        int[] iArr = (int[]) this.first;
        if (iArr == null) {
            int[] iArr2 = new int[Math.max(i, 10) + 1];
            this.first = iArr2;
            Arrays.fill(iArr2, -1);
            return;
        }
        if (i >= iArr.length) {
            int length = iArr.length;
            while (length <= i) {
                length *= 2;
            }
            int[] iArr3 = new int[length];
            this.first = iArr3;
            System.arraycopy(iArr, 0, iArr3, 0, iArr.length);
            int[] iArr4 = (int[]) this.first;
            // Only the new tail is filled with -1, because the old entries were copied over in
            // front of it.
            Arrays.fill(iArr4, iArr.length, iArr4.length, -1);
        }
    }

    /**
     * Scans the sorted updates for the first one with i <= a < i4 that also matches type i5, where
     * i5 = 0 matches any type and an item with d set matches any type. The scan stops at the first
     * a >= i4 because the list is sorted.
     */
    public androidx.recyclerview.widget.L0_2 findFirstAfter(int i, int i4, int i5) {
        ArrayList arrayList = (ArrayList) this.second;
        if (arrayList == null) {
            return null;
        }
        int size = arrayList.size();
        for (int i6 = 0; i6 < size; i6++) {
            androidx.recyclerview.widget.L0_2 item = (androidx.recyclerview.widget.L0_2) arrayList.get(i6);
            int i7 = item.a;
            if (i7 >= i4) {
                return null;
            }
            if (i7 >= i && (i5 == 0 || item.b == i5 || item.d)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Scans from the end, so if several updates share position i, the one found is the last one in
     * the list.
     */
    public androidx.recyclerview.widget.L0_2 findLastAt(int i) {
        ArrayList arrayList = (ArrayList) this.second;
        if (arrayList == null) {
            return null;
        }
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            androidx.recyclerview.widget.L0_2 item = (androidx.recyclerview.widget.L0_2) arrayList.get(size);
            if (item.a == i) {
                return item;
            }
        }
        return null;
    }

    /**
     * Walks the keys in the order they were registered and collects each entry's second class if
     * the entry's first class accepts cls and cls4 accepts that second class. A class found under
     * several keys is added only once, and an empty list is returned when nothing matches.
     */
    public synchronized ArrayList findSubscribers(Class cls, Class cls4) {
        ArrayList arrayList = new ArrayList();
        Iterator it = ((ArrayList) this.first).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            List list = (List) ((HashMap) this.second).get(str);
            if (list != null) {
                Iterator it4 = list.iterator();
                while (it4.hasNext()) {
                    TypeTriple typeTriple = (TypeTriple) it4.next();
                    if (((Class) typeTriple.first).isAssignableFrom(cls) && cls4.isAssignableFrom((Class) typeTriple.second) && !arrayList.contains(typeTriple.second)) {
                        arrayList.add((Class) typeTriple.second);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * True while either subject of a kind 8 instance has at least one subscriber.
     */
    public boolean isAnyActive() {
        return ((PublishSubject) this.first).hasSubscribers() || ((PublishSubject) this.second).hasSubscribers();
    }

    /**
     * Registers the key in the order list once and creates its list lazily, so later
     * findSubscribers calls visit keys in first-registration order. Callers add to the returned
     * list directly.
     */
    public synchronized List getOrCreateList(String str) {
        if (!((ArrayList) this.first).contains(str)) {
            ((ArrayList) this.first).add(str);
        }
        List list = (List) ((HashMap) this.second).get(str);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.second).put(str, list);
        }
        return list;
    }

    /**
     * Opens i4 empty slots at i. Entries from i on move up by i4 and the last i4 entries fall off
     * the end. Update positions at or after i shift up by the same amount. With i=1 and i4=2, the
     * old slot 1 moves to slot 3 and slots 1 and 2 become -1.
     */
    public void insertRange(int i, int i4) {
        int[] iArr = (int[]) this.first;
        // A null array or a start past its end means nothing is stored there, so the call does
        // nothing.
        if (iArr == null || i >= iArr.length) {
            return;
        }
        int i5 = i + i4;
        ensureCapacity(i5);
        int[] iArr2 = (int[]) this.first;
        // The copy length is the array length minus i minus i4, so the shifted block ends exactly
        // at the array's end.
        System.arraycopy(iArr2, i, iArr2, i5, (iArr2.length - i) - i4);
        Arrays.fill((int[]) this.first, i, i5, -1);
        ArrayList arrayList = (ArrayList) this.second;
        if (arrayList == null) {
            return;
        }
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            androidx.recyclerview.widget.L0_2 item = (androidx.recyclerview.widget.L0_2) ((ArrayList) this.second).get(size);
            int i6 = item.a;
            if (i6 >= i) {
                item.a = i6 + i4;
            }
        }
    }

    /**
     * Unknown use case ids count as not active, and only the stored attached flag is returned.
     */
    public boolean isUseCaseActive(String str) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.second;
        if (!linkedHashMap.containsKey(str)) {
            return false;
        }
        return ((AttachInfo) linkedHashMap.get(str)).attached;
    }

    /**
     * Drops every update at or after i, then clears the array from i. Because no update at or
     * after i remains, consumeTo fills all the way to the end.
     */
    public void removeFrom(int i) {
        ArrayList arrayList = (ArrayList) this.second;
        if (arrayList != null) {
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                if (((androidx.recyclerview.widget.L0_2) ((ArrayList) this.second).get(size)).a >= i) {
                    ((ArrayList) this.second).remove(size);
                }
            }
        }
        consumeTo(i);
    }

    /**
     * Deletes slots i to i+i4-1 by moving the later entries down by i4 and filling the last i4
     * slots with -1. Updates inside the deleted range are dropped, and updates after it move down
     * by i4. With i=2 and i4=3, an update at 6 becomes 3 and one at 4 is removed.
     */
    public void removeRange(int i, int i4) {
        int[] iArr = (int[]) this.first;
        if (iArr == null || i >= iArr.length) {
            return;
        }
        int i6 = i4 + i;
        // Growing first to i+i4 keeps the source index of the copy within the array.
        ensureCapacity(i6);
        int[] iArr2 = (int[]) this.first;
        System.arraycopy(iArr2, i6, iArr2, i, (iArr2.length - i) - i4);
        int[] iArr3 = (int[]) this.first;
        Arrays.fill(iArr3, iArr3.length - i4, iArr3.length, -1);
        ArrayList arrayList = (ArrayList) this.second;
        if (arrayList == null) {
            return;
        }
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            androidx.recyclerview.widget.L0_2 item = (androidx.recyclerview.widget.L0_2) ((ArrayList) this.second).get(size);
            int i7 = item.a;
            if (i7 >= i) {
                if (i7 < i6) {
                    ((ArrayList) this.second).remove(size);
                } else {
                    item.a = i7 - i4;
                }
            }
        }
    }

    /**
     * Clears positions from i up to and including the first update at or after i, removes that
     * update, and returns the exclusive end it cleared. With length 20, no update at 5 and updates
     * at [3,8,12], consumeTo(5) removes the update at 8, clears 5 to 8 and returns 9. It returns
     * -1 for a null array or i past its end.
     */
    public int consumeTo(int i) {
        int indexOf;
        int[] iArr = (int[]) this.first;
        if (iArr == null || i >= iArr.length) {
            return -1;
        }
        if (this.second != null) {
            // An update sitting exactly at i is removed first, so the search below finds the next
            // update after it.
            androidx.recyclerview.widget.L0_2 item = findLastAt(i);
            if (item != null) {
                ((ArrayList) this.second).remove(item);
            }
            ArrayList arrayList = (ArrayList) this.second;
            int size = arrayList.size();
            int i4 = 0;
            while (true) {
                if (i4 >= size) {
                    indexOf = -1;
                    break;
                }
                if (((androidx.recyclerview.widget.L0_2) ((ArrayList) this.second).get(i4)).a >= i) {
                    indexOf = i4;
                    break;
                }
                i4++;
            }
            if (indexOf != -1) {
                androidx.recyclerview.widget.L0_2 found = (androidx.recyclerview.widget.L0_2) ((ArrayList) this.second).get(indexOf);
                ((ArrayList) this.second).remove(indexOf);
                indexOf = found.a;
            }
        } else {
            indexOf = -1;
        }
        // With no later update, everything from i to the end is cleared and the array length is
        // returned.
        if (indexOf == -1) {
            int[] iArr2 = (int[]) this.first;
            Arrays.fill(iArr2, i, iArr2.length, -1);
            return ((int[]) this.first).length;
        }
        int i5 = indexOf + 1;
        // Caps the end at the array length for updates whose position lies past the array.
        int iMin = Math.min(i5, ((int[]) this.first).length);
        Arrays.fill((int[]) this.first, i, iMin, -1);
        return iMin;
    }

    /**
     * Sends two commands with the same first byte through the stored connector in one call, and
     * maps the combined result with the default mapper.
     */
    public ResultSingle sendCommandPair() {
        Command request = new Command((byte) 2, (byte) 27, null);
        Command followUp = new Command((byte) 2, (byte) 28, null);
        return CommandSender.send((FcConnector) this.first, request, followUp).mapResult(ResultMappers.DEFAULT_MAPPER);
    }

    /**
     * Rounds to the nearest pixel and writes the params back, since changing the field alone does
     * not make the view lay out again.
     */
    public void setHeight(float f) {
        int round = Math.round(f);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.first;
        params.height = round;
        ((FrameLayout) this.second).setLayoutParams(params);
    }

    /**
     * Same as setHeight, but for the width of the kind 2 frame.
     */
    public void setWidth(float f) {
        int round = Math.round(f);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.first;
        params.width = round;
        ((FrameLayout) this.second).setLayoutParams(params);
    }

    /**
     * For each caption format, makes a new track id, opens a type 3 track on the sink and gives it
     * a copy of the format, then stores the output at the same index. Only CEA-608 and CEA-708
     * MIME types are accepted, and any other type fails the check.
     */
    public void createCaptionTracks(OutputSink sink, TrackIdGenerator idGenerator) {
        int i = 0;
        while (true) {
            SampleOutput[] outputs = (SampleOutput[]) this.second;
            if (i >= outputs.length) {
                return;
            }
            idGenerator.generateNewId();
            idGenerator.checkInitialized();
            SampleOutput output = sink.track(idGenerator.trackId, 3);
            TrackFormat format = (TrackFormat) ((List) this.first).get(i);
            String mimeType = format.mimeType;
            Checks.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType),
                    "Invalid closed caption MIME type provided: " + mimeType);
            String id = format.id;
            // A format with no id takes the generator's current format id, which comes from the
            // generateNewId call made just before.
            if (id == null) {
                idGenerator.checkInitialized();
                id = (String) idGenerator.formatId;
            }
            TrackFormatBuilder builder = new TrackFormatBuilder();
            builder.id = id;
            builder.mimeType = MimeTypeUtil.normalize(mimeType);
            builder.selectionFlags = format.selectionFlags;
            builder.roleFlags = format.roleFlags;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initData = format.initData;
            output.setFormat(new TrackFormat(builder));
            outputs[i] = output;
            i++;
        }
    }

    @Override
    public String toString() {
        // Kind 13 holds the name in first and the version in second, and prints them in braces.
        // Other kinds use Object's form.
        switch (this.kind) {
            case 13:
                StringBuilder sb = new StringBuilder("RomInfo{name=");
                sb.append((String) this.first);
                sb.append(", version=");
                return StringBuilders.appendAndClose((String) this.second, "}", sb);
            default:
                return super.toString();
        }
    }

    /**
     * Replaces the entry's setup, settings, stream spec and list, but keeps its attached and
     * active flags. An id that is not in the map is ignored rather than added.
     */
    public void updateUseCase(String str, SessionSetup sessionSetup, UseCaseSettings useCaseSettings, StreamSpecInfo streamSpecInfo, List list) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.second;
        if (!linkedHashMap.containsKey(str)) {
            return;
        }
        AttachInfo attachInfo = new AttachInfo(sessionSetup, useCaseSettings, streamSpecInfo, list);
        AttachInfo previous = (AttachInfo) linkedHashMap.get(str);
        attachInfo.attached = previous.attached;
        attachInfo.active = previous.active;
        linkedHashMap.put(str, attachInfo);
    }

    @Override
    public void accept(Object obj) {
        // Kind 20 reacts to ASR status codes. Code 0 starts a session, code 2 ends it, code -1 is
        // an error, code 1 does nothing, and for any other code a throwable is logged only if one
        // is present.
        switch (this.kind) {
            case 20: {
                ErrorInfo errorInfo = (ErrorInfo) obj;
                NullChecks.checkParameter(errorInfo, "it");
                DraviRelManager draviRelManager = (DraviRelManager) this.first;
                Throwable th = errorInfo.error;
                int i = errorInfo.code;
                Timber.Forest logger = Timber.Forest;
                // Codes -1 and 2 stop the transfer only when translation is off and a transfer
                // client exists.
                if (i != -1) {
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (th != null) {
                                    logger.tag(draviRelManager.tag);
                                    logger.e(th, "observerResult");
                                }
                            } else {
                                logger.tag(draviRelManager.tag);
                                logger.i("opusFeature STATUS_END");
                                if (!draviRelManager.isTranslate && draviRelManager.transferClient != null) {
                                    com.bumptech.glide.c_2.z("stopTransfer", draviRelManager.tag);
                                    draviRelManager.stopTransfer();
                                }
                            }
                        }
                    } else {
                        // Code 0 starts with a fresh synchronized opus buffer and an empty PCM
                        // list, so no data from an earlier session is mixed in. It then launches
                        // the stream pump on the background dispatcher and keeps the job on the
                        // manager.
                        List list = Collections.synchronizedList(new ArrayList());
                        NullChecks.checkExpression(list, "synchronizedList(arrayListOf())");
                        draviRelManager.opusDatas = list;
                        List list2 = draviRelManager.pcmDataList;
                        list2.clear();
                        logger.tag(draviRelManager.tag);
                        logger.i("opusFeature STATUS_START");
                        WorkerDispatcher dispatcher = DispatcherProvider.background;
                        ObjectHolder holder = (ObjectHolder) this.second;
                        AsrStreamPump asrStreamPump = new AsrStreamPump(draviRelManager, holder, null);
                        draviRelManager.asrJob = CoroutineLauncher.launch(draviRelManager.applicationScope, dispatcher, 0, asrStreamPump, 2);
                    }
                } else {
                    logger.tag(draviRelManager.tag);
                    logger.e(th);
                    if (!draviRelManager.isTranslate && draviRelManager.transferClient != null) {
                        draviRelManager.stopTransfer();
                    }
                }
                return;
            }
            default: {
                // By default, turns on notifications for the characteristic, logs the headers, and
                // runs errors through ERROR_FLATMAP. The subscription is kept on the preview
                // feature so that it can be disposed later.
                BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) obj;
                NullChecks.checkParameter(bluetoothGattCharacteristic, "notify");
                Stream notifyStream = ((ConnectionHandle) this.second).client.enableNotification(bluetoothGattCharacteristic, 2).map(PreviewStreamMapper.HEADER_LOG);
                PreviewStreamMapper errorFlatMap = PreviewStreamMapper.ERROR_FLATMAP;
                Stream mappedStream = new OperatorStream(notifyStream, errorFlatMap, 4);
                PreviewFeatureImpl previewFeatureImpl = (PreviewFeatureImpl) this.first;
                previewFeatureImpl.writeDataDisposable = mappedStream.subscribe(new SubscribeAction(4, previewFeatureImpl), new NotifyErrorConsumer(bluetoothGattCharacteristic), ComputationScheduler.DEFAULT);
                return;
            }
        }
    }

    @Override
    public byte[] getBytes() {
        // The scan record accessors in this class return the platform ScanRecord's results
        // unchanged, apart from getServiceSolicitationUuids.
        return ((ScanRecord) this.first).getBytes();
    }

    @Override
    public byte[] getManufacturerData(int i) {
        return ((ScanRecord) this.first).getManufacturerSpecificData(i);
    }

    /**
     * The platform accessor exists only from API level 29. Older releases parse the raw
     * advertisement bytes with ScanRecordParser instead.
     */
    @Override
    public List getServiceSolicitationUuids() {
        int sdkInt = Build.VERSION.SDK_INT;
        ScanRecord scanRecord = (ScanRecord) this.first;
        if (sdkInt >= 29) {
            return scanRecord.getServiceSolicitationUuids();
        }
        byte[] bytes = scanRecord.getBytes();
        ((ScanRecordParser) this.second).getClass();
        return (ArrayList) ScanRecordParser.parse(bytes).serviceSolicitationUuids;
    }

    @Override
    public SparseArray getAllManufacturerData() {
        return ((ScanRecord) this.first).getManufacturerSpecificData();
    }

    /**
     * Checks the permissions in order: notification permission, then SMS receive permission, then
     * the enabled listener. The first missing step unchecks the master switch and asks for it, and
     * the flags are saved and synced only when all three pass.
     */
    @Override
    public void onConfirm() {
        PropertyRef[] properties = NotificationFragment.delegatedProperties;
        NotificationFragment notificationFragment = (NotificationFragment) this.first;
        SwitchCompat switchCompat = notificationFragment.getViewBind().itemAll.getSwitchView();
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        Context contextRequireContext = notificationFragment.requireContext();
        NullChecks.checkExpression(contextRequireContext, "requireContext()");
        if (permissionHelper.hasNotificationPermission(contextRequireContext)) {
            Context contextRequireContext2 = notificationFragment.requireContext();
            NullChecks.checkExpression(contextRequireContext2, "requireContext()");
            if (PermissionHelper.hasPermissions(permissionHelper, contextRequireContext2, Lists.of("android.permission.RECEIVE_SMS"))) {
                if (CursorUtil.isListenerEnabled(notificationFragment.requireContext())) {
                    long j = notificationFragment.enabledFlags;
                    notificationFragment.saveFlags(j);
                    // The save and sync coroutine runs in the fragment's lifecycle scope, so it is
                    // cancelled when the fragment's lifecycle ends.
                    CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(notificationFragment), null, 0, new NotificationSaveAndSync(notificationFragment, j, null), 3);
                } else {
                    switchCompat.setChecked(false);
                    new ConfirmDialogFragment().showDialog(notificationFragment.getChildFragmentManager(), null);
                }
            } else {
                switchCompat.setChecked(false);
                PermissionHelper.requestSmsPermission(notificationFragment, null, 6);
            }
        } else {
            switchCompat.setChecked(false);
            PermissionHelper.requestNotificationPermission(notificationFragment, null, 6);
        }
        // The check is repeated after the branches, and the bottom sheet stays open while the
        // listener is still disabled.
        if (CursorUtil.isListenerEnabled(notificationFragment.requireContext())) {
            ((BottomActionDialog) ((DialogHolder) this.second).dialog).dismissDialog();
        }
    }

    @Override
    public List getServiceUuids() {
        return ((ScanRecord) this.first).getServiceUuids();
    }

    @Override
    public byte[] getServiceData(ParcelUuid parcelUuid) {
        return ((ScanRecord) this.first).getServiceData(parcelUuid);
    }

    @Override
    public Object get() {
        // Every call builds a new object from the providers' current values: a repository for kind
        // 7, or a scan matcher for any other kind.
        switch (this.kind) {
            case 7: {
                LocalSource localSource = (LocalSource) ((ValueProvider) this.first).get();
                return new Repository(localSource, (FragmentHolder) this.second);
            }
            default: {
                ScanClient scanClient = (ScanClient) ((ValueProvider) this.first).get();
                String[][] strArr = (String[][]) ((MultiDispatcher) this.second).get();
                return new ScanMatcher(scanClient, strArr);
            }
        }
    }

    @Override
    public String getDeviceName() {
        return ((ScanRecord) this.first).getDeviceName();
    }

    @Override
    public Bundle getParameters() {
        // Builds share parameters from the call's id and the stored share content.
        // getFallbackParameters builds its bundle from the same two inputs.
        CallHandle callHandle = (CallHandle) this.first;
        return Base64Util.createShareParams(callHandle.getId(), (ShareContent) this.second);
    }

    @Override
    public Bundle getFallbackParameters() {
        CallHandle callHandle = (CallHandle) this.first;
        return AppComponent.buildPlatformCallBundle(callHandle.getId(), (ShareContent) this.second);
    }

    /**
     * Decodes through ImageDecoder with a listener that applies the requested size and options. A
     * result that is not an AnimatedImageDrawable, such as a still image, is turned into an
     * IOException.
     */
    public static ByteArrayResource decodeAnimatedWebp(ImageDecoder.Source source, int i, int i2, TransformOptions transformOptions) throws IOException {
        SizedHeaderListener listener = new SizedHeaderListener(i, i2, transformOptions);
        Drawable drawableDecodeDrawable = ImageDecoder.decodeDrawable(source, listener);
        if (drawableDecodeDrawable instanceof AnimatedImageDrawable) {
            return new ByteArrayResource(2, (AnimatedImageDrawable) drawableDecodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated webp, failing: " + drawableDecodeDrawable);
    }

    /**
     * Collects the sessions of attached use cases in map insertion order into one builder, and
     * logs their ids together with the camera id.
     */
    public SessionSetupBuilder getAttachedUseCases() {
        SessionSetupBuilder builder = new SessionSetupBuilder();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.second).entrySet()) {
            AttachInfo attachInfo = (AttachInfo) entry.getValue();
            if (attachInfo.attached) {
                builder.add(attachInfo.session);
                arrayList.add((String) entry.getKey());
            }
        }
        androidx.camera.core.Logger.d("UseCaseAttachState", "All use case: " + arrayList + " for camera: " + (String) this.first);
        return builder;
    }

    /**
     * Returns a read-only snapshot. Later attach changes are not reflected in it.
     */
    public Collection getUseCases() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.second).entrySet()) {
            if (((AttachInfo) entry.getValue()).attached) {
                arrayList.add(((AttachInfo) entry.getValue()).session);
            }
        }
        return Collections.unmodifiableCollection(arrayList);
    }

    /**
     * Collects the settings object of each attached use case, in the same order as getUseCases.
     */
    public Collection getUseCaseSurfaces() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.second).entrySet()) {
            if (((AttachInfo) entry.getValue()).attached) {
                arrayList.add(((AttachInfo) entry.getValue()).settings);
            }
        }
        return Collections.unmodifiableCollection(arrayList);
    }

    /**
     * Forwards a transport failure to the stored callback. A fatal throwable from the callback is
     * rethrown, and any other one is only printed so that the HTTP thread continues.
     */
    @Override
    public void onFailure(Call call, IOException iOException) {
        try {
            ((ResponseCallback) this.first).onFailure((HttpCall) this.second, iOException);
        } catch (Throwable th) {
            NetUtils.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // Kind 4 logs a failed downstream surface. A cancellation when targets is 2 is treated as
        // the video capture case and logged at debug level, and anything else is logged as a
        // warning naming the target.
        switch (this.kind) {
            case 4: {
                int i = ((OutputConfig) this.first).targets;
                if (i == 2 && th instanceof CancellationException) {
                    androidx.camera.core.Logger.d("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                } else {
                    androidx.camera.core.Logger.w("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + HashUtils.targetName(i), th);
                }
                return;
            }
            default: {
                // A closed surface is traced to the attached session that owns it, and that
                // session's error listener is posted on the main executor. When no session owns
                // the surface, nothing happens.
                boolean z = th instanceof SurfaceClosedError;
                CameraController controller = (CameraController) this.second;
                if (z) {
                    ManagedSurface surface = ((SurfaceClosedError) th).surface;
                    Iterator it = controller.attachState.getUseCases().iterator();
                    SessionSetup next = null;
                    while (it.hasNext()) {
                        SessionSetup sessionSetup = (SessionSetup) it.next();
                        if (sessionSetup.getSurfaces().contains(surface)) {
                            next = sessionSetup;
                            break;
                        }
                    }
                    if (next != null) {
                        controller.getClass();
                        MainExecutor mainExecutor = ApiRequests.getMainHandlerInstance();
                        SessionErrorListener errorListener = next.errorListener;
                        if (errorListener != null) {
                            controller.debugLog("Posting surface closed", new Throwable());
                            mainExecutor.execute(new ActionRunner(19, errorListener, next));
                        }
                    }
                    return;
                }
                // A cancellation is only logged. Other errors move a controller that is in state 9
                // to an error state before logging.
                if (th instanceof CancellationException) {
                    controller.debugLog("Unable to configure camera cancelled", null);
                } else {
                    if (controller.state == 9) {
                        controller.changeState(9, new StateError(4, th), true);
                    }
                    androidx.camera.core.Logger.e("Camera2CameraImpl", "Unable to configure camera " + controller, th);
                    // The session is reset only if it is still the one this callback was created
                    // for, so a newer session opened in the meantime is not touched.
                    if (controller.captureSession == (CaptureSessionState) this.first) {
                        controller.resetCaptureSession();
                    }
                }
                return;
            }
        }
    }

    /**
     * A parse failure goes to onFailure and returns, so the callback gets exactly one of onFailure
     * or onResponse. A throwable from the callback itself is handled as in onFailure.
     */
    @Override
    public void onResponse(Call call, Response response) {
        ResponseCallback callback = (ResponseCallback) this.first;
        HttpCall httpCall = (HttpCall) this.second;
        ParsedResponse parsedResponse;
        try {
            parsedResponse = httpCall.parseResponse(response);
        } catch (Throwable th) {
            NetUtils.throwIfFatal(th);
            try {
                callback.onFailure(httpCall, th);
            } catch (Throwable th2) {
                NetUtils.throwIfFatal(th2);
                th2.printStackTrace();
            }
            return;
        }
        try {
            callback.onResponse(httpCall, parsedResponse);
        } catch (Throwable th3) {
            NetUtils.throwIfFatal(th3);
            th3.printStackTrace();
        }
    }

    @Override
    public void onSendFailed(String str, int i) {
        if (((String) this.first).equals("service/SendId2Provision")) {
            ((ProvisionListener) this.second).getClass();
        }
    }

    @Override
    public void onSendSuccess() {
        if (((String) this.first).equals("service/SendId2Provision")) {
            ((ProvisionListener) this.second).getClass();
        }
    }

    @Override
    public void onGranted() {
        ((com.luck.picture.lib.c_2) this.second).d0();
    }

    @Override
    public void onDenied() {
        ((com.luck.picture.lib.c_2) this.second).K((String[]) this.first);
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 4 passes each processed output to the linked node's target.
        switch (this.kind) {
            case 4: {
                ProcessedOutput output = (ProcessedOutput) obj;
                output.getClass();
                ((OutputCallback) ((NodeLink) this.second).target).onOutput(output);
                return;
            }
            default: {
                CameraController controller = (CameraController) this.second;
                // By default, a controller in mode 2 that is still in state 9 moves to state 10
                // once the future succeeds. Any other mode or state is left as it is.
                if (controller.options.mode == 2 && controller.state == 9) {
                    ((CameraController) this.second).setState(10);
                }
                return;
            }
        }
    }

}
