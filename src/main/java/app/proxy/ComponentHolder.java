/*
 * Bundles unrelated roles in one class: the int `kind` fixed by the constructor picks a role, and
 * the four untyped slots hold that role's objects. The roles include an HTTP-over-connector
 * sender, a shared timer that pauses and resumes timeouts for recognition flows, a weighted picker
 * that skips blocked entries, an adapter that wraps the platform action mode, a media event
 * forwarder that remaps window and period, a pair of state slots guarded by a lock, and a table of
 * emoji metadata. get() acts as a factory for the provider-backed kinds 5, 7, 8, 9 and a default
 * branch. Each method casts the slots to the types its own role's constructor stored, so it works
 * only on instances of that role.
 */
package app.proxy;

import app.session.ErrorState;

import app.ble.ops.BleStepFunction2;

import app.reactive.ContactsCall;
import app.reactive.DeviceContext;
import app.reactive.Result2;

import app.data.callables.FlagProvider;
import app.data.callables.IntValueProvider;
import app.data.callables.ObservableOperator;

import app.connector.ConnectorFilters;
import app.connector.ConnectorModule;
import app.connector.FcConnector;

import app.data.dao.DeviceSettings2;
import app.data.dao.SourceFactory;
import app.data.dao.SyncTask;

import app.device3.AccountBindLambda;
import app.device3.PictureSelectorHolder;
import app.device3.SpeechEventRelay;

import app.dispatch3.ProfileSource;
import app.dispatch3.RateModel;
import app.dispatch3.RecordProcessor;
import app.dispatch3.StateReducer;
import app.dispatch3.TargetProvider;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Pair;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import app.scheduler.BookViewModelCallback;
import app.scheduler.EventSource;

import com.pritezo.melritec.pro.MyApplication;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function2;

import app.state.SharedState;
import app.state.StateSlot;

import app.menu.MenuItemWrapper;
import app.menu.MenuKey;
import app.menu.MenuWrapper;

import app.media.CompositeSource;
import app.media.LoadInfo;
import app.media.PoiSearchFragment;
import app.media.SettingsStateCopy;
import app.media.SportDetailHolder;

import app.recognition.RecognitionCallback;
import app.recognition.RecognitionFlow;
import app.recognition.RecognitionHandlerCallback;
import app.recognition.RecognitionHost;

import app.factory.ConstantFactory;
import app.factory.Supplier;

import app.provider.ValueProvider;

import app.actionmode.ActionModeRecord;
import app.actionmode.ActionModeWrapper;
import app.actionmode.MenuCallbackHolder;

import app.collection.IntMap;
import app.collection.ListMap;
import app.collection.SimpleMap;

import app.menuitem.MenuItemImpl;

import app.events.EventForwarder;
import app.events.Releasable;

import app.http.ChunkBuffer;
import app.http.HttpConstants;
import app.http.HttpResponse;

import app.packet.ProxyPacket;

import app.frame.PacketFrame;

import app.disposables.OperationQueue;

import app.operators.ChainedOperation;
import app.operators.EmptyResult;

import app.rxinternal.EmptyAction;
import app.rxinternal.RxDefaults;

import app.permission.ErrorFactory;

import app.chain.MessageChain;

import timber.log.Timber;
import timber.log.Timber;

import app.checks.ArgumentChecks;

import app.trigger.Trigger;

import app.endpoint.MessageChainItem;

import app.iterables.ContactsUiState;

import app.nullcheck.NullChecks;

import app.memory.MemoryCallbacks;

import app.handlers.ProxyPacket2;

import app.consumers.ProxyPacket3;

import app.listeners.ListenerConsumer;

import app.schedulers.SchedulerPool;

import app.scope.TaskScope;

import app.dispatchers.SyncDispatcher;

import app.flatbuffer.MetadataEntry;
import app.flatbuffer.MetadataTable;

import app.preconditions.Checks;

import kotlin.jvm.internal.Intrinsics;

import app.mediaformat.TrackFormat;

import app.observers.CallbackObserver;

import app.disposal.Disposal;

import app.core.CommonUtils;

import app.util5.JsonMapper;

import app.devicesession.BluetoothDeviceHandle;

import app.deviceconfig.ConfigStore;
import app.deviceconfig.DeviceConfig;

import app.records.RecordStore;

import app.lazy.LazyValue;

import app.sources.SourceDispatcher;
import app.sources.SourceProvider;

import app.processing.ProcessState;
import app.processing.ProcessingPipeline;
import app.processing.SyncPlan;
import app.processing.TimePolicy;

import app.tasks.TaskProvider;

import app.workers.WorkerTask;

/**
 * Calling a method meant for another kind casts a slot to the wrong type and throws
 * ClassCastException, or meets a null slot, so the caller must know which constructor built the
 * instance.
 */
public final class ComponentHolder implements Supplier, AccountBindLambda, MenuCallbackHolder, PoiSearchFragment, Releasable {
    /**
     * Set once by getInstance under the class lock. Later calls return it unchanged and ignore
     * their context and syncTask arguments.
     */
    public static ComponentHolder instance;
    /**
     * Built by getShared with kind 18, so primary is the lock object and secondary is the Handler
     * on the main looper used for recognition timeouts.
     */
    public static ComponentHolder defaultInstance;
    /**
     * Final and set by every constructor. get() and toString() switch on it, and it tells which
     * types the slots hold.
     */
    public final int kind;
    /**
     * For example, kind 14 keeps the blocked-location map here, the blocked-priority map in
     * secondary, the pick cache in tertiary and the Random in quaternary.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /**
     * Used for the factory kinds: get() later reads each slot through its provider, in slot order,
     * each time it builds a product.
     */
    public ComponentHolder(int kind, Supplier primary, ValueProvider secondary, ValueProvider tertiary, ValueProvider quaternary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Expects the kind-6 layout, with the connector in primary and the operation queue in
     * quaternary. Any exception thrown while building or subscribing is logged under the tag and
     * not rethrown, so the caller gets no failure signal from this method.
     */
    public static final void encodeResponse(ComponentHolder holder, HttpResponse response) {
        // Dereferencing here throws NullPointerException for a null holder before the try block,
        // so that case is not swallowed by the logger.
        holder.getClass();
        try {
            // The packet size may not be known yet. For example, a stored value of 512 frames the
            // response with 512, and a null value falls back to 277.
            Integer num = (Integer) ((FcConnector) holder.primary).link.packetSize.value;
            // The response is encoded first, then the encoded form is wrapped into a frame using
            // the chosen size.
            PacketFrame frame = ProxyPacket.wrap(num != null ? num.intValue() : 277, ProxyPacket.encode(response));
            OperationQueue queue = (OperationQueue) holder.quaternary;
            ObservableOperator operator = ContactsCall.of(frame);
            // The step function is bound to this holder, so later steps of the chain can reach the
            // same connector and queue.
            BleStepFunction2 step = new BleStepFunction2(8, holder);
            // With the constant 2 this check never fails.
            RxDefaults.requirePositive(2, "capacityHint");
            // The subscription's result is kept in the queue slot. MessageChain gets both the
            // response and the frame for the success path, and SEND_ERROR handles the error path.
            queue.add(new ChainedOperation(6, operator, step).subscribe(new MessageChain(3, response, frame), HttpConstants.SEND_ERROR));
        } catch (Exception e) {
            // The tag is set on the Forest just before logging, so this error appears under
            // "Fc#HttpProxy".
            Timber.Forest logger = Timber.Forest;
            logger.tag("Fc#HttpProxy");
            logger.e(e, "Encode HTTP response failed");
        }
    }

    /**
     * Creates the kind-18 instance on first use and returns the same object afterwards.
     */
    public static ComponentHolder getShared() {
        if (defaultInstance == null) {
            defaultInstance = new ComponentHolder(18);
        }
        return defaultInstance;
    }

    /**
     * Synchronized so concurrent first callers cannot each build and publish a separate instance.
     * The four adapters all receive the application context, not the passed context.
     */
    public static synchronized ComponentHolder getInstance(Context context, SyncTask syncTask) {
        if (instance == null) {
            // This constructor leaves every slot null. All four are filled before the instance is
            // published to the static field.
            ComponentHolder componentHolder = new ComponentHolder(0, false);
            Context applicationContext = context.getApplicationContext();
            componentHolder.primary = new DownloadCallbackImpl(applicationContext, syncTask);
            componentHolder.secondary = new DownloadCallbackImpl2(applicationContext, syncTask);
            componentHolder.tertiary = new MultiTargetAdapter(applicationContext, syncTask);
            componentHolder.quaternary = new MultiTargetAdapterImpl(applicationContext, syncTask);
            instance = componentHolder;
        }
        return instance;
    }

    /**
     * Validates reason and otherwise does nothing. The trigger is ignored and the shared empty
     * result is returned.
     */
    @Override
    public Result2 stop(int reason, Trigger trigger) {
        ArgumentChecks.checkValue(reason, "reason");
        return EmptyResult.INSTANCE;
    }

    /**
     * Ignores the flag and returns the shared empty result.
     */
    @Override
    public Result2 shutdown(boolean flag) {
        return EmptyResult.INSTANCE;
    }

    // Removes every key whose stored expiry time is not later than the given time.
    public static void removeExpired(long j, HashMap hashMap) {
        // Keys are collected first and removed in a second pass, because removing from a HashMap
        // while iterating its entry set throws ConcurrentModificationException. For example, at
        // time 100 the map {a:90, b:100, c:150} loses a and b.
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            // Every value must be a Long. Because the test is <=, an entry expiring exactly at j
            // counts as expired.
            if (((Long) entry.getValue()).longValue() <= j) {
                arrayList.add(entry.getKey());
            }
        }
        for (int i = 0; i < arrayList.size(); i++) {
            hashMap.remove(arrayList.get(i));
        }
    }

    /**
     * Purges expired blocks from both maps first, so stale entries never hide an item. It keeps
     * items in input order and does not change the input list.
     */
    public ArrayList filterUnblocked(List list) {
        // The expiry values in both maps must use this same boot-relative clock, or they will be
        // compared wrongly.
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        HashMap map = (HashMap) this.primary;
        removeExpired(jElapsedRealtime, map);
        HashMap map2 = (HashMap) this.secondary;
        removeExpired(jElapsedRealtime, map2);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            MessageChainItem messageChainItem = (MessageChainItem) list.get(i);
            // An item is dropped when either its location or its priority is blocked. For example,
            // with priority 2 blocked, every item of priority 2 is skipped whatever its location.
            if (!map.containsKey(messageChainItem.location) && !map2.containsKey(messageChainItem.priority)) {
                arrayList.add(messageChainItem);
            }
        }
        return arrayList;
    }

    /**
     * Moves the queued flow in quaternary to the current flow in tertiary, then posts message 0
     * carrying the callback's target to the host handler. Nothing happens when no flow is queued.
     */
    public void flushPending() {
        RecognitionFlow recognitionFlow = (RecognitionFlow) this.quaternary;
        if (recognitionFlow != null) {
            this.tertiary = recognitionFlow;
            // Clearing the queue slot keeps the same flow from being promoted twice.
            this.quaternary = null;
            RecognitionCallback callback = (RecognitionCallback) recognitionFlow.callbackRef.get();
            if (callback != null) {
                Handler handler = RecognitionHost.handler;
                handler.sendMessage(handler.obtainMessage(0, callback.target));
            } else {
                // When the flow's callback is gone, nothing is posted and the current slot is
                // cleared again, so isCurrent fails for any callback.
                this.tertiary = null;
            }
        }
    }

    /**
     * Kind 16. Menu wrappers are cached per MenuKey in quaternary, so repeated create and prepare
     * calls for one menu pass the same wrapper to the platform callback.
     */
    @Override
    public boolean prepareActionMode(ActionModeRecord actionModeRecord, MenuKey menuKey) {
        ActionModeWrapper actionModeWrapper = getActionModeWrapper(actionModeRecord);
        SimpleMap menus = (SimpleMap) this.quaternary;
        // A null result means no wrapper exists yet. One is created with the stored context and
        // cached for later calls.
        Menu menuWrapper = (Menu) menus.getOrDefault(menuKey, null);
        if (menuWrapper == null) {
            menuWrapper = new MenuWrapper((Context) this.secondary, menuKey);
            menus.put(menuKey, menuWrapper);
        }
        return ((ActionMode.Callback) this.primary).onPrepareActionMode(actionModeWrapper, menuWrapper);
    }

    @Override
    public boolean actionItemClicked(ActionModeRecord actionModeRecord, MenuItem menuItem) {
        // Item wrappers are not cached; a new one is made per click. The cast requires the item to
        // be a MenuItemImpl.
        return ((ActionMode.Callback) this.primary).onActionItemClicked(getActionModeWrapper(actionModeRecord), new MenuItemWrapper((Context) this.secondary, (MenuItemImpl) menuItem));
    }

    /**
     * Kind 18. When the callback is still present, this drops any timeout message pending for the
     * flow on this holder's handler, then posts message 1 with i as arg1. It returns false and
     * touches no handler once the callback is gone.
     */
    public boolean sendRetry(RecognitionFlow recognitionFlow, int i) {
        RecognitionCallback callback = (RecognitionCallback) recognitionFlow.callbackRef.get();
        if (callback != null) {
            ((Handler) this.secondary).removeCallbacksAndMessages(recognitionFlow);
            Handler handler = RecognitionHost.handler;
            handler.sendMessage(handler.obtainMessage(1, i, 0, callback.target));
            return true;
        }
        return false;
    }

    /**
     * Same lookup and caching as prepareActionMode, but delegates to onCreateActionMode.
     */
    @Override
    public boolean createActionMode(ActionModeRecord actionModeRecord, MenuKey menuKey) {
        ActionModeWrapper actionModeWrapper = getActionModeWrapper(actionModeRecord);
        SimpleMap menus = (SimpleMap) this.quaternary;
        Menu menuWrapper = (Menu) menus.getOrDefault(menuKey, null);
        if (menuWrapper == null) {
            menuWrapper = new MenuWrapper((Context) this.secondary, menuKey);
            menus.put(menuKey, menuWrapper);
        }
        return ((ActionMode.Callback) this.primary).onCreateActionMode(actionModeWrapper, menuWrapper);
    }

    /**
     * Uses the same wrapper lookup, so the platform callback sees the wrapper it got in earlier
     * calls for this record.
     */
    @Override
    public void destroyActionMode(ActionModeRecord actionModeRecord) {
        ((ActionMode.Callback) this.primary).onDestroyActionMode(getActionModeWrapper(actionModeRecord));
    }

    /**
     * Searches the list by reference identity on the record and skips null entries. When no
     * wrapper matches, a new one is appended, so repeat lookups return the wrapper made first.
     */
    public ActionModeWrapper getActionModeWrapper(ActionModeRecord actionModeRecord) {
        ArrayList arrayList = (ArrayList) this.tertiary;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper actionModeWrapper = (ActionModeWrapper) arrayList.get(i);
            if (actionModeWrapper != null && actionModeWrapper.mode == actionModeRecord) {
                return actionModeWrapper;
            }
        }
        ActionModeWrapper actionModeWrapper2 = new ActionModeWrapper((Context) this.secondary, actionModeRecord);
        arrayList.add(actionModeWrapper2);
        return actionModeWrapper2;
    }

    /**
     * Builds a new object on every call from the values its providers return. Kinds 5, 7, 8 and 9
     * have their own branches. Every other kind takes the default branch, which works only when
     * the slots hold its four provider types.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 5: {
                // The device, config and target values are all fetched before the handle is
                // constructed from device, config and target.
                BluetoothDevice bluetoothDevice = (BluetoothDevice) ((DeviceSettings2) this.primary).get();
                DeviceConfig deviceConfig = (DeviceConfig) ((SyncTask) this.secondary).get();
                RecordStore recordStore = (RecordStore) ((ValueProvider) this.tertiary).get();
                TargetProvider targetProvider = (TargetProvider) ((ValueProvider) this.quaternary).get();
                return new BluetoothDeviceHandle(bluetoothDevice, deviceConfig, targetProvider);
            }
            case 7: {
                ((LazyValue) this.primary).get();
                ((SourceProvider) this.secondary).get();
                // The four providers are each queried in slot order before a SourceDispatcher
                // built with the constant 9 is returned.
                ProcessState processState = (ProcessState) ((ValueProvider) this.tertiary).get();
                ((TaskProvider) this.quaternary).get();
                return new SourceDispatcher(9);
            }
            case 8: {
                RecordProcessor recordProcessor = (RecordProcessor) ((LazyValue) this.primary).get();
                ProcessState processState = (ProcessState) ((ValueProvider) this.secondary).get();
                TimePolicy timePolicy = (TimePolicy) ((LazyValue) this.tertiary).get();
                SyncPlan syncPlan = (SyncPlan) ((SourceProvider) this.quaternary).get();
                // The constructor arguments follow slot order, with a trailing 0.
                return new ProcessingPipeline(recordProcessor, processState, timePolicy, syncPlan, 0);
            }
            case 9:
                // The string comes straight from the ConstantFactory's value field. Only the other
                // three slots are read through get().
                return new WorkerTask((String) ((ConstantFactory) this.primary).value, (ConfigStore) ((ValueProvider) this.secondary).get(), (ExecutorService) ((ValueProvider) this.tertiary).get(), (DeviceContext) ((ValueProvider) this.quaternary).get());
            default: {
                ProfileSource profileSource = (ProfileSource) ((SourceFactory) this.primary).get();
                RateModel rateModel = (RateModel) ((ValueProvider) this.secondary).get();
                int iIntValue = ((Integer) ((IntValueProvider) this.tertiary).get()).intValue();
                // Boxing and unboxing give back the same int, so this passes the running device's
                // API level.
                int iIntValue2 = Integer.valueOf(Build.VERSION.SDK_INT).intValue();
                // Unboxing throws NullPointerException if the flag provider returns null; the same
                // holds for the int provider above.
                boolean zBooleanValue = ((Boolean) ((FlagProvider) this.quaternary).get()).booleanValue();
                return new StateReducer(profileSource, rateModel, iIntValue, iIntValue2, zBooleanValue);
            }
        }
    }

    /**
     * Kind 17. Like the other load and stream callbacks below, this drops the event when
     * ensureWindowIndex returns false. Otherwise it forwards the event with times remapped by
     * adjustTimes.
     */
    @Override
    public void onUpstreamEvent(int i, SettingsStateCopy settingsStateCopy, SportDetailHolder sportDetailHolder) {
        if (ensureWindowIndex(i, settingsStateCopy)) {
            ((EventForwarder) this.secondary).upstreamEvent(adjustTimes(sportDetailHolder, settingsStateCopy));
        }
    }

    /**
     * Forwards a completed load once the window and period are resolved, after remapping its
     * times.
     */
    @Override
    public void onLoadCompleted(int i, SettingsStateCopy settingsStateCopy, LoadInfo loadInfo, SportDetailHolder sportDetailHolder) {
        if (ensureWindowIndex(i, settingsStateCopy)) {
            ((EventForwarder) this.secondary).loadCompleted(loadInfo, adjustTimes(sportDetailHolder, settingsStateCopy));
        }
    }

    /**
     * Compares by reference identity. It is false when no flow is current, when callback is null,
     * or when the current flow's callback is a different instance.
     */
    public boolean isCurrent(RecognitionCallback callback) {
        RecognitionFlow recognitionFlow = (RecognitionFlow) this.tertiary;
        return recognitionFlow != null && callback != null && recognitionFlow.callbackRef.get() == callback;
    }

    /**
     * Passes the IOException and the boolean to the forwarder unchanged; only the detail's times
     * are remapped.
     */
    @Override
    public void onLoadError(int i, SettingsStateCopy settingsStateCopy, LoadInfo loadInfo, SportDetailHolder sportDetailHolder, IOException iOException, boolean z) {
        if (ensureWindowIndex(i, settingsStateCopy)) {
            ((EventForwarder) this.secondary).loadError(loadInfo, adjustTimes(sportDetailHolder, settingsStateCopy), iOException, z);
        }
    }

    /**
     * A non-null period that the composite source cannot resolve makes this return false, and the
     * caller drops the event. A null period passes through as null. The forwarders are rebuilt
     * only when the window index or period changes, so a steady stream of events reuses them.
     */
    public boolean ensureWindowIndex(int i, SettingsStateCopy settingsStateCopy) {
        SettingsStateCopy resolvedPeriod;
        Object obj = this.primary;
        CompositeSource compositeSource = (CompositeSource) this.quaternary;
        if (settingsStateCopy != null) {
            resolvedPeriod = compositeSource.resolvePeriod(obj, settingsStateCopy);
            if (resolvedPeriod == null) {
                return false;
            }
        } else {
            resolvedPeriod = null;
        }
        int windowIndex = compositeSource.resolveWindowIndex(i, obj);
        EventForwarder forwarder = (EventForwarder) this.secondary;
        // areEqual handles nulls, so two null periods count as equal and cause no rebuild.
        if (forwarder.windowIndex != windowIndex || !Intrinsics.areEqual(forwarder.periodId, resolvedPeriod)) {
            this.secondary = new EventForwarder(compositeSource.sourceDispatcher.listeners, windowIndex, resolvedPeriod);
        }
        EventForwarder drmForwarder = (EventForwarder) this.tertiary;
        // The second forwarder follows the same rule but takes its listeners from the composite
        // source's drmDispatcher.
        if (drmForwarder.windowIndex != windowIndex || !Intrinsics.areEqual(drmForwarder.periodId, resolvedPeriod)) {
            this.tertiary = new EventForwarder(compositeSource.drmDispatcher.listeners, windowIndex, resolvedPeriod);
        }
        return true;
    }

    /**
     * Runs both the start and the end time through resolveTime. When neither changes, the same
     * instance is returned and no object is allocated. For example, if resolveTime maps 1000 and
     * 2000 to themselves, the input holder comes back as is.
     */
    public SportDetailHolder adjustTimes(SportDetailHolder sportDetailHolder, SettingsStateCopy settingsStateCopy) {
        CompositeSource compositeSource = (CompositeSource) this.quaternary;
        Object obj = this.primary;
        long j = sportDetailHolder.startTime;
        long adjustedStart = compositeSource.resolveTime(j, obj);
        long j2 = sportDetailHolder.endTime;
        long adjustedEnd = compositeSource.resolveTime(j2, obj);
        if (adjustedStart == j && adjustedEnd == j2) {
            return sportDetailHolder;
        }
        int trackType = sportDetailHolder.trackType;
        TrackFormat format = sportDetailHolder.format;
        int dataType = sportDetailHolder.dataType;
        int selectionReason = sportDetailHolder.selectionReason;
        Object selectionData = sportDetailHolder.selectionData;
        // The constructor takes dataType before trackType. Every field except the two times is
        // copied unchanged.
        return new SportDetailHolder(dataType, trackType, format, selectionReason, selectionData, adjustedStart, adjustedEnd);
    }

    /**
     * Forwards a cancelled load, after the same window check and time remapping.
     */
    @Override
    public void onLoadCanceled(int i, SettingsStateCopy settingsStateCopy, LoadInfo loadInfo, SportDetailHolder sportDetailHolder) {
        if (ensureWindowIndex(i, settingsStateCopy)) {
            ((EventForwarder) this.secondary).loadCanceled(loadInfo, adjustTimes(sportDetailHolder, settingsStateCopy));
        }
    }

    /**
     * Kind 10: quaternary holds the subscription made in that constructor. A null slot throws
     * NullPointerException before disposal is attempted.
     */
    @Override
    public void release() {
        CallbackObserver callbackObserver = (CallbackObserver) this.quaternary;
        callbackObserver.getClass();
        Disposal.dispose(callbackObserver);
    }

    /**
     * Forwards a downstream event, after the same window check and time remapping.
     */
    @Override
    public void onDownstreamEvent(int i, SettingsStateCopy settingsStateCopy, LoadInfo loadInfo, SportDetailHolder sportDetailHolder) {
        if (ensureWindowIndex(i, settingsStateCopy)) {
            ((EventForwarder) this.secondary).downstreamEvent(loadInfo, adjustTimes(sportDetailHolder, settingsStateCopy));
        }
    }

    /**
     * Kind 15. Under the lock, a non-null state replaces tertiary and a null one keeps the
     * previous state, and then the function gets both slots. The lock is reentrant, so the
     * function may call this again on the same thread, and finally releases it even when the
     * function throws.
     */
    public void updateAndInvoke(SharedState sharedState, Function2 function2) {
        ReentrantLock reentrantLock = (ReentrantLock) this.quaternary;
        reentrantLock.lock();
        try {
            if (sharedState != null) {
                this.tertiary = sharedState;
            }
            function2.invoke((StateSlot) this.primary, (StateSlot) this.secondary);
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Only kind 4 has a custom form, which prints the four byte-array slots under labels. Every
     * other kind falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                StringBuilder sb = new StringBuilder();
                // Byte 14 printed with %04X gives "0x000E".
                sb.append(String.format("HandshakeCmd(0x%04X) {", Byte.valueOf((byte) 14)));
                Locale locale = Locale.US;
                CommonUtils.appendLabeled("\n\toriginData=", JsonMapper.format((byte[]) this.primary), sb);
                CommonUtils.appendLabeled("\n\toriginEncryptData=", JsonMapper.format((byte[]) this.secondary), sb);
                CommonUtils.appendLabeled("\n\ttargetData=", JsonMapper.format((byte[]) this.tertiary), sb);
                return sb.append("\n\ttargetEncryptData=" + JsonMapper.format((byte[]) this.quaternary)).append("\n}").toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 18. The lock is the plain object in primary. This acts only when the callback belongs
     * to the current flow that is not already paused: it marks the flow paused and removes its
     * pending timeout message.
     */
    public void cancelTimeout(RecognitionCallback callback) {
        synchronized (this.primary) {
            if (isCurrent(callback)) {
                RecognitionFlow recognitionFlow = (RecognitionFlow) this.tertiary;
                if (!recognitionFlow.paused) {
                    recognitionFlow.paused = true;
                    ((Handler) this.secondary).removeCallbacksAndMessages(recognitionFlow);
                }
            }
        }
    }

    @Override
    public void onUpstreamRead(int i, SettingsStateCopy settingsStateCopy, SportDetailHolder sportDetailHolder) {
        if (ensureWindowIndex(i, settingsStateCopy)) {
            ((EventForwarder) this.secondary).upstreamRead(adjustTimes(sportDetailHolder, settingsStateCopy));
        }
    }

    /**
     * Reschedules from the flow's full duration, not the time that was left, so a resumed flow
     * waits the whole delay again.
     */
    public void resumeTimeout(RecognitionCallback callback) {
        synchronized (this.primary) {
            if (isCurrent(callback)) {
                RecognitionFlow recognitionFlow = (RecognitionFlow) this.tertiary;
                if (recognitionFlow.paused) {
                    recognitionFlow.paused = false;
                    scheduleTimeout(recognitionFlow);
                }
            }
        }
    }

    // -2 disables the timeout; -1 and other non-positive values map to fixed defaults.
    public void scheduleTimeout(RecognitionFlow recognitionFlow) {
        // For example, duration 0 gives a 2750 ms delay, -1 gives 1500 ms, and 3000 stays 3000 ms.
        int i = recognitionFlow.duration;
        if (i == -2) {
            return;
        }
        if (i <= 0) {
            i = i == -1 ? 1500 : 2750;
        }
        Handler handler = (Handler) this.secondary;
        // Pending messages for this flow are removed first, so at most one timeout per flow stays
        // queued. It arrives as message 0 with the flow as obj.
        handler.removeCallbacksAndMessages(recognitionFlow);
        handler.sendMessageDelayed(Message.obtain(handler, 0, recognitionFlow), i);
    }

    // Picks among the entries sharing the best priority by weighted random choice, remembering the pick per group.
    public MessageChainItem pickWeighted(List list) {
        // With no unblocked items, first() returns the null default. With one item, that item is
        // returned and the cache is not used.
        ArrayList arrayListFilterUnblocked = filterUnblocked(list);
        if (arrayListFilterUnblocked.size() < 2) {
            return (MessageChainItem) ContactsUiState.first(arrayListFilterUnblocked, null);
        }
        // The loop below relies on this comparator to place the group of equal priority to pick
        // from at the front of the list.
        Collections.sort(arrayListFilterUnblocked, new ErrorState(13));
        ArrayList arrayList = new ArrayList();
        int index = 0;
        int priority = ((MessageChainItem) arrayListFilterUnblocked.get(0)).priority;
        int i2 = 0;
        // Collects (location, weight) pairs for each leading item with the first item's priority.
        // The collected list serves as the cache key.
        while (i2 < arrayListFilterUnblocked.size()) {
            MessageChainItem item = (MessageChainItem) arrayListFilterUnblocked.get(i2);
            if (priority == item.priority) {
                arrayList.add(new Pair(item.location, item.weight));
                i2++;
                continue;
            }
            // A group of one item that is followed by another priority needs no random draw, so it
            // is returned directly and not cached.
            if (arrayList.size() == 1) {
                return (MessageChainItem) arrayListFilterUnblocked.get(0);
            }
            break;
        }
        // Pair compares both elements, so a group with the same locations and weights in the same
        // order hits the cache. It keeps receiving its first random pick for as long as the entry
        // stays in the map.
        HashMap map = (HashMap) this.tertiary;
        MessageChainItem cached = (MessageChainItem) map.get(arrayList);
        if (cached == null) {
            List listSubList = arrayListFilterUnblocked.subList(0, arrayList.size());
            int totalWeight = 0;
            for (int i3 = 0; i3 < listSubList.size(); i3++) {
                totalWeight += ((MessageChainItem) listSubList.get(i3)).weight;
            }
            // nextInt throws IllegalArgumentException when the total weight is zero or less. For
            // example, with weights 1 and 3 the total is 4: a draw of 0 picks the first item, and
            // a draw of 1 to 3 picks the second.
            int iNextInt = ((Random) this.quaternary).nextInt(totalWeight);
            int weightSum = 0;
            MessageChainItem chosen;
            while (true) {
                if (index >= listSubList.size()) {
                    // Falling off the end of the group returns its last item.
                    chosen = (MessageChainItem) ContactsUiState.last(listSubList);
                    break;
                }
                chosen = (MessageChainItem) listSubList.get(index);
                weightSum += chosen.weight;
                if (iNextInt < weightSum) {
                    break;
                }
                index++;
            }
            map.put(arrayList, chosen);
            return chosen;
        }
        return cached;
    }

    /**
     * Sets only the kind and leaves all four slots null. getInstance fills them itself.
     */
    public ComponentHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Kind 13. It subscribes to the connector session's READY states with a handler bound to this
     * holder, and registers memory callbacks that also point back to this holder.
     */
    public ComponentHolder(MyApplication myApplication, ConnectorModule connectorModule) {
        this.kind = 13;
        NullChecks.checkParameter(myApplication, "application");
        this.primary = myApplication;
        this.secondary = connectorModule;
        MemoryCallbacks memoryCallbacks = new MemoryCallbacks(this);
        connectorModule.connector.session.states.select(ConnectorFilters.READY).subscribe(new PictureSelectorHolder(5, this), RxDefaults.ERROR_CONSUMER, RxDefaults.EMPTY_ACTION);
        myApplication.registerComponentCallbacks(memoryCallbacks);
    }

    /**
     * Kind 10. The subscription to connector messages is kept in quaternary, so release() can
     * dispose of it.
     */
    public ComponentHolder(FcConnector fcConnector, SpeechEventRelay speechEventRelay, TaskScope taskScope) {
        this.kind = 10;
        NullChecks.checkParameter(fcConnector, "connector");
        NullChecks.checkParameter(speechEventRelay, "listener");
        this.primary = fcConnector;
        this.secondary = speechEventRelay;
        this.tertiary = taskScope;
        this.quaternary = fcConnector.messages.subscribe(new ListenerConsumer(28, this), RxDefaults.ERROR_CONSUMER, RxDefaults.EMPTY_ACTION);
    }

    /**
     * Kind 15. Both slots wrap the same relay. tertiary stays null until updateAndInvoke receives
     * a non-null state.
     */
    public ComponentHolder(SpeechEventRelay speechEventRelay) {
        this.kind = 15;
        NullChecks.checkParameter(speechEventRelay, "this$0");
        this.primary = new StateSlot(speechEventRelay);
        this.secondary = new StateSlot(speechEventRelay);
        this.quaternary = new ReentrantLock();
    }

    /**
     * Kind 6, the layout encodeResponse expects. The chunk buffer starts with index -1 and no
     * chunks. Both subscriptions observe on the scheduler kept in tertiary.
     */
    public ComponentHolder(FcConnector fcConnector) {
        this.kind = 6;
        NullChecks.checkParameter(fcConnector, "connector");
        this.primary = fcConnector;
        ChunkBuffer chunkBuffer = new ChunkBuffer();
        chunkBuffer.index = -1;
        chunkBuffer.chunks = new byte[0][];
        this.secondary = chunkBuffer;
        BookViewModelCallback scheduler = SchedulerPool.single;
        NullChecks.checkExpression(scheduler, "single()");
        this.tertiary = scheduler;
        this.quaternary = new OperationQueue();
        ContactsCall contactsCall = fcConnector.session.states.observeOn(scheduler);
        ProxyPacket2 proxyPacket2 = new ProxyPacket2(24, this);
        ErrorFactory errorFactory = RxDefaults.ERROR_CONSUMER;
        EmptyAction emptyAction = RxDefaults.EMPTY_ACTION;
        contactsCall.subscribe(proxyPacket2, errorFactory, emptyAction);
        EventSource eventSource = (EventSource) fcConnector.config.source;
        // Connector events are merged with the config's event source and filtered before they
        // reach the packet handler. Errors on this path go to EVENT_ERROR rather than the default
        // consumer.
        fcConnector.events.mergeWith(eventSource).transform(HttpConstants.EVENT_FILTER).observeOn(scheduler).subscribe(new ProxyPacket3(24, this), HttpConstants.EVENT_ERROR, emptyAction);
    }

    /**
     * Kind 16. The wrapper list and the menu cache start empty and grow on demand in
     * getActionModeWrapper and the menu lookups.
     */
    public ComponentHolder(Context context, ActionMode.Callback callback) {
        this.kind = 16;
        this.secondary = context;
        this.primary = callback;
        this.tertiary = new ArrayList();
        this.quaternary = new SimpleMap();
    }

    /**
     * Kind 3 keeps the context and the coarse and fine location permission names.
     */
    public ComponentHolder(Context context) {
        this.kind = 3;
        this.primary = context;
        this.secondary = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    }

    /**
     * Kind 14 sets up the picker maps and Random. Kind 18 sets up the timeout lock and handler.
     * Every other value gets the map-based default layout.
     */
    public ComponentHolder(int i) {
        Random random;
        this.kind = i;
        switch (i) {
            case 14:
                random = new Random();
                this.tertiary = new HashMap();
                this.quaternary = random;
                this.primary = new HashMap();
                this.secondary = new HashMap();
                break;
            case 18:
                this.primary = new Object();
                // Bound to the main looper, so timeout messages sent by scheduleTimeout are
                // handled on the main thread by the callback bound to this holder.
                this.secondary = new Handler(Looper.getMainLooper(), new RecognitionHandlerCallback(0, this));
                break;
            default:
                this.primary = new IntMap();
                this.secondary = new SparseArray();
                this.tertiary = new ListMap();
                this.quaternary = new IntMap();
                break;
        }
    }

    /**
     * Kind 17. Both forwarders start at window 0 with no period. ensureWindowIndex replaces them
     * when an event resolves to another window or period.
     */
    public ComponentHolder(CompositeSource compositeSource, Object obj) {
        this.kind = 17;
        this.quaternary = compositeSource;
        this.secondary = new EventForwarder(compositeSource.sourceDispatcher.listeners, 0, null);
        this.tertiary = new EventForwarder(compositeSource.drmDispatcher.listeners, 0, null);
        this.primary = obj;
    }

    /**
     * Kind 2. The flag picks between a SyncDispatcher and a ProxyPacket2 built with 14; the list
     * is kept in secondary.
     */
    public ComponentHolder(CopyOnWriteArrayList copyOnWriteArrayList, boolean z) {
        this.kind = 2;
        this.secondary = copyOnWriteArrayList;
        this.primary = z ? new SyncDispatcher() : new ProxyPacket2(14);
    }

    /**
     * Kind 12. Field 6 of the table is a vector of entries. Each entry's code point is written
     * into secondary, and each entry is passed on to the object in tertiary.
     */
    public ComponentHolder(Typeface typeface, MetadataTable metadataTable) {
        this.kind = 12;
        this.quaternary = typeface;
        this.primary = metadataTable;
        this.tertiary = new androidx.emoji2.text.m_2(1024);
        int listOffset = metadataTable.fieldOffset(6);
        int listLength;
        if (listOffset != 0) {
            int fieldPosition = listOffset + metadataTable.position;
            // The int stored at the field is an offset from the field's own position, and the
            // vector's first int is its element count. For example, a field at 40 holding 12 puts
            // the vector at 52, and the count is read there.
            int vectorPosition = ((ByteBuffer) metadataTable.buffer).getInt(fieldPosition) + fieldPosition;
            listLength = ((ByteBuffer) metadataTable.buffer).getInt(vectorPosition);
        } else {
            listLength = 0;
        }
        // Two chars per entry, because Character.toChars writes a supplementary code point as a
        // surrogate pair. A code point from the Basic Multilingual Plane fills only the first char
        // and leaves the second as zero.
        this.secondary = new char[listLength * 2];
        // The length is read a second time the same way. The table is unchanged in between, so it
        // matches the array size.
        int listOffset2 = metadataTable.fieldOffset(6);
        int count;
        if (listOffset2 != 0) {
            int fieldPosition = listOffset2 + metadataTable.position;
            int vectorPosition = ((ByteBuffer) metadataTable.buffer).getInt(fieldPosition) + fieldPosition;
            count = ((ByteBuffer) metadataTable.buffer).getInt(vectorPosition);
        } else {
            count = 0;
        }
        for (int i = 0; i < count; i++) {
            androidx.emoji2.text.j_2 metadata = new androidx.emoji2.text.j_2(this, i);
            MetadataEntry entry = metadata.b();
            int idOffset = entry.fieldOffset(4);
            // An entry with no id field yields code point 0.
            int codepoint = idOffset != 0 ? ((ByteBuffer) entry.buffer).getInt(idOffset + entry.position) : 0;
            // Entry i writes at index i * 2, so entries never overlap in the array.
            Character.toChars(codepoint, (char[]) this.secondary, i * 2);
            MetadataEntry entry2 = metadata.b();
            int codepointsOffset = entry2.fieldOffset(16);
            int codepointsLength;
            if (codepointsOffset != 0) {
                int fieldPosition = codepointsOffset + entry2.position;
                int vectorPosition = ((ByteBuffer) entry2.buffer).getInt(fieldPosition) + fieldPosition;
                codepointsLength = ((ByteBuffer) entry2.buffer).getInt(vectorPosition);
            } else {
                codepointsLength = 0;
            }
            // Each entry must list at least one code point, otherwise construction stops at this
            // check.
            Checks.checkArgument(codepointsLength > 0, "invalid metadata codepoint length");
            MetadataEntry entry3 = metadata.b();
            int codepointsOffset2 = entry3.fieldOffset(16);
            int codepointsLength2;
            if (codepointsOffset2 != 0) {
                int fieldPosition = codepointsOffset2 + entry3.position;
                int vectorPosition = ((ByteBuffer) entry3.buffer).getInt(fieldPosition) + fieldPosition;
                codepointsLength2 = ((ByteBuffer) entry3.buffer).getInt(vectorPosition);
            } else {
                codepointsLength2 = 0;
            }
            ((androidx.emoji2.text.m_2) this.tertiary).a(metadata, 0, codepointsLength2 - 1);
        }
    }
}
