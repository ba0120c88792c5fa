/*
 * Owns the whole connector graph for one device link. The constructor wires a ConnectionManager
 * with fixed UUIDs, one AgentSettings storage backed by the "fc_internal_storage" preferences,
 * managers that each receive this instance and that storage, lazily built features, and a set of
 * OperationConnector listeners on rxClient. connect() is the main entry point. It records the auth
 * request under a lock on authState, may trigger a reconnect, clamps and stores the body profile,
 * and obtains an RxBleDevice for the address. It then stores keys in static ConnectionKeys fields.
 * close() clears the device binding and those keys, while execute() and setOtaInProgress() act on
 * the current ConnectionHandle, if there is one.
 */
package app.connector;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.session.MediaSessionManager;

import app.bluetooth.agent.AliAgentManager;

import binder.ConnectorBinder;

import app.ble.BleConnectionManager;

import bluetooth.bond.ByteUtils;

import client.ClientBuilder;

import com.pritezo.melritec.pro.MyApplication;

import config.AgentConfig;
import app.config.AgentSettings;
import config.DeviceState;
import app.config.PermissionState;
import config.StartOptions;
import app.config.SyncManager;

import ble.connection.AuthMode;
import ble.connection.ConnectionState;
import ble.connection.ErrorUnknown;
import ble.connection.StatelessState;

import dao.AdapterIds;
import dao.DataManager;
import app.data.dao.DeviceCache;
import app.data.dao.EcgDao;
import app.data.dao.MultiTargetAdapter;
import app.data.dao.SyncTask;

import app.device.fc.DeviceAbility;

import discovery.ScanContext;

import app.dispatch3.Dispatcher;

import exec.ExecutionContexts;
import exec.ExecutionOperation;

import app.dispatch5.ConfigFeature;

import handle.ConnectionHandle;

import keys.ConnectionKeys;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import lifecycle.ProcessLifecycleObserver;

import media.MediaSessionListener;

import music.ContainerHolder;

import app.notification.NotificationListener;

import fc.operation.SingleFcOperation;

import ops.BleRequest;
import app.ble.ops.BleStepFunction2;
import app.ble.ops.ClockSyncSource;
import app.ble.ops.FcAuthenticator;
import app.ble.ops.StatusPacket;

import ota.OtaManager;

import fc.packet.Packet;

import app.dispatch2.CaptureProgressTracker;

import receiver.TimeChangeReceiver;

import app.scan.ConnectionManager;
import app.scan.DeviceProfile;

import scope.ScopedFeature;

import fc.sportdata.SupportedDataTypes;

import app.util.TaggedDispatcher;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class FcConnector {

    private static final String TAG = "Fc#Connector";

    public final lf.d_2 commandRelay;
    public final lf.d_2 resultRelay;
    public final EcgDao stateHolder;

    public final MyApplication application;

    public final DeviceProfile bluetoothHelper;

    public final ConnectionManager rxClient;

    public final TaggedDispatcher ticker;
    public final SharedPreferences preferences;
    public final CaptureProgressTracker syncManager;
    public final AgentSettings storage;
    /**
     * These lazy fields are typed Object and cast to kotlin.Lazy at each read; the first
     * getValue() runs the initializer passed in the constructor.
     */
    public final Object authLazy;
    public final Object syncManagerLazy;
    public final Object fileClientLazy;
    public final Object stateLazy;
    public final Object deviceSettingsManagerLazy;
    public final Object configManagerLazy;
    public final MultiTargetAdapter timeManager;
    public final AdapterIds deviceManager;
    public final DeviceCache cacheManager;
    public final PermissionState epoManager;

    public final FcAuthenticator authState;

    public final StatusPacket userInfo;
    /**
     * Null until connect() sees a profile change while at least PRE_CONNECTED. Both connect() and
     * close() pass the old value to Qe.b_2.a before anything else touches it.
     */
    public Te.f_2 connectSubscription;

    public final OtaManager otaManager;

    /**
     * Assigned only when StartOptions are given; otherwise it stays null and bindMusicService does
     * nothing.
     */
    public ContainerHolder musicSession;
    public final DataManager dataManager;

    public FcConnector(
            MyApplication application,
            com.polidea.rxandroidble3.RxBleClient rxBleClient,
            ProcessLifecycleObserver processLifecycleObserver,
            DeviceProfile bluetoothHelper,
            StartOptions options
    ) {
        this.application = application;
        this.bluetoothHelper = bluetoothHelper;

        // These are created first because the ConfigFeature below and the subscription set up near
        // the end of the constructor both need them.
        commandRelay = new lf.d_2();
        resultRelay = new lf.d_2();
        stateHolder = new EcgDao();

        // LazyThreadSafetyMode.NONE does no locking, so each lazy built this way must not be first
        // read from two threads at once.
        authLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new FeatureFactory(this, 3));
        kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new FeatureFactory(this, 6));

        ConfigFeature configFeature = new ConfigFeature(12, stateHolder, commandRelay);
        ClientBuilder builder = new ClientBuilder();
        builder.application = application;
        builder.rxBleClient = rxBleClient;
        builder.lifecycleObserver = processLifecycleObserver;
        builder.manager = bluetoothHelper;
        builder.callback = configFeature;
        builder.tag = "";
        // UUID.fromString throws IllegalArgumentException on a malformed string, which would abort
        // construction here.
        builder.serviceUuid = parseUuid("000001ff-3c17-d293-8e48-14fe2e4da212");
        UUID writeUuid = parseUuid("0000ff02-0000-1000-8000-00805f9b34fb");
        UUID notifyUuid = parseUuid("0000ff03-0000-1000-8000-00805f9b34fb");
        builder.writeUuid = writeUuid;
        builder.receiver = notifyUuid;
        builder.tag = "Fc#";
        rxClient = new ConnectionManager(builder);

        // authState, storage and otaManager all share this one private preferences file.
        preferences = application.getSharedPreferences("fc_internal_storage", Context.MODE_PRIVATE);
        // storage must exist before the managers below, because each of them receives it.
        storage = new AgentSettings(this, preferences, 0);
        deviceManager = new AdapterIds(this, storage);
        cacheManager = new DeviceCache(this, storage);
        syncManager = new CaptureProgressTracker(this, storage);
        timeManager = new MultiTargetAdapter(this, storage);
        ticker = new TaggedDispatcher(17, storage);
        // These constructor results are not stored, so only what those constructors set up on
        // their own remains.
        new SyncTask(this);
        new DeviceAbility(this);
        new ConnectorBinder(this);

        // With null options the dispatcher is null and the whole options block further down is
        // skipped.
        Dispatcher dispatcher = options != null ? options.dispatcher : null;
        ScanContext scanContext = new ScanContext(application, this, preferences, dispatcher);
        otaManager = new OtaManager(this, storage, application, bluetoothHelper.adapter, preferences);
        epoManager = new PermissionState(this, storage, scanContext);

        // This must be created before the options block, which reads configManagerLazy to build
        // the music session.
        configManagerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new FeatureFactory(this, 1));

        ScopedFeature configScope = new ScopedFeature(this, processLifecycleObserver, options);
        // connect() reads this lazy as a SyncManager when a BIND call switches to a different
        // user.
        syncManagerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, configScope);

        stateLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new FeatureFactory(this, 5));
        fileClientLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new FeatureFactory(this, 4));

        deviceSettingsManagerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new FeatureFactory(this, 2));
        kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new FeatureFactory(this, 0));

        // Keeps the user id, auth mode and pendingCommand flag that connect() updates while
        // holding this object's monitor.
        authState = new FcAuthenticator(preferences);
        userInfo = new StatusPacket();
        // Starts true; connect() compares the gender argument against this field to decide whether
        // the profile changed.
        userInfo.enabled = true;
        dataManager = new DataManager(this, storage);

        // Connects commandRelay with stateHolder.stateFlow and a PacketHandler(this, 0), using
        // ConnectStateHandler.fallback as the error callback.
        commandRelay.s((bf.k) stateHolder.stateFlow).v(new PacketHandler(this, 0), ConnectStateHandler.fallback, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);

        if (options != null) {
            ConnectorHolder connectorHolder = new ConnectorHolder(this);
            new ConnectorBinder(application, connectorHolder);

            // Forces configManagerLazy during construction, so the AgentConfig is always built
            // whenever options are present.
            musicSession = new ContainerHolder(application, this, (AgentConfig) ((Lazy) configManagerLazy).getValue());
            if (options.enableAli) {
                new AliAgentManager(application, this, storage);
            }
            new BleConnectionManager(application, this, storage);
        }
        // One handler instance is shared by every OperationConnector below except the clock-sync
        // one, which gets null.
        ConnectStateHandler errorHandler = new ConnectStateHandler(5);
        OperationConnector authKeyProcessor = new OperationConnector(authState, errorHandler);
        rxClient.listeners.add(authKeyProcessor);

        // The feature payload and its SingleFcOperation are built once at construction and kept by
        // the connector that wraps them.
        byte[] features = new byte[4];
        ByteUtils.setBit(features, 3, 0, true);
        ByteUtils.setBit(features, 3, 1, true);
        ByteUtils.setBit(features, 3, 2, true);

        Packet featureCmd = new Packet((byte) 2, (byte) 80, features);
        SingleFcOperation featureOperation = new SingleFcOperation(featureCmd, ExecutionContexts.DEFAULT);
        OperationConnector featureDiscoveryProcessor = new OperationConnector(featureOperation, errorHandler);
        rxClient.listeners.add(featureDiscoveryProcessor);

        OperationConnector userInfoConnector = new OperationConnector(userInfo, errorHandler);
        rxClient.listeners.add(userInfoConnector);

        OperationConnector storageConnector = new OperationConnector(storage, errorHandler);
        rxClient.listeners.add(storageConnector);

        BluetoothAdapter adapter = bluetoothHelper.adapter;
        // AdapterConnector is the only listener here that is not an OperationConnector; it gets
        // the Android BluetoothAdapter and the storage.
        AdapterConnector adapterConnector = new AdapterConnector(application, adapter, storage);
        rxClient.listeners.add(adapterConnector);

        BleRequest retryHandler = storage.bleRequest;
        OperationConnector bleRequestTracker = new OperationConnector(retryHandler, errorHandler);
        rxClient.listeners.add(bleRequestTracker);

        ClockSyncSource timeSyncProcessor = new ClockSyncSource();
        OperationConnector timeSyncConnector = new OperationConnector(timeSyncProcessor, null);
        rxClient.listeners.add(timeSyncConnector);

        final IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        // Registered on the application context for the system time, date and time zone change
        // broadcasts, with this connector passed to the receiver.
        application.registerReceiver(new TimeChangeReceiver(5, this), filter);
    }


    /**
     * This never throws when there is no link. With no agent it returns an error Observable
     * derived from ble.errorValue, and otherwise it hands the operation to the current
     * ConnectionHandle.
     */
    public final io.reactivex.rxjava3.core.Observable execute(ExecutionOperation operation) {
        ConnectionManager ble = rxClient;
        ConnectionHandle agent = ble.agent;
        return agent == null ? io.reactivex.rxjava3.core.Observable.error(Lf.e_2.a(ble.errorValue)) : agent.execute(operation);
    }

    /**
     * The flag is written only to the agent that exists at call time. With no agent the value is
     * logged and dropped, and a later agent does not see it.
     */
    public final void setOtaInProgress(boolean value) {
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag(TAG);
        logger.i("setIsOtaIng:" + value);

        ConnectionHandle current = rxClient.agent;
        if (current == null) return;
        current.rawPackets = value;
    }


    /**
     * The first call runs FeatureFactory(this, 1); later calls return the same cached AgentConfig.
     */
    public final AgentConfig getConfigManager() {
        return (AgentConfig) ((Lazy) configManagerLazy).getValue();
    }

    /**
     * Undoes what connect() set: the client state goes back to StatelessState.initial, the device
     * is cleared, the subscription is passed to Qe.b_2.a and both keys are nulled.
     */
    public final void close() {
        ConnectionManager client = rxClient;
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        String tag = client.tag;
        logger.tag(tag);
        logger.i("close");
        client.state = StatelessState.initial;
        client.updateDevice(null);
        Te.f_2 subscription = connectSubscription;
        if (subscription != null) Qe.b_2.a(subscription);

        // These fields are static, so closing any FcConnector clears the keys that the last
        // connect() call stored.
        ConnectionKeys.authKey = null;
        ConnectionKeys.sessionKey = null;
    }

    /**
     * userId must be non-null, because it is dereferenced for BIND and always for its bytes. The
     * address must be colon-separated hexadecimal pairs, or parseInt below throws.
     */
    public final void connect(String address, String userId, boolean bindAuth, boolean gender, int age, float height, float weight) {
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag(TAG);
        logger.i("connect address0:%s userId:%s bindOrLogin:%b sex:%b age:%d height:%f weight:%f", address, userId, bindAuth, gender, age, height, weight);

        AuthMode mode = bindAuth ? AuthMode.BIND : AuthMode.LOGIN;
        boolean authChanged = false;
        String previousUserId;
        FcAuthenticator authTask = authState;
        // authChanged is true when the user id differs (null-safe) or when the BIND request
        // differs from the stored pending BIND. For example, with user "u1" stored, pendingCommand
        // false and a BIND call for "u1", the values true and false differ, so authChanged is set
        // and pendingCommand becomes true. The same call repeated then gives no change.
        synchronized (authTask) {
            logger.tag("Fc#AuthOperation");
            logger.i("apply firstAuth:%b userId:%s mode:%s", authTask.pendingCommand, userId, mode);
            if (!Intrinsics.areEqual(authTask.userId, userId) || (mode == AuthMode.BIND) != (authTask.pendingCommand && authTask.authMode == AuthMode.BIND)) {
                authChanged = true;
            }
            // The old id is kept before it is overwritten, so the BIND branch below can tell
            // whether the user switched.
            previousUserId = authTask.userId;
            authTask.userId = userId;
            authTask.authMode = mode;
            if (authChanged) {
                authTask.pendingCommand = true;
            }
        }

        logger.tag(TAG);
        logger.i("authChanged:%b", authChanged);
        // compareTo on an enum follows declaration order, so this fires for PRE_CONNECTED and
        // every state declared after it.
        if (authChanged && rxClient.getConnectionState().compareTo(ConnectionState.PRE_CONNECTED) >= 0) {
            rxClient.reconnectRelay.onNext(Unit.INSTANCE);
        }

        if (mode == AuthMode.BIND) {
            // The "epo2_" value is reset to 0 on every BIND call, even when the user is the same.
            epoManager.holder.preferences.edit().putLong("epo2_", 0L).apply();
            // previousUserId is null on the first call, so equals returns false and the sync times
            // are cleared.
            if (!userId.equals(previousUserId)) {
                SyncManager sync = (SyncManager) ((Lazy) syncManagerLazy).getValue();
                // The in-memory map is cleared before the try. A failure while editing preferences
                // is only logged, and the map stays empty.
                sync.syncTimes.clear();
                try {
                    SharedPreferences.Editor editor = sync.preferences.edit();
                    for (Object type : SupportedDataTypes.getSupportedTypes()) {
                        // Keys are "syncTimes" plus the type number, for example "syncTimes3" for
                        // type 3.
                        editor.remove("syncTimes" + ((Number) type).intValue());
                    }
                    editor.apply();
                } catch (Exception ex) {
                    timber.log.Timber.Forest syncLogger = timber.log.Timber.Forest;
                    syncLogger.tag("Fc#Sync");
                    syncLogger.w(ex);
                }
            }
        }

        StatusPacket status = userInfo;
        // Out-of-range values take defaults: age 0 becomes 20, height 600 becomes 170, and weight
        // 45.5 is kept. A NaN fails both comparisons and passes through unchanged.
        if (age <= 0 || age > 200) age = 20;
        if (height <= 0.0F || height > 500.0F) height = 170.0F;
        if (weight <= 0.0F || weight > 500.0F) weight = 50.0F;

        boolean changed = false;
        // Floats are compared exactly, and all four fields are rewritten together when any one of
        // them differs.
        if (status.enabled != gender || status.level != age || status.rate != height || status.offset != weight) {
            status.enabled = gender;
            status.level = age;
            status.rate = height;
            status.offset = weight;
            changed = true;
        }

        ConnectionState currentState = rxClient.getConnectionState();
        logger.tag(TAG);
        logger.i("userInfoChanged:%b state:%s", changed, currentState);
        // The subscription is rebuilt only when the profile changed and the link is at least
        // PRE_CONNECTED; otherwise the previous connectSubscription stays as it was.
        if (changed && currentState.compareTo(ConnectionState.PRE_CONNECTED) >= 0) {
            Te.f_2 subscription = connectSubscription;
            if (subscription != null) Qe.b_2.a(subscription);
            lf.e_2 scheduler = rxClient.scheduler;
            Ye.D_2 filter = Me.i_2.e(io.reactivex.rxjava3.core.Observable.just(currentState), scheduler).j(ConnectStateHandler.stateCheck);
            Ye.j_2 filtered = new Ye.j_2(filter, 1);
            Ze.i_2 timeout = filtered.i(30L, TimeUnit.SECONDS);
            BleStepFunction2 retryOp = new BleStepFunction2(1, this);
            Ue.a_2 retrying = new Ue.a_2(7, timeout, retryOp);
            ConnectStateHandler startFn = ConnectStateHandler.startLogger;
            t7.e_2 computation = Re.f_2.d;
            Re.c_2 handler = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
            Ue.i_2 merged = new Ue.i_2(retrying, startFn, computation, handler, handler);
            connectSubscription = new Ue.i_2(merged, computation, computation, handler, ApplyUserInfoCallback.CANCEL).i(ApplyUserInfoCallback.SUCCESS, ConnectStateHandler.userInfoErrorLogger);
        }

        ConnectionManager client = rxClient;
        String deviceName = address;
        Object result;
        try {
            com.polidea.rxandroidble3.RxBleClient rxBle = client.rxBle;
            // When rxBle.h.a is null, the UnsupportedOperationException thrown here is caught
            // below and handled like any other failed lookup.
            if (rxBle.h.a == null) {
                throw new UnsupportedOperationException("RxAndroidBle library needs a BluetoothAdapter to be available in the system to work. If this is a test on an emulator then you can use 'https://github.com/Polidea/RxAndroidBle/tree/master/mockrxandroidble'");
            }
            result = rxBle.b.a(deviceName);
        } catch (Throwable failure) {
            // Wrapping the failure as a kotlin Result lets the success and error checks below run
            // on a single value.
            result = kotlin.ResultKt.createFailure(failure);
        }

        if (!(result instanceof kotlin.Result.Failure)) {
            timber.log.Timber.Forest logger2 = timber.log.Timber.Forest;
            String tag2 = client.tag;
            logger2.tag(tag2);
            logger2.i("connect address{%s}", deviceName);
            // isConnecting is cleared before updateDevice receives the new device.
            client.isConnecting = false;
            client.updateDevice((com.polidea.rxandroidble3.RxBleDevice) result);
        }
        Throwable err = qf.h_2.a(result);
        if (err != null) {
            timber.log.Timber.Forest logger2 = timber.log.Timber.Forest;
            String tag2 = client.tag;
            logger2.tag(tag2);
            logger2.e(err, "connect address{%s} error", deviceName);
            // On failure the client enters ErrorUnknown holding the cause, drops its device and
            // emits on errorSubject.
            client.state = new ErrorUnknown(err);
            client.updateDevice(null);
            client.errorSubject.onNext(new t7.e_2(28));
        }

        // This runs whether or not the device lookup succeeded, so the keys are stored in both
        // cases.
        byte[] nameBytes = new byte[32];
        byte[] rawBytes = userId.getBytes(kotlin.text.Charsets.UTF_8);
        // userId is cut to at most 28 UTF-8 bytes inside a zero-filled 32-byte array; a multi-byte
        // character can be split at that boundary.
        System.arraycopy(rawBytes, 0, nameBytes, 0, Math.min(rawBytes.length, 28));

        byte[] macBytes = new byte[6];
        // Each octet is parsed as hexadecimal and narrowed to a byte; "AA" gives 170, stored as
        // -86. Fewer than six parts leave trailing zeros, extra parts are ignored, and a non-hex
        // octet throws NumberFormatException after the earlier state changes.
        List parts = kotlin.text.StringsKt.split(address, new String[]{":"}, false, 0);
        for (int k = 0, min = Math.min(6, parts.size()); k < min; k++) {
            String octet = (String) parts.get(k);
            N6.a_2.e(16);
            macBytes[k] = (byte) Integer.parseInt(octet, 16);
        }

        // placeholder salt
        byte[] ecbIv = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
        // iv repeats ecbIv across 32 bytes, with iv[k] taken from ecbIv[k % 8].
        byte[] iv = new byte[32];
        for (int k = 0; k < iv.length; k++) {
            iv[k] = ecbIv[k % ecbIv.length];
        }

        // AuthKey generation
        byte[] authKey = new byte[16];
        authKey[0] = -44;
        authKey[1] = -17;
        authKey[2] = -16;
        authKey[3] = -45;
        authKey[4] = -12;
        authKey[5] = -27;
        authKey[6] = -16;
        for (int k = 0; k < 6; k++) {
            authKey[k + 7] = k < 6 ? macBytes[k] : 0;
        }
        authKey[13] = -95;
        authKey[14] = 0;
        authKey[15] = 0;
        // Stored statically for other code to read; close() sets it back to null.
        ConnectionKeys.authKey = authKey;

        //SessionKey generation
        byte[] sessionKey = new byte[32];
        // Only the first six positions mix in MAC bytes; every position XORs the padded user-id
        // byte with the iv byte.
        for (int k = 0; k < sessionKey.length; k++) {
            byte macByte = k < 6 ? macBytes[k] : 0;
            sessionKey[k] = (byte) (macByte ^ (nameBytes[k] ^ iv[k]));
        }
        ConnectionKeys.sessionKey = sessionKey;
    }

    /**
     * The first read runs FeatureFactory(this, 5), and later reads return the cached DeviceState.
     */
    public final DeviceState getState() {
        return (DeviceState) ((Lazy) stateLazy).getValue();
    }

    @Override
    public final void finalize() {
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag(TAG);
        logger.i("finalize %d", hashCode());
    }


    /**
     * A non-null service starts watching media sessions for that service's component, and null
     * stops watching. The call does nothing when musicSession or its session holder is null.
     */
    public final void bindMusicService(NotificationListener service) {
        ContainerHolder container = musicSession;
        if (container != null) {
            ClientBuilder holder = (ClientBuilder) container.session;
            if (holder != null) {
                MediaSessionListener listener = (MediaSessionListener) holder.receiver;
                MediaSessionManager manager = (MediaSessionManager) holder.manager;
                try {
                    if (service != null) {
                        // The component is built from the runtime class of the service argument,
                        // so that class must be the one the system knows as the listener.
                        ComponentName name = new ComponentName((Application) holder.application, service.getClass());
                        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                        logger.tag("Fc#Music");
                        logger.i("bind service thread:%s componentName:%s", Thread.currentThread().getName(), name);
                        manager.addOnActiveSessionsChangedListener(listener, name);
                        // Active sessions are pushed at once, so the listener sees the current
                        // ones without waiting for the first change.
                        listener.onActiveSessionsChanged(manager.getActiveSessions(name));
                        return;
                    }
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("Fc#Music");
                    logger.i("unbind service thread:%s", Thread.currentThread().getName());
                    manager.removeOnActiveSessionsChangedListener(listener);
                    // holder.reset() runs only after the listener has been removed.
                    holder.reset();
                    return;
                } catch (Exception ex) {
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("Fc#Music");
                    logger.e(ex);
                    return;
                }
            }
        }
    }

    /**
     * Throws IllegalArgumentException for a string that is not in standard UUID form.
     */
    public static UUID parseUuid(String s) {
        UUID uuid = UUID.fromString(s);
        return uuid;
    }

}
