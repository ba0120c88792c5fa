/*
 * Builds one of seven reactive pipelines for Bluetooth work, chosen by kind when get() runs. The
 * pipelines are an adapter-level connect check, a once-per-device connection guard, the
 * per-connection component graph with its queued GATT request, a service-discovery result, a wait
 * for a profile to report connected, bond removal, and a data sync. Each kind casts target and
 * argument to different types, so the values passed to the constructor must match the kind or
 * get() throws ClassCastException. Kind 1 chains into kind 2 by creating a new supplier. The
 * constructor only stores values; all work happens inside get().
 */
package app.connector;

import app.ble.ops.BleStepFunction;
import app.ble.ops.ClockSyncSource;
import app.ble.ops.FcTaskMapper;

import app.data.callables.AppComponent;
import app.data.callables.BluetoothSupplier;
import app.data.callables.ComponentBuilder;
import app.data.callables.ConfigFactory;
import app.data.callables.DeviceCallable;
import app.data.callables.DeviceComponent;
import app.data.callables.DeviceModule;
import app.data.callables.ObservableOperator;
import app.data.callables.ProviderDelegate;
import app.data.callables.SettingsStateCopy;

import app.data.dao.DeviceCache;
import app.data.dao.DownloadCallback;
import app.data.dao.FragmentViewBindingDelegate;
import app.data.dao.LazyViewModel;
import app.data.dao.MediaCodecDecoder;
import app.data.dao.SyncTask;
import app.data.dao.TransformFactory;

import app.device2.DispatchAdapter;

import app.ecg.dispatch.TaskDispatcher;

import app.sport.ActionRunnable;

import app.device3.SpeechEventRelay;

import app.ui.bridge.FragmentHolder;

import app.core.CommonUtils;
import app.core.MapTransform;

import app.scan.ConnectionManager;

import app.cache.MiscHelpers;
import app.cache.SessionHandler;

import app.devicebind.MultiCallback;

import app.dispatch4.MultiDispatcher;

import app.download.DownloadUtils;

import app.config.PacketParser;
import app.config.SyncCallback;
import app.config.SyncManager;

import ble.adapter.AdapterSource;
import ble.connection.DeviceConnector;
import ble.connector.ClientSettings;
import ble.connector.ClientSettingsFactory;
import ble.connector.ComponentCallable;
import ble.connector.ConnectionGraph;
import ble.connector.ConnectionPlugin;
import ble.connector.ConnectionStarter;
import ble.connector.DeviceSettings;
import ble.connector.ServicesFunction;
import ble.device.DeviceEntry;
import ble.device.StateStore;
import ble.errors.DuplicateConnectionException;
import ble.errors.GattFailureException;
import ble.errors.GattOperation;
import ble.gatt.DeviceRegistry;
import ble.gatt.GattConnectionRequest;
import ble.support.AdapterErrors;

import bitstream.FeatureSet;

import bluetooth.bond.BondCancelRunnable;
import bluetooth.bond.BondStateSubscriber;
import bluetooth.bond.ConnectedPredicate;

import commands.NoOpCommand;

import compat.Permissions;

import events.Listener;

import factories.IndexedFactory;

import graphics.MoodRenderer;

import holders.ActivityHolder;

import inject.CachingProvider;
import inject.Holder;
import inject.api.ValueProvider;
import inject.util.InjectChecks;

import kotlin.jvm.internal.Intrinsics;

import listeners.ItemSelectListener;

import timber.log.Timber;
import logging.Logger;

import fc.packet.Packet;

import reactive.ContactsCall;
import reactive.CoroutineContextHolder;
import reactive.DeviceContext;
import reactive.Result2;
import reactive.completable.EmptyResult;
import reactive.completable.MappedResult;
import reactive.completable.MappingOperator;
import reactive.deferred.DelayedResult;
import reactive.functions.ValueSupplier;
import reactive.internal.ComputationScheduler;
import reactive.internal.Consumers;
import reactive.mixed.ConcatMapSource;
import reactive.mixed.TimeoutOperator;
import reactive.observable.CallableSource;
import reactive.observable.ChatCall;
import reactive.observable.CompletionSource;
import reactive.observable.ConnectionObservable;
import reactive.observable.ContactsFlow;
import reactive.observable.EachObservable;
import reactive.observable.HookedObservable;
import reactive.observable.MappedSource;
import reactive.observable.ValueStream;
import reactive.pool.SchedulerPool;
import reactive.scheduling.WorkScheduler;
import reactive.single.SingleMapping;

import retry.RetryDelay;

import shape.ContextProvider;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The fields are set once, and get() reads them again on every call. The same instance can
 * therefore be asked for a pipeline repeatedly, although kind 1 hands out a connection only once
 * per DeviceEntry.
 */
public final class BleTaskSupplier implements ValueSupplier {

    /**
     * Selects the branch in get(). Values 0 to 5 have their own cases, and any other value,
     * negatives included, falls to the sync branch.
     */
    public final int kind;
    /**
     * The object a branch acts on, typed by kind: an AdapterConnector for 0, a DeviceEntry for 1,
     * a ConnectionStarter for 2, a BluetoothGatt for 3, a BluetoothProfile for 4, an Application
     * for 5 and a SyncManager for the default branch.
     */
    public final Object target;
    /**
     * The second input of a branch, also typed by kind: a DeviceConnector for 0, a TaskDispatcher
     * for 1 and 2, a DeviceContext for 3, a BluetoothDevice for 4 and 5, and an int array for the
     * sync branch.
     */
    public final Object argument;

    public BleTaskSupplier(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Kind 0 runs three checks in order and stops at the first failure: the
                // permission, then adapter presence, then the device and id match.
                AdapterConnector adapterConnector = (AdapterConnector) target;
                Intrinsics.checkNotNullParameter(adapterConnector, "this$0");
                DeviceConnector deviceConnector = (DeviceConnector) argument;
                Intrinsics.checkNotNullParameter(deviceConnector, "$connector");
                int sdkInt = Build.VERSION.SDK_INT;
                Application application = adapterConnector.context;
                Result2 result2;
                // BLUETOOTH_CONNECT is required only on API 31 and above, and Permissions.check
                // returns 0 when it is granted. The error is raised only when the SDK is at least
                // 31 and the check returns something other than 0. On API 30, for example, this
                // branch is never taken.
                if ((sdkInt < 31 || Permissions.check(application, "android.permission.BLUETOOTH_CONNECT") == 0) ? false : true) {
                    result2 = Result2.error(new ConnectorException(2, "Need BLUETOOTH_CONNECT permission", null));
                } else {
                    BluetoothAdapter bluetoothAdapter = adapterConnector.adapter;
                    if (bluetoothAdapter == null) {
                        // A null adapter yields an error result rather than a thrown exception, so
                        // the caller sees it through the returned Result2.
                        result2 = Result2.error(new ConnectorException(2, "adapter is null", null));
                    } else {
                        // The connector must be a ConnectionManager; any other DeviceConnector
                        // makes this cast throw.
                        ConnectionManager connectionManager = (ConnectionManager) deviceConnector;
                        BluetoothDevice device = connectionManager.device();
                        String deviceId = adapterConnector.settings.info.getId();
                        // Only this specific device id gets the adapter-level connection task.
                        if (device == null || !deviceId.equals("00000000527D")) {
                            // A missing device or a non-matching id yields EmptyResult.INSTANCE,
                            // not an error, so such devices pass this step without the device
                            // task.
                            result2 = EmptyResult.INSTANCE;
                        } else {
                            Intrinsics.checkNotNullParameter(application, "context");
                            DeviceCallable deviceCallable = new DeviceCallable(application, device, bluetoothAdapter, 1);
                            MappingOperator mappingOperator = new MappingOperator(1, deviceCallable);
                            ResultMapper resultMapper = ResultMapper.errorMapper;
                            // The error mapper changes only IllegalStateException, wrapping it as
                            // the cause of a ConnectorException with code 1. Other failures from
                            // the device callable pass through unchanged.
                            result2 = new MappedResult(8, mappingOperator, resultMapper);
                        }
                    }
                }
                return result2;

            case 1:
                DeviceEntry deviceEntry = (DeviceEntry) target;
                ContactsCall contactsCall;
                // compareAndSet makes the connect one-shot per DeviceEntry, even with concurrent
                // callers. The first caller flips connected from false to true and gets the
                // pipeline; every later caller reads true and gets DuplicateConnectionException.
                // This branch never clears the flag.
                if (deviceEntry.connected.compareAndSet(false, true)) {
                    ConnectionStarter connectionStarter = deviceEntry.starter;
                    connectionStarter.getClass();
                    TaskDispatcher taskDispatcher = (TaskDispatcher) argument;
                    // Chains into kind 2 with the entry's starter as target and the same
                    // dispatcher, so the component graph is built through ObservableOperator
                    // rather than directly here.
                    BleTaskSupplier bleTaskSupplier = new BleTaskSupplier(2, connectionStarter, taskDispatcher);
                    ObservableOperator observableOperator = new ObservableOperator(5, bleTaskSupplier);
                    ActionRunnable actionRunnable = new ActionRunnable(2, deviceEntry);
                    // An ActionRunnable of kind 2 holding the same entry is attached to the
                    // pipeline through MappedSource.
                    MappedSource mappedSource = new MappedSource(observableOperator, actionRunnable, 0);
                    contactsCall = mappedSource;
                } else {
                    // The message ends with the address returned by getAddress(), so each
                    // duplicate error names the device it refers to.
                    String message = CommonUtils.concatStrings("Already connected to device with MAC address ", deviceEntry.device.getAddress());
                    contactsCall = ContactsCall.error(new DuplicateConnectionException(message));
                }
                return contactsCall;

            case 2:
                // Builds the per-connection component graph and starts the connection.
                ConnectionStarter starter = (ConnectionStarter) target;
                starter.getClass();
                TaskDispatcher taskDispatcher2 = (TaskDispatcher) argument;
                // requireSet below does not check this flag. It is later unboxed into autoConnect,
                // so it must be non-null for this branch to finish.
                Boolean flag = taskDispatcher2.flag;
                ComponentBuilder builder = starter.componentBuilder;
                builder.flag = flag;
                // active is always TRUE here, so its requireSet check cannot fail. The check on
                // settingsState depends on the dispatcher's target.
                builder.active = Boolean.TRUE;
                builder.settingsState = (SettingsStateCopy) taskDispatcher2.target;
                InjectChecks.requireSet(builder.active, Boolean.class);
                InjectChecks.requireSet(builder.settingsState, SettingsStateCopy.class);
                Boolean autoConnectFlag = builder.flag;
                Boolean activeFlag = builder.active;
                SettingsStateCopy settingsStateCopy = builder.settingsState;
                // From here on, each dependency is stored on the component, and later constructors
                // cast it back out of the component fields. A field must therefore be assigned
                // before any line that reads it.
                DeviceComponent component = new DeviceComponent(0);
                component.clientSettingsProvider = CachingProvider.wrap(ClientSettingsFactory.INSTANCE);
                DeviceModule module = builder.module;
                Holder addressHolder = module.addressHolder;
                AppComponent appComponent = builder.appComponent;
                AdapterSource adapterSource = appComponent.adapterSource;
                ConfigFactory configFactory = appComponent.configFactory;
                // The device cache depends on the module's address holder and on the app-wide
                // adapter source and config factory. CachingProvider wraps the factory so that
                // dependents share whatever the provider hands out.
                ValueProvider cacheProvider = CachingProvider.wrap(new DeviceCache(addressHolder, adapterSource, configFactory, 8));
                component.cacheProvider = cacheProvider;
                ValueProvider syncSourceProvider = appComponent.syncSourceProvider;
                ValueProvider clientSettingsProvider = (ValueProvider) component.clientSettingsProvider;
                // Device settings are built from the sync source, the client settings and the
                // cache. That is why clientSettingsProvider and cacheProvider are assigned before
                // this line.
                component.deviceSettingsProvider = CachingProvider.wrap(new SyncTask(9, syncSourceProvider, clientSettingsProvider, cacheProvider, false));
                Holder addressHolder2 = module.addressHolder;
                ValueProvider cacheProvider2 = (ValueProvider) component.cacheProvider;
                ValueProvider handlerProvider = appComponent.handlerProvider;
                ValueProvider schedulerProvider = appComponent.schedulerProvider;
                ValueProvider connectionHandlerProvider = CachingProvider.wrap(new IndexedFactory(9, addressHolder2, cacheProvider2, handlerProvider, schedulerProvider));
                component.connectionHandlerProvider = connectionHandlerProvider;
                ValueProvider clientSettingsProvider2 = (ValueProvider) component.clientSettingsProvider;
                ProviderDelegate settingsDelegate = new ProviderDelegate(clientSettingsProvider2, 1);
                component.settingsDelegate = settingsDelegate;
                SessionHandler sessionHandler = new SessionHandler(7);
                // A null settings state stops construction with NullPointerException before it is
                // placed in a Holder.
                if (settingsStateCopy == null) {
                    throw new NullPointerException("instance cannot be null");
                }
                Holder settingsHolder = new Holder(settingsStateCopy);
                BluetoothSupplier bluetoothSupplier = new BluetoothSupplier(settingsHolder, 2);
                ValueProvider deviceSettingsProvider = (ValueProvider) component.deviceSettingsProvider;
                DeviceCache settingsCache = new DeviceCache(deviceSettingsProvider, settingsDelegate, bluetoothSupplier, 10);
                ValueProvider schedulerProvider2 = appComponent.schedulerProvider;
                // The LazyViewModel is built directly rather than through CachingProvider. This
                // same instance later goes to the operations provider, the download callback, the
                // fragment binding delegate and the graph.
                LazyViewModel lazyViewModel = new LazyViewModel(deviceSettingsProvider, settingsDelegate, sessionHandler, bluetoothSupplier, schedulerProvider2, settingsCache);
                component.viewModel = lazyViewModel;
                component.operationsProvider = CachingProvider.wrap(new DeviceCache(connectionHandlerProvider, settingsDelegate, lazyViewModel, 9));
                ValueProvider connectionHandlerProvider2 = (ValueProvider) component.connectionHandlerProvider;
                LazyViewModel lazyViewModel2 = (LazyViewModel) component.viewModel;
                ValueProvider downloadCallbackProvider = CachingProvider.wrap(new DownloadCallback(8, connectionHandlerProvider2, lazyViewModel2));
                component.downloadCallbackProvider = downloadCallbackProvider;
                ProviderDelegate settingsDelegate2 = (ProviderDelegate) component.settingsDelegate;
                ValueProvider deviceSettingsProvider2 = (ValueProvider) component.deviceSettingsProvider;
                component.decoderProvider = CachingProvider.wrap(new MediaCodecDecoder(9, settingsDelegate2, deviceSettingsProvider2, downloadCallbackProvider));
                ValueProvider deviceSettingsProvider3 = (ValueProvider) component.deviceSettingsProvider;
                component.activityHolderProvider = CachingProvider.wrap(new ActivityHolder(23, deviceSettingsProvider3));
                // graphDelegate starts empty because ItemSelectListener and
                // FragmentViewBindingDelegate need the graph before it exists. It is filled once
                // graphProvider is built, which closes the cycle.
                ProviderDelegate graphDelegate = new ProviderDelegate();
                component.graphDelegate = graphDelegate;
                ValueProvider itemSelect = CachingProvider.wrap(new ItemSelectListener(23, graphDelegate));
                ValueProvider connectionHandlerProvider3 = (ValueProvider) component.connectionHandlerProvider;
                ProviderDelegate graphDelegate2 = (ProviderDelegate) component.graphDelegate;
                LazyViewModel lazyViewModel3 = (LazyViewModel) component.viewModel;
                FragmentViewBindingDelegate fragmentViewBindingDelegate = new FragmentViewBindingDelegate(5, graphDelegate2, connectionHandlerProvider3, itemSelect, lazyViewModel3);
                // activeFlag is always TRUE at this point, so this check only guards the Holder
                // construction.
                if (activeFlag == null) {
                    throw new NullPointerException("instance cannot be null");
                }
                Holder activeHolder = new Holder(activeFlag);
                // One MiscHelpers instance feeds both the Listener and the MultiDispatcher, so the
                // two share it.
                MiscHelpers miscHelpers = new MiscHelpers(4);
                Listener listener = new Listener(23, miscHelpers);
                MultiDispatcher multiDispatcher = new MultiDispatcher(22, miscHelpers);
                MediaCodecDecoder mediaCodecDecoder = new MediaCodecDecoder(8, activeHolder, listener, multiDispatcher);
                FragmentHolder fragmentHolder = new FragmentHolder(23, mediaCodecDecoder);
                ValueProvider deviceSettingsProvider4 = (ValueProvider) component.deviceSettingsProvider;
                ProviderDelegate settingsDelegate3 = (ProviderDelegate) component.settingsDelegate;
                ValueProvider operationsProvider = (ValueProvider) component.operationsProvider;
                ValueProvider decoderProvider = (ValueProvider) component.decoderProvider;
                ValueProvider activityHolderProvider = (ValueProvider) component.activityHolderProvider;
                ValueProvider downloadCallbackProvider2 = (ValueProvider) component.downloadCallbackProvider;
                ValueProvider schedulerProvider3 = appComponent.schedulerProvider;
                ValueProvider graphProvider = CachingProvider.wrap(new ConnectionGraph(connectionHandlerProvider3, deviceSettingsProvider4, settingsDelegate3, operationsProvider, decoderProvider, activityHolderProvider, downloadCallbackProvider2, lazyViewModel3, fragmentViewBindingDelegate, schedulerProvider3, fragmentHolder));
                // The delegate may be assigned only once. A second assignment throws
                // IllegalStateException instead of replacing the graph that dependents already
                // reference.
                if (graphDelegate2.delegate != null) {
                    throw new IllegalStateException();
                }
                graphDelegate2.delegate = graphProvider;
                ValueProvider deviceSettingsProvider5 = (ValueProvider) component.deviceSettingsProvider;
                ValueProvider clientSettingsProvider3 = (ValueProvider) component.clientSettingsProvider;
                Holder addressHolder3 = module.addressHolder;
                BluetoothSupplier bluetoothSource = appComponent.bluetoothSupplier;
                ValueProvider schedulerProvider4 = appComponent.schedulerProvider;
                ContextProvider contextProvider = module.contextProvider;
                ValueProvider stateStoreProvider = module.stateStoreProvider;
                // MapTransform is filled field by field with providers and holders, and its field
                // names do not describe what is stored in them. Read the right-hand sides to see
                // what each field holds.
                MapTransform mapTransform = new MapTransform();
                mapTransform.baseMatrix = deviceSettingsProvider5;
                mapTransform.viewMatrix = clientSettingsProvider3;
                mapTransform.scaleState = addressHolder3;
                mapTransform.bluetoothSource = bluetoothSource;
                mapTransform.tempMatrix = schedulerProvider4;
                mapTransform.tempPoints = contextProvider;
                mapTransform.invertMatrix = stateStoreProvider;
                ValueProvider transformProvider = appComponent.transformProvider;
                component.mapTransformProvider = CachingProvider.wrap(new TransformFactory(transformProvider, mapTransform, 8, false));
                // Each plugin is fetched eagerly from its provider, and a null one aborts with
                // NullPointerException. All three must therefore be constructible before the
                // connection call is built.
                ArrayList arrayList = new ArrayList(3);
                ConnectionPlugin activityPlugin = (ConnectionPlugin) ((ValueProvider) component.activityHolderProvider).get();
                if (activityPlugin == null) {
                    throw new NullPointerException("Set contributions cannot be null");
                }
                arrayList.add(activityPlugin);
                ConnectionPlugin transformPlugin = (ConnectionPlugin) component.mapTransformProvider.get();
                if (transformPlugin == null) {
                    throw new NullPointerException("Set contributions cannot be null");
                }
                arrayList.add(transformPlugin);
                ConnectionPlugin handlerPlugin = (ConnectionPlugin) ((ValueProvider) component.connectionHandlerProvider).get();
                if (handlerPlugin == null) {
                    throw new NullPointerException("Set contributions cannot be null");
                }
                arrayList.add(handlerPlugin);
                // Three items are always added, so the HashSet branch is the one taken. The
                // HashSet drops duplicates: if two providers returned the same object, the set
                // would hold two entries, not three. The resulting set is unmodifiable.
                Set unmodifiableSet = arrayList.isEmpty() ? Collections.EMPTY_SET : arrayList.size() == 1 ? Collections.singleton(arrayList.get(0)) : Collections.unmodifiableSet(new HashSet(arrayList));
                ComponentCallable componentCallable = new ComponentCallable(0, component);
                CallableSource callableSource = new CallableSource(componentCallable);
                // Combines the component callable with the error stream of the device settings
                // monitor. A null stream stops here with "other is null".
                ContactsCall settingsErrors = ((DeviceSettings) ((ValueProvider) component.deviceSettingsProvider).get()).monitor.errors;
                Objects.requireNonNull(settingsErrors, "other is null");
                ContactsCall combinedCall = ContactsCall.combine(callableSource, settingsErrors);
                module.adapterWrapper.getClass();
                Object unavailable = AdapterErrors.UNAVAILABLE;
                // The remote device is resolved through the default adapter. If there is none,
                // AdapterErrors.UNAVAILABLE is thrown from get() rather than returned as an error
                // result.
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                if (defaultAdapter == null) {
                    throw AdapterErrors.UNAVAILABLE;
                }
                // getRemoteDevice throws IllegalArgumentException for a malformed MAC address, so
                // module.macAddress must be a valid address string.
                BluetoothDevice remoteDevice = defaultAdapter.getRemoteDevice(module.macAddress);
                InjectChecks.requireValue(remoteDevice);
                Context applicationContext = appComponent.context;
                MoodRenderer moodRenderer = new MoodRenderer(applicationContext);
                DeviceSettings deviceSettings = (DeviceSettings) ((ValueProvider) component.deviceSettingsProvider).get();
                ClientSettings clientSettings = (ClientSettings) ((ValueProvider) component.clientSettingsProvider).get();
                WorkScheduler scheduler = SchedulerPool.background;
                InjectChecks.requireValue(scheduler);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                DeviceRegistry deviceRegistry = new DeviceRegistry(35L, scheduler);
                // Unboxing the builder's flag gives the autoConnect value for the GATT request.
                boolean autoConnect = autoConnectFlag;
                StateStore stateStore = (StateStore) module.stateStoreProvider.get();
                GattConnectionRequest connectionRequest = new GattConnectionRequest(remoteDevice, moodRenderer, deviceSettings, clientSettings, deviceRegistry, autoConnect, stateStore);
                // The request is not run directly. It goes through the starter's operation queue,
                // and the queued call is paired with the combined component call in a
                // TimeoutOperator.
                ContactsCall queuedCall = starter.operationQueue.queue(connectionRequest);
                TimeoutOperator timeoutOperator = new TimeoutOperator(combinedCall, queuedCall);
                // The plugin set goes both to the subscribe hook, through MultiCallback, and to
                // the mapping step, through ActionRunnable of kind 3.
                MultiCallback multiCallback = new MultiCallback(7, unmodifiableSet);
                Consumers consumers = ComputationScheduler.NOOP_ACTION;
                HookedObservable hookedObservable = new HookedObservable(timeoutOperator, multiCallback, consumers);
                ActionRunnable actionRunnable2 = new ActionRunnable(3, unmodifiableSet);
                ContactsCall mappedSource2 = new MappedSource(hookedObservable, actionRunnable2, 0);
                DeviceContext deviceContext = starter.scheduler;
                // Subscribing and unsubscribing both happen on the starter's scheduler, so setup
                // and teardown of the connection run on the same context.
                ContactsCall connectionCall = mappedSource2.subscribeOn(deviceContext).unsubscribeOn(deviceContext);
                return connectionCall;

            case 3:
                BluetoothGatt gatt = (BluetoothGatt) target;
                CoroutineContextHolder servicesResult;
                // An empty service list is reported as GattFailureException with status -1 and the
                // DISCOVERY operation, instead of producing an empty result.
                if (gatt.getServices().size() == 0) {
                    GattOperation discovery = GattOperation.DISCOVERY;
                    servicesResult = CoroutineContextHolder.error(new GattFailureException(gatt, -1, discovery));
                } else {
                    TimeUnit timeUnit2 = TimeUnit.SECONDS;
                    Objects.requireNonNull(timeUnit2, "unit is null");
                    DeviceContext scheduler2 = (DeviceContext) argument;
                    Objects.requireNonNull(scheduler2, "scheduler is null");
                    // Otherwise the services are read through ServicesFunction on the given
                    // scheduler, which must not be null.
                    ContactsFlow contactsFlow = new ContactsFlow(scheduler2);
                    ServicesFunction servicesFunction = new ServicesFunction(3, gatt);
                    SingleMapping singleMapping = new SingleMapping(contactsFlow, servicesFunction, 0);
                    servicesResult = singleMapping;
                }
                return servicesResult;

            case 4:
                BluetoothProfile bluetoothProfile = (BluetoothProfile) target;
                Intrinsics.checkNotNullParameter(bluetoothProfile, "$proxy");
                BluetoothDevice bluetoothDevice = (BluetoothDevice) argument;
                // BluetoothProfile.STATE_CONNECTED is 2, so a profile that is already connected
                // completes at once with EmptyResult.
                int connectionState = bluetoothProfile.getConnectionState(bluetoothDevice);
                Timber.Forest.tag("BondProfileHelper");
                Timber.Forest.d("profileConnectionState(%s): %d", bluetoothDevice.getAddress(), Integer.valueOf(connectionState));
                Result2 profileResult;
                if (connectionState == 2) {
                    profileResult = EmptyResult.INSTANCE;
                } else {
                    // Otherwise the profile is polled every 500 ms on the background scheduler,
                    // starting 500 ms after subscription. Each tick goes through BleStepFunction,
                    // DispatchAdapter sees each mapped value, and only values accepted by
                    // ConnectedPredicate reach the completion source.
                    ContactsCall interval = ContactsCall.interval(500L, 500L, TimeUnit.MILLISECONDS, SchedulerPool.background);
                    BleStepFunction bleStepFunction = new BleStepFunction(5, bluetoothDevice, bluetoothProfile);
                    ConnectionObservable connectionObservable = interval.mapEach(bleStepFunction);
                    DispatchAdapter dispatchAdapter = new DispatchAdapter(7, bluetoothDevice);
                    ContextProvider contextProvider2 = ComputationScheduler.NOOP_CONSUMER;
                    Consumers consumers2 = ComputationScheduler.NOOP_ACTION;
                    EachObservable eachObservable = new EachObservable(connectionObservable, dispatchAdapter, contextProvider2, consumers2, consumers2);
                    ValueStream connectedStream = eachObservable.filter(ConnectedPredicate.INSTANCE);
                    CompletionSource completionSource = new CompletionSource(connectedStream);
                    MappingOperator mappingOperator2 = new MappingOperator(7, completionSource);
                    // The wait is capped at 10 seconds, which at 500 ms per poll allows about 20
                    // polls before the timeout.
                    Result2 timeout = mappingOperator2.timeout(10L, TimeUnit.SECONDS);
                    profileResult = timeout;
                }
                return profileResult;

            case 5:
                Application application2 = (Application) target;
                Intrinsics.checkNotNullParameter(application2, "$context");
                BluetoothDevice bluetoothDevice2 = (BluetoothDevice) argument;
                boolean noPermission = true;
                int sdkVersion = Build.VERSION.SDK_INT;
                // The permission rule matches kind 0: API 31 and above needs BLUETOOTH_CONNECT
                // granted. Here a missing permission is not an error; it is logged, and the branch
                // returns EmptyResult.
                if (sdkVersion < 31 || Permissions.check(application2, "android.permission.BLUETOOTH_CONNECT") == 0) {
                    noPermission = false;
                }
                Result2 removeResult = EmptyResult.INSTANCE;
                if (!noPermission) {
                    int bondState = bluetoothDevice2.getBondState();
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("BondProfileHelper");
                    logger.d("removeBond(%s) start:%d", bluetoothDevice2.getAddress(), Integer.valueOf(bondState));
                    // BluetoothDevice.BOND_NONE is 10, so a device with no bond needs no removal
                    // and completes at once.
                    if (bondState == 10) {
                        removeResult = EmptyResult.INSTANCE;
                    } else {
                        // andThen fixes the order: BondCancelRunnable of kind 0 runs first, and
                        // only then does the wait on BondStateSubscriber begin.
                        BondCancelRunnable bondCancelRunnable = new BondCancelRunnable(bluetoothDevice2, 0);
                        Result2 MappingOperatorFirst = new MappingOperator(3, bondCancelRunnable);
                        BondStateSubscriber bondStateSubscriber = new BondStateSubscriber(application2, bluetoothDevice2, 1);
                        MappingOperator mappingOperator3 = new MappingOperator(0, bondStateSubscriber);
                        // Each wait attempt times out after 1000 ms and is retried through a
                        // RetryDelay constructed with 750.
                        Result2 timeForFirst = mappingOperator3.timeout(1000L, TimeUnit.MILLISECONDS);
                        RetryDelay triggerOperator = new RetryDelay(750L, null, 0);
                        Result2 triggerResult = timeForFirst.retryWith(triggerOperator);
                        MappingOperator mappingOperator4 = new MappingOperator(6, triggerResult);
                        BondCancelRunnable bondCancelRunnable2 = new BondCancelRunnable(bluetoothDevice2, 1);
                        // doFinally attaches BondCancelRunnable of kind 1 to the end of the
                        // retried wait.
                        Result2 MappingOperatorSecond = mappingOperator4.doFinally(bondCancelRunnable2);
                        removeResult = MappingOperatorFirst.andThen(MappingOperatorSecond);
                    }
                } else {
                    Timber.Forest logger2 = Timber.Forest;
                    logger2.tag("BondProfileHelper");
                    logger2.d("removeBond(%s) no permission", bluetoothDevice2.getAddress());
                }
                return removeResult;

            default:
                SyncManager syncManager = (SyncManager) target;
                int[] arrayOfInt = (int[]) argument;
                ContactsCall propagation;
                // A sync already marked as running ends at once with a NoOpCommand error. This
                // branch only reads the syncing flag; it never sets it.
                if (syncManager.syncing) {
                    Timber.Forest logger3 = Timber.Forest;
                    logger3.tag("Fc#Sync");
                    logger3.d("syncData is syncing");
                    propagation = ContactsCall.error(new NoOpCommand());
                } else {
                    FeatureSet featureSet = syncManager.configFeature.deviceInfo;
                    // When the device info is simulated, -128 is pushed to syncStatusSubject
                    // before the error is returned. Observers of that subject therefore see the
                    // failure without subscribing to the returned call.
                    if (featureSet.isSimulated()) {
                        Timber.Forest logger4 = Timber.Forest;
                        logger4.tag("Fc#Sync");
                        logger4.d("syncData deviceInfo error");
                        syncManager.syncStatusSubject.onNext(-128);
                        propagation = ContactsCall.error(new IllegalStateException("deviceInfo is simulated"));
                    } else {
                        Result2 clockSchedulerProperty;
                        // When enabled, a ClockSyncSource operation is executed on the connector.
                        // When disabled, this step is EmptyResult, and the rest of the pipeline is
                        // still built.
                        if (syncManager.enabled) {
                            ClockSyncSource clockSyncSource = new ClockSyncSource();
                            ContactsCall timeCall = syncManager.connector.execute(clockSyncSource);
                            ChatCall chatCall = new ChatCall(timeCall);
                            MappingOperator mappingOperator6 = new MappingOperator(6, chatCall);
                            clockSchedulerProperty = mappingOperator6;
                        } else {
                            clockSchedulerProperty = EmptyResult.INSTANCE;
                        }
                        // Both packets have first byte 5, and their second bytes are 5 and 6. They
                        // are exchanged together, and the response is parsed with
                        // PacketParser.INT_PARSER.
                        Packet packetClockPacket = new Packet((byte) 5, (byte) 5, null);
                        Packet packetTimeZonePacket = new Packet((byte) 5, (byte) 6, null);
                        SingleMapping parsedResponse = DownloadUtils.exchange(syncManager.connector, packetClockPacket, packetTimeZonePacket).map(PacketParser.INT_PARSER);
                        // DelayedResult pairs the parsed response with the step chosen above.
                        // FcTaskMapper then receives the manager, the feature set and the int
                        // array passed as argument.
                        DelayedResult delayedResult = new DelayedResult(parsedResponse, clockSchedulerProperty, 2);
                        FcTaskMapper fcTaskMapper = new FcTaskMapper(3, syncManager, featureSet, arrayOfInt);
                        TimeoutOperator timeoutOperator2 = new TimeoutOperator(3, delayedResult, fcTaskMapper);
                        BleStepFunction bleStepFunction2 = new BleStepFunction(9, featureSet, syncManager);
                        // verifyPositive checks the buffer size of 2 before the concat-map source
                        // is built.
                        ComputationScheduler.verifyPositive(2, "bufferSize");
                        ConcatMapSource concatMapSource = new ConcatMapSource(timeoutOperator2, bleStepFunction2, 0);
                        SpeechEventRelay speechEventRelay = new SpeechEventRelay(19, syncManager);
                        Consumers consumers3 = ComputationScheduler.NOOP_ACTION;
                        // The remaining lines attach callbacks in layers: SpeechEventRelay on the
                        // concat-mapped stream, then SyncCallback of kinds 1 and 2, then the i_2
                        // handler. Each of them holds the same SyncManager.
                        HookedObservable hookedObservable2 = new HookedObservable(concatMapSource, speechEventRelay, consumers3);
                        SyncCallback syncCallback = new SyncCallback(syncManager, 1);
                        ContextProvider contextProvider3 = ComputationScheduler.NOOP_CONSUMER;
                        ContextProvider contextProvider4 = ComputationScheduler.NOOP_CONSUMER;
                        EachObservable eachObservable2 = new EachObservable(hookedObservable2, contextProvider3, contextProvider4, syncCallback, consumers3);
                        SyncCallback syncCallback2 = new SyncCallback(syncManager, 2);
                        HookedObservable hookedObservable3 = new HookedObservable(eachObservable2, contextProvider3, syncCallback2);
                        com.google.android.material.datepicker.i_2 completionHandler = new com.google.android.material.datepicker.i_2(13, syncManager);
                        EachObservable eachObservable3 = new EachObservable(hookedObservable3, contextProvider3, completionHandler, consumers3, consumers3);
                        propagation = eachObservable3;
                    }
                }
                return propagation;
        }
    }
}
