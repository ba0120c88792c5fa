/*
 * Resolves application-level bindings by a fixed integer: a ProviderFactory2 carries the owning
 * AppComponentImpl and one index, and get() switches on that index to construct or forward exactly
 * one kind of object. Dependencies come back through the component, from its provider fields, its
 * static helper methods, or dagger.internal.DoubleCheck.lazy when the consumer should get a
 * deferred handle instead of a built object. Many cases pair up: one forwards an ...ImplProvider
 * result under another binding, another constructs that class. Indices outside 0 to 68 fail with
 * an AssertionError.
 */
package app.di;

import D7.s0_2;

import Pf.t0_2;



import android.content.Context;
import android.os.Build;

import app.api.MelritecApiService;
import app.api.SessionHolder;

import app.chat.AudioHelper;
import app.chat.DraviRelManager;

import app.auth2.AuthManager;

import chat.ClosureHandler;
import closure.ClosureHandlerManager;

import com.pritezo.melritec.pro.model.utils.moshi.DateAdapter;
import com.pritezo.melritec.pro.model.utils.moshi.TimeAdapter;
import com.pritezo.melritec.pro.model.utils.moshi.UUIDAdapter;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;

import app.sport.SportConnectivity;

import data.DataMigration;
import app.data.dao.FragmentViewBindingDelegate;
import app.data.dao.UserDao;

import app.device2.AigcRepository;
import app.device2.AigcServiceImpl;
import app.device2.DeviceFeatures;
import app.device2.DeviceManager;
import app.device2.DeviceManagerImpl;
import app.device2.GpsHotStartManager;
import app.device2.NotificationRepositoryImpl;
import device.ShellRepository;
import app.device2.SportDataLoader;

import flow.FlowHolder;

import friend.FriendRemoteRepository;
import friend.FriendRepository;

import callback.StubHandler;

import app.healthconnect.HealthConnectRepository;
import app.healthconnect.HealthConnectWriter;

import java.util.concurrent.Executor;

import location.LocationTracker;

import app.location.BaiduLocationProvider;
import app.location.StdLocationProvider;

import migration.VersionMigration;

import app.reminder2.ReminderRepository;

import app.correction.EagleEyeRepository;
import app.correction.LoginReportRepository;
import app.correction.StravaRepositoryImpl;
import app.correction.TrackCorrector;

import app.sync.AdRepository;
import app.sync.AiDietRepository;
import app.sync.DataRepository2;
import app.sync.DraviRelRepositoryImpl;
import app.sync.HealthAiService;
import app.sync.HealthDataProvider;
import app.sync.IpInfoFetcher;
import app.sync.SportRepository;

import retained.RetainedScopeHolder;

import scope.ScopeHolder;

import app.service.dispatch.EcgDataSource;
import app.service.dispatch.FindPhoneState;
import app.service.dispatch.ServiceOwner;

import app.sync2.ConfigRepository;
import app.sync2.DataSyncManager;
import app.sync2.SettingsStore;

import app.state2.SharedStateHolder;

import app.sync3.SportDataSyncer;
import sync.SyncRepository;

import app.exercise.goal.ExerciseGoalRepository;
import app.exercise.goal.UnitConfigRepository;
import app.exercise.goal.UserInfoRepository;
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepositoryImpl;

import app.upgrade.VersionRepository;

/**
 * Creates the dependency that belongs to its index each time it is asked for.
 */
public final class ProviderFactory2 implements javax.inject.Provider {

    /**
     * The application component that every case reads providers, modules, helper methods and the
     * context from; it is fixed at construction and never replaced.
     */
    public final AppComponentImpl component;

    /**
     * Selects the case that get() runs; valid values are 0 through 68, and a given index always
     * yields the same kind of object.
     */
    public final int index;

    /**
     * No validation happens here: an index outside 0 to 68 is accepted and fails only once get()
     * is called.
     */
    public ProviderFactory2(AppComponentImpl component, int index) {
        this.component = component;
        this.index = index;
    }

    /**
     * Nothing is memoized inside get(): each call runs its case again, and constructing cases
     * return a new object every time. Any single-instance behaviour therefore depends on how the
     * caller wraps this provider, for example with DoubleCheck.provider.
     */
    @Override
    public final Object get() {
        // Only case 6 uses this; starting at null lets that case fall back to wrapping the
        // dispatcher whenever the dispatcher is not taken directly.
        Executor executor = null;
        AppComponentImpl component = this.component;
        int index = this.index;
        switch (index) {
            case 0:
                {
                    // Case 0 produces a coroutine scope whose context joins a new t0_2 object with
                    // Dispatchers.Default through ge.b_2.o. checkNotNullFromProvides throws
                    // NullPointerException if the dispatcher reference is null.
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    dagger.internal.Preconditions.checkNotNullFromProvides(defaultDispatcher);
                    return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(ge.b_2.o(new t0_2(), defaultDispatcher));
                }
            case 1:
                {
                    RetainedScopeHolder module = component.retainedScopeHolder;
                    // Forwarding case: the DeviceManagerImpl from deviceManagerImplProvider is
                    // handed back unchanged under this binding, and checkNotNullParameter throws
                    // if that provider yields null.
                    DeviceManagerImpl deviceManager = (DeviceManagerImpl) component.deviceManagerImplProvider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceManager, "deviceManager");
                    return deviceManager;
                }
            case 2:
                {
                    // Case 2 builds DeviceManagerImpl, resolving its eager dependencies in
                    // argument order: the user DAO, context, scope, settings store, database, API
                    // service and the repositories fetched with get() are created first if they do
                    // not exist yet.
                    UserDao userDao = AppComponentImpl.userDao(component);
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) component.applicationScopeProvider.get();
                    SettingsStore settingsStore = (SettingsStore) component.settingsStoreImplProvider.get();
                    AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                    MelritecApiService apiService = component.apiService();
                    DataSyncManager dataSyncManager = AppComponentImpl.dataSyncManager(component);
                    UserInfoRepository userInfoRepository = (UserInfoRepository) component.userInfoRepositoryProvider.get();
                    UnitConfigRepository unitConfigRepository = AppComponentImpl.unitConfigRepository(component);
                    ExerciseGoalRepository exerciseGoalRepository = AppComponentImpl.exerciseGoalRepository(component);
                    // Shell, sport, health-connect, login-report, ad, health-data and AI-diet
                    // dependencies are passed as dagger.Lazy handles. Nothing behind a handle is
                    // built until DeviceManagerImpl first calls get() on it, and after that the
                    // handle keeps returning the same value. The LoginReportRepository constructed
                    // in case 29 itself asks deviceManagerProvider for a device manager, so
                    // holding it lazily keeps that request out of this constructor call.
                    dagger.Lazy shellRepository = dagger.internal.DoubleCheck.lazy(component.shellRepositoryProvider);
                    DataRepository2 dataRepository = (DataRepository2) component.dataRepositoryProvider.get();
                    dagger.Lazy sportRepository = dagger.internal.DoubleCheck.lazy(component.sportRepositoryProvider);
                    ReminderRepository reminderRepository = AppComponentImpl.reminderRepository(component);
                    dagger.Lazy healthConnectRepository = dagger.internal.DoubleCheck.lazy(component.healthConnectRepositoryProvider);
                    NotificationRepositoryImpl notificationRepository =
                            (NotificationRepositoryImpl) component.notificationRepositoryProvider.get();
                    dagger.Lazy loginReportRepository = dagger.internal.DoubleCheck.lazy(component.loginReportRepositoryProvider);
                    dagger.Lazy adRepository = dagger.internal.DoubleCheck.lazy(component.adRepositoryProvider);
                    dagger.Lazy healthDataProvider = dagger.internal.DoubleCheck.lazy(component.healthDataProviderProvider);
                    dagger.Lazy aiDietRepository = dagger.internal.DoubleCheck.lazy(component.aiDietRepositoryProvider);
                    // A fresh RetainedScopeHolder is created for this object alone instead of
                    // reusing the component's retainedScopeHolder field.
                    RetainedScopeHolder scopeHolder = new RetainedScopeHolder();
                    return new DeviceManagerImpl(userDao, context, applicationScope, settingsStore, database, apiService,
                            dataSyncManager, userInfoRepository, unitConfigRepository, exerciseGoalRepository,
                            shellRepository, dataRepository, sportRepository, reminderRepository,
                            healthConnectRepository, notificationRepository, loginReportRepository, adRepository,
                            healthDataProvider, aiDietRepository, scopeHolder);
                }
            case 3:
                {
                    // Case 3 constructs a SettingsStore from the context, the application scope,
                    // the scope from backgroundScopeProvider and the shared Moshi instance, with
                    // the context null-checked first.
                    Object companion = SettingsStore.Companion;
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) component.applicationScopeProvider.get();
                    kotlinx.coroutines.CoroutineScope backgroundScope = (kotlinx.coroutines.CoroutineScope) component.backgroundScopeProvider.get();
                    com.squareup.moshi.Moshi moshi = (com.squareup.moshi.Moshi) component.moshiProvider.get();
                    return new SettingsStore(context, applicationScope, backgroundScope, moshi);
                }
            case 4:
                {
                    // Case 4 derives a scope from the application scope plus Dispatchers.Default.
                    // CoroutineScope.plus keeps the application scope's Job and replaces only the
                    // dispatcher, so cancelling the application scope also cancels everything
                    // launched in the derived one.
                    kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) component.applicationScopeProvider.get();
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    dagger.internal.Preconditions.checkNotNullFromProvides(defaultDispatcher);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
                    return kotlinx.coroutines.CoroutineScopeKt.plus(applicationScope, defaultDispatcher);
                }
            case 5:
                {
                    RetainedScopeHolder module = component.retainedScopeHolder;
                    // Case 5 assembles the Moshi instance: six hb.a_2 values go through b, and
                    // DateAdapter, TimeAdapter and UUIDAdapter go through c, before build(). Cases
                    // 3, 6, 7, 18, 22 and 46 all read moshiProvider, so whatever is registered
                    // here reaches each of them.
                    com.squareup.moshi.Moshi.Builder builder = new com.squareup.moshi.Moshi.Builder();
                    builder.b(hb.a_2.g);
                    builder.b(hb.a_2.b);
                    builder.b(hb.a_2.f);
                    builder.b(hb.a_2.e);
                    builder.b(hb.a_2.d);
                    builder.b(hb.a_2.c);
                    builder.c(new DateAdapter());
                    builder.c(new TimeAdapter());
                    builder.c(new UUIDAdapter());
                    return builder.build();
                }
            case 6:
                {
                    RetainedScopeHolder module = component.retainedScopeHolder;
                    // Case 6 opens the Room database named appDatabase with an executor taken from
                    // Dispatchers.IO, registers its migration steps, and attaches Moshi to the
                    // result before returning it.
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    dagger.internal.Preconditions.checkNotNullFromProvides(ioDispatcher);
                    com.squareup.moshi.Moshi moshi = (com.squareup.moshi.Moshi) component.moshiProvider.get();
                    SettingsStore settingsStore = AppComponentImpl.settingsStore(component);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moshi, "moshi");
                    // Use the dispatcher itself as the query executor when possible, else wrap it.
                    if (x.s_2.j(ioDispatcher)) {
                        executor = (Executor) ioDispatcher;
                    }
                    if (executor == null) {
                        executor = new Pf.H_2(ioDispatcher);
                    }
                    // The builder gets the application context derived from the injected one, so
                    // the database keeps no reference to a shorter-lived Context.
                    // checkNotNullExpressionValue throws if getApplicationContext() returns null.
                    Context applicationContext = context.getApplicationContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                    // Applies Room's own naming rule, under which a blank name calls for an
                    // in-memory builder instead; the literal passed here is not blank, so this
                    // throw is not reached.
                    if (kotlin.text.StringsKt.isBlank("appDatabase")) {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    }
                    androidx.room.RoomDatabase.Builder builder = new androidx.room.RoomDatabase.Builder(applicationContext, AppDatabase.class, "appDatabase");
                    builder.l = false;
                    builder.m = true;
                    // Each VersionMigration receives three ints, and the first two step by one: 7
                    // and 8, then 8 and 9, and so on up to 22 and 23. DataMigration, built with
                    // context, Moshi and the settings store, sits in the sequence between the
                    // 9-and-10 step and the 11-and-12 step.
                    builder.a(new VersionMigration(7, 8, 14));
                    builder.a(new VersionMigration(8, 9, 15));
                    builder.a(new VersionMigration(9, 10, 16));
                    builder.a(new DataMigration(context, moshi, settingsStore));
                    builder.a(new VersionMigration(11, 12, 17));
                    builder.a(new VersionMigration(12, 13, 18));
                    builder.a(new VersionMigration(13, 14, 19));
                    builder.a(new VersionMigration(14, 15, 20));
                    builder.a(new VersionMigration(15, 16, 21));
                    builder.a(new VersionMigration(16, 17, 7));
                    builder.a(new VersionMigration(17, 18, 8));
                    builder.a(new VersionMigration(18, 19, 9));
                    builder.a(new VersionMigration(19, 20, 10));
                    builder.a(new VersionMigration(20, 21, 11));
                    builder.a(new VersionMigration(21, 22, 12));
                    builder.a(new VersionMigration(22, 23, 13));
                    builder.g = executor;
                    AppDatabase database = (AppDatabase) builder.b();
                    // Moshi is attached only after b() returns, so code running inside b() cannot
                    // read it from the database; DataMigration receives its Moshi reference
                    // directly through its constructor instead.
                    database.moshi = moshi;
                    return database;
                }
            case 7:
                {
                    // Case 7 builds SessionHolder from the context, application scope, settings
                    // store, Moshi and the flow holder, plus a new RetainedScopeHolder of its own.
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) component.applicationScopeProvider.get();
                    SettingsStore settingsStore = AppComponentImpl.settingsStore(component);
                    com.squareup.moshi.Moshi moshi = (com.squareup.moshi.Moshi) component.moshiProvider.get();
                    FlowHolder flowHolder = (FlowHolder) component.flowHolderProvider.get();
                    RetainedScopeHolder scopeHolder = new RetainedScopeHolder();
                    return new SessionHolder(context, applicationScope, settingsStore, moshi, flowHolder, scopeHolder);
                }
            case 8:
                {
                    ScopeHolder module = component.scopeHolder;
                    // Forwarding case: whatever flowHolderImplProvider returns is handed back
                    // unchanged after a null check.
                    FlowHolder flowHolder = (FlowHolder) component.flowHolderImplProvider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowHolder, "impl");
                    return flowHolder;
                }
            case 9:
                {
                    // Case 9 builds a new FlowHolder. The application scope is fetched only for
                    // its null check, which also forces that scope to exist before the holder is
                    // returned.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlinx.coroutines.CoroutineScope) component.applicationScopeProvider.get(), "externalScope");
                    FlowHolder flowHolder = new FlowHolder();
                    kotlinx.coroutines.flow.FlowKt.asSharedFlow(R4.b_2.a(0, 0, 7));
                    return flowHolder;
                }
            case 10:
                {
                    // Case 10 builds DataSyncManager on Dispatchers.IO, not Default, together with
                    // the application scope and settings store; many later cases reach it through
                    // AppComponentImpl.dataSyncManager.
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) component.applicationScopeProvider.get();
                    kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    dagger.internal.Preconditions.checkNotNullFromProvides(ioDispatcher);
                    SettingsStore settingsStore = AppComponentImpl.settingsStore(component);
                    return new DataSyncManager(context, applicationScope, ioDispatcher, settingsStore);
                }
            case 11:
                {
                    RetainedScopeHolder module = component.retainedScopeHolder;
                    // Forwarding case: the UserInfoRepositoryImpl from
                    // userInfoRepositoryImplProvider is returned unchanged; a null value throws.
                    UserInfoRepositoryImpl repository = (UserInfoRepositoryImpl) component.userInfoRepositoryImplProvider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
                    return repository;
                }
            case 12:
                {
                    // Case 12 constructs UserInfoRepositoryImpl with arguments in the order scope,
                    // settings store, API service, database, context; that order differs from
                    // cases 13 and 14.
                    kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) component.applicationScopeProvider.get();
                    SettingsStore settingsStore = AppComponentImpl.settingsStore(component);
                    MelritecApiService apiService = component.apiService();
                    AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    return new UserInfoRepositoryImpl(applicationScope, settingsStore, apiService, database, context);
                }
            case 13:
                {
                    // Cases 13 and 14 take identical inputs in identical order (scope, settings
                    // store, database, API service) and differ only in the repository class they
                    // create.
                    kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) component.applicationScopeProvider.get();
                    SettingsStore settingsStore = AppComponentImpl.settingsStore(component);
                    AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                    MelritecApiService apiService = component.apiService();
                    return new UnitConfigRepository(applicationScope, settingsStore, database, apiService);
                }
            case 14:
                {
                    kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) component.applicationScopeProvider.get();
                    SettingsStore settingsStore = AppComponentImpl.settingsStore(component);
                    AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                    MelritecApiService apiService = component.apiService();
                    return new ExerciseGoalRepository(applicationScope, settingsStore, database, apiService);
                }
            case 15:
                {
                    RetainedScopeHolder module = component.retainedScopeHolder;
                    // Forwarding case: the ShellRepository from shellRepositoryImplProvider is
                    // returned unchanged after a null check.
                    ShellRepository repository = (ShellRepository) component.shellRepositoryImplProvider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
                    return repository;
                }
            case 16:
                {
                    // Case 16 builds ShellRepository from the database, the API service and the
                    // object from configRepositoryProvider; case 2 reaches a shell repository only
                    // through a lazy handle over shellRepositoryProvider.
                    AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                    MelritecApiService apiService = component.apiService();
                    ConfigRepository configRepository = (ConfigRepository) component.configRepositoryProvider.get();
                    return new ShellRepository(database, apiService, configRepository);
                }
            case 17:
                {
                    RetainedScopeHolder module = component.retainedScopeHolder;
                    // Forwarding case: the object from settingsStoreImplProvider is returned after
                    // a null check. Case 2 also reads settingsStoreImplProvider directly, while
                    // most other cases go through AppComponentImpl.settingsStore.
                    SettingsStore settingsStore = (SettingsStore) component.settingsStoreImplProvider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsStore, "storage");
                    return settingsStore;
                }
            case 18:
                {
                    // Case 18 builds DataRepository2. Health-connect access is passed as a lazy
                    // handle, so the repository behind it is not constructed until DataRepository2
                    // first asks for it.
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    SettingsStore settingsStore = AppComponentImpl.settingsStore(component);
                    AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                    kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) component.applicationScopeProvider.get();
                    DataSyncManager dataSyncManager = AppComponentImpl.dataSyncManager(component);
                    MelritecApiService apiService = component.apiService();
                    com.squareup.moshi.Moshi moshi = (com.squareup.moshi.Moshi) component.moshiProvider.get();
                    dagger.Lazy healthConnectRepository = dagger.internal.DoubleCheck.lazy(component.healthConnectRepositoryProvider);
                    return new DataRepository2(context, settingsStore, database, applicationScope, dataSyncManager,
                            apiService, moshi, healthConnectRepository);
                }
            case 19:
                {
                    RetainedScopeHolder module = component.retainedScopeHolder;
                    // Forwarding case: the HealthConnectRepository from
                    // healthConnectRepositoryImplProvider is returned unchanged after a null
                    // check.
                    HealthConnectRepository repository =
                            (HealthConnectRepository) component.healthConnectRepositoryImplProvider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
                    return repository;
                }
            case 20:
                {
                    // Case 20 builds HealthConnectRepository on the scope from
                    // backgroundScopeProvider rather than the application scope, together with the
                    // database and the writer from healthConnectWriterProvider.
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    kotlinx.coroutines.CoroutineScope backgroundScope = (kotlinx.coroutines.CoroutineScope) component.backgroundScopeProvider.get();
                    AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                    HealthConnectWriter writer = (HealthConnectWriter) component.healthConnectWriterProvider.get();
                    return new HealthConnectRepository(context, backgroundScope, database, writer);
                }
            case 21:
                {
                    ScopeHolder module = component.scopeHolder;
                    // Case 21 picks the StubHandler argument from the running platform level: API
                    // 26 and above gets 1, anything lower gets 0, so a device on API 25 receives
                    // new StubHandler(0).
                    if (Build.VERSION.SDK_INT >= 26) {
                        return new StubHandler(1);
                    }
                    return new StubHandler(0);
                }
            case 22:
                {
                    // Case 22 builds SportRepository; its TrackCorrector comes from
                    // trackCorrectorProvider, and everything else is resolved eagerly before
                    // construction.
                    SettingsStore settingsStore = AppComponentImpl.settingsStore(component);
                    AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                    kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) component.applicationScopeProvider.get();
                    DataSyncManager dataSyncManager = AppComponentImpl.dataSyncManager(component);
                    MelritecApiService apiService = component.apiService();
                    com.squareup.moshi.Moshi moshi = (com.squareup.moshi.Moshi) component.moshiProvider.get();
                    TrackCorrector trackCorrector = (TrackCorrector) component.trackCorrectorProvider.get();
                    return new SportRepository(settingsStore, database, applicationScope, dataSyncManager, apiService,
                            moshi, trackCorrector);
                }
            case 23:
                {
                    // Case 23 wraps the EagleEyeRepository from eagleEyeRepositoryProvider in a
                    // new TrackCorrector on every call; a null repository throws before the
                    // corrector is created.
                    EagleEyeRepository repository = (EagleEyeRepository) component.eagleEyeRepositoryProvider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
                    return new TrackCorrector(repository);
                }
            case 24:
                {
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    // Case 24 needs only the context; if that context is null,
                    // checkNotNullFromProvides throws NullPointerException and nothing is
                    // constructed.
                    return new EagleEyeRepository(context);
                }
            case 25:
                {
                    // Case 25 builds ReminderRepository from the scope, settings store, database
                    // and DataSyncManager, with no API service among its inputs.
                    kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) component.applicationScopeProvider.get();
                    SettingsStore settingsStore = AppComponentImpl.settingsStore(component);
                    AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                    DataSyncManager dataSyncManager = AppComponentImpl.dataSyncManager(component);
                    return new ReminderRepository(applicationScope, settingsStore, database, dataSyncManager);
                }
            case 26:
                {
                    RetainedScopeHolder module = component.retainedScopeHolder;
                    // Forwarding case: the NotificationRepositoryImpl from
                    // notificationRepositoryImplProvider is returned unchanged after a null check.
                    NotificationRepositoryImpl repository =
                            (NotificationRepositoryImpl) component.notificationRepositoryImplProvider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
                    return repository;
                }
            case 27:
                {
                    // Case 27 builds NotificationRepositoryImpl. Case 2 requests
                    // notificationRepositoryProvider eagerly, while case 38 holds it only behind a
                    // lazy handle.
                    SettingsStore settingsStore = AppComponentImpl.settingsStore(component);
                    DataSyncManager dataSyncManager = AppComponentImpl.dataSyncManager(component);
                    AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                    return new NotificationRepositoryImpl(settingsStore, dataSyncManager, database);
                }
            case 28:
                {
                    RetainedScopeHolder module = component.retainedScopeHolder;
                    // Forwarding case: the LoginReportRepository from
                    // loginReportRepositoryImplProvider is returned unchanged after a null check.
                    LoginReportRepository repository =
                            (LoginReportRepository) component.loginReportRepositoryImplProvider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
                    return repository;
                }
            case 29:
                {
                    // Case 29 builds LoginReportRepository and asks deviceManagerProvider eagerly.
                    // Case 2 holds a lazy handle over loginReportRepositoryProvider, so no login
                    // report is built during its constructor.
                    MelritecApiService apiService = component.apiService();
                    AuthManager authManager = component.authManager();
                    AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    RetainedScopeHolder scopeHolder = new RetainedScopeHolder();
                    return new LoginReportRepository(apiService, authManager, database, deviceManager, scopeHolder);
                }
            case 30:
                {
                    // Case 30 builds AuthManager, which also needs the device manager; cases 29,
                    // 32, 34 and 47 obtain an AuthManager through component.authManager().
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    SettingsStore settingsStore = AppComponentImpl.settingsStore(component);
                    MelritecApiService apiService = component.apiService();
                    AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                    DataSyncManager dataSyncManager = AppComponentImpl.dataSyncManager(component);
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    return new AuthManager(context, settingsStore, apiService, database, dataSyncManager, deviceManager);
                }
            case 31:
                {
                    RetainedScopeHolder module = component.retainedScopeHolder;
                    // Forwarding case: the AdRepository from adRepositoryImplProvider is returned
                    // unchanged after a null check.
                    AdRepository repository = (AdRepository) component.adRepositoryImplProvider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
                    return repository;
                }
            case 32:
                {
                    // Case 32 builds AdRepository from just the API service and the AuthManager.
                    MelritecApiService apiService = component.apiService();
                    AuthManager authManager = component.authManager();
                    return new AdRepository(apiService, authManager);
                }
            case 33:
                {
                    RetainedScopeHolder module = component.retainedScopeHolder;
                    // Forwarding case: the HealthAiService from healthAiServiceProvider is
                    // returned unchanged after a null check.
                    HealthAiService repository = (HealthAiService) component.healthAiServiceProvider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
                    return repository;
                }
            case 34:
                {
                    // Case 34 builds HealthAiService from the context, AuthManager, database,
                    // device manager and user info repository, all resolved eagerly.
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    AuthManager authManager = component.authManager();
                    AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    UserInfoRepository userInfoRepository = (UserInfoRepository) component.userInfoRepositoryProvider.get();
                    return new HealthAiService(context, authManager, database, deviceManager, userInfoRepository);
                }
            case 35:
                {
                    RetainedScopeHolder module = component.retainedScopeHolder;
                    // Forwarding case: the AiDietRepository from aiDietRepositoryImplProvider is
                    // returned unchanged after a null check.
                    AiDietRepository repository = (AiDietRepository) component.aiDietRepositoryImplProvider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
                    return repository;
                }
            case 36:
                {
                    // Case 36 builds AiDietRepository from the context, database and settings
                    // store; case 2 holds it only behind a lazy handle.
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                    SettingsStore settingsStore = AppComponentImpl.settingsStore(component);
                    return new AiDietRepository(context, database, settingsStore);
                }
            case 37:
                {
                    // Case 37 needs only the user DAO obtained through AppComponentImpl.userDao.
                    UserDao userDao = AppComponentImpl.userDao(component);
                    return new SportConnectivity(userDao);
                }
            case 38:
                {
                    // Case 38 builds ServiceOwner. Phone finding, notifications and the DraviRel
                    // manager are passed as lazy handles. The device manager, location tracker,
                    // reminders, GPS hot start and binding delegate are resolved now, so those are
                    // built first if they do not exist yet.
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) component.applicationScopeProvider.get();
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    dagger.Lazy findPhoneState = dagger.internal.DoubleCheck.lazy(component.findPhoneStateProvider);
                    dagger.Lazy notificationRepository = dagger.internal.DoubleCheck.lazy(component.notificationRepositoryProvider);
                    LocationTracker locationTracker = AppComponentImpl.locationTracker(component);
                    ReminderRepository reminderRepository = AppComponentImpl.reminderRepository(component);
                    GpsHotStartManager gpsHotStartManager = (GpsHotStartManager) component.gpsHotStartManagerProvider.get();
                    FragmentViewBindingDelegate bindingDelegate = AppComponentImpl.fragmentViewBindingDelegate(component);
                    dagger.Lazy draviRelManager = dagger.internal.DoubleCheck.lazy(component.draviRelManagerProvider);
                    return new ServiceOwner(context, applicationScope, deviceManager, findPhoneState,
                            notificationRepository, locationTracker, reminderRepository, gpsHotStartManager,
                            bindingDelegate, draviRelManager);
                }
            case 39:
                {
                    // Case 39 builds FindPhoneState; ServiceOwner receives it only through its
                    // lazy handle over findPhoneStateProvider.
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) component.applicationScopeProvider.get();
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    return new FindPhoneState(context, applicationScope, deviceManager);
                }
            case 40:
                {
                    // Case 40 builds LocationTracker with both location sources as lazy handles,
                    // so neither location provider is constructed until the tracker calls get() on
                    // it.
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                    kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) component.applicationScopeProvider.get();
                    dagger.Lazy stdLocationProvider = dagger.internal.DoubleCheck.lazy(component.stdLocationProviderProvider);
                    dagger.Lazy baiduLocationProvider = dagger.internal.DoubleCheck.lazy(component.baiduLocationProviderProvider);
                    MelritecApiService apiService = component.apiService();
                    return new LocationTracker(context, database, applicationScope, stdLocationProvider,
                            baiduLocationProvider, apiService);
                }
            case 41:
                {
                    ScopeHolder module = component.scopeHolder;
                    // Case 41 constructs StdLocationProvider from the context alone.
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    return new StdLocationProvider(context);
                }
            case 42:
                {
                    // Case 42 returns null when the key string is blank, so any caller of
                    // baiduLocationProviderProvider, including the lazy handle held by
                    // LocationTracker, has to accept a null result.
                    ScopeHolder module = component.scopeHolder;
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    // Only available when an API key is configured.
                    if (!kotlin.text.StringsKt.isBlank("YOUR_LOCATION_API_KEY")) {
                        return new BaiduLocationProvider(context);
                    }
                    return null;
                }
            case 43:
                {
                    RetainedScopeHolder module = component.retainedScopeHolder;
                    // Forwarding case: the GpsHotStartManager from gpsHotStartManagerImplProvider
                    // is returned unchanged after a null check.
                    GpsHotStartManager repository = (GpsHotStartManager) component.gpsHotStartManagerImplProvider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
                    return repository;
                }
            case 44:
                {
                    // Case 44 builds GpsHotStartManager from the location tracker, API service,
                    // DataSyncManager and device manager; ServiceOwner in case 38 resolves it
                    // eagerly through gpsHotStartManagerProvider.
                    LocationTracker locationTracker = AppComponentImpl.locationTracker(component);
                    MelritecApiService apiService = component.apiService();
                    DataSyncManager dataSyncManager = AppComponentImpl.dataSyncManager(component);
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    return new GpsHotStartManager(locationTracker, apiService, dataSyncManager, deviceManager);
                }
            case 45:
                {
                    // Case 45 fills the handler's deviceManager field before wrapping it, so
                    // ClosureHandlerManager never receives a handler whose device manager is still
                    // unset.
                    ClosureHandler handler = new ClosureHandler();
                    handler.deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    return new ClosureHandlerManager(handler);
                }
            case 46:
                {
                    // Case 46 builds DraviRelManager with AudioHelper as a lazy handle; the device
                    // manager, DraviRel repository, health data provider and Moshi are resolved
                    // eagerly.
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) component.applicationScopeProvider.get();
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    DraviRelRepositoryImpl draviRelRepository = AppComponentImpl.draviRelRepository(component);
                    HealthDataProvider healthDataProvider = (HealthDataProvider) component.healthDataProviderProvider.get();
                    dagger.Lazy audioHelper = dagger.internal.DoubleCheck.lazy(component.audioHelperProvider);
                    com.squareup.moshi.Moshi moshi = (com.squareup.moshi.Moshi) component.moshiProvider.get();
                    return new DraviRelManager(context, applicationScope, deviceManager, draviRelRepository,
                            healthDataProvider, audioHelper, moshi);
                }
            case 47:
                {
                    // Case 47 builds DraviRelRepositoryImpl on Dispatchers.IO; cases 46 and 48
                    // reach it through AppComponentImpl.draviRelRepository.
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    dagger.internal.Preconditions.checkNotNullFromProvides(ioDispatcher);
                    SettingsStore settingsStore = AppComponentImpl.settingsStore(component);
                    AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                    MelritecApiService apiService = component.apiService();
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    AuthManager authManager = component.authManager();
                    return new DraviRelRepositoryImpl(context, ioDispatcher, settingsStore, database, apiService,
                            deviceManager, authManager);
                }
            case 48:
                {
                    // Case 48 builds AudioHelper from the context, device manager, health data
                    // provider and DraviRel repository.
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    HealthDataProvider healthDataProvider = (HealthDataProvider) component.healthDataProviderProvider.get();
                    DraviRelRepositoryImpl draviRelRepository = AppComponentImpl.draviRelRepository(component);
                    return new AudioHelper(context, deviceManager, healthDataProvider, draviRelRepository);
                }
            case 49:
                {
                    RetainedScopeHolder module = component.retainedScopeHolder;
                    // Forwarding case: the SyncRepository from syncRepositoryImplProvider is
                    // returned unchanged after a null check.
                    SyncRepository repository = (SyncRepository) component.syncRepositoryImplProvider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
                    return repository;
                }
            case 50:
                {
                    // Case 50 builds SyncRepository from the context, application scope and
                    // settings store.
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) component.applicationScopeProvider.get();
                    SettingsStore settingsStore = AppComponentImpl.settingsStore(component);
                    return new SyncRepository(context, applicationScope, settingsStore);
                }
            case 51:
                {
                    // Case 51 maps three worker class names to their providers and passes the
                    // result to R0.a_2. WorkManager names the worker to create by its class-name
                    // string, so each key must equal a worker's fully qualified class name, and
                    // moving or renaming a worker class means updating its string here. In the
                    // array, keys sit at even positions and providers at odd ones.
                    javax.inject.Provider cloudSyncWorker = component.cloudSyncWorkerProvider;
                    javax.inject.Provider gpsHotStartWorker = component.gpsHotStartWorkerProvider;
                    javax.inject.Provider weatherWorker = component.weatherWorkerProvider;
                    D7.t_2.c("com.pritezo.melritec.pro.shared.data.work.CloudSyncWorker", cloudSyncWorker);
                    D7.t_2.c("com.pritezo.melritec.pro.shared.data.work.GpsHotStartWorker", gpsHotStartWorker);
                    D7.t_2.c("com.pritezo.melritec.pro.shared.data.work.WeatherWorker", weatherWorker);
                    s0_2 workerFactories = s0_2.c(3,
                            new Object[]{"com.pritezo.melritec.pro.shared.data.work.CloudSyncWorker", cloudSyncWorker,
                            "com.pritezo.melritec.pro.shared.data.work.GpsHotStartWorker", gpsHotStartWorker,
                            "com.pritezo.melritec.pro.shared.data.work.WeatherWorker", weatherWorker}, null);
                    return new R0.a_2(workerFactories);
                }
            case 52:
                // Cases 52, 54 and 55 pass this provider itself, with 0, 1 or 2, to
                // AssistedWorkerFactory, which thereby receives this ProviderFactory2 and its
                // component.
                return new AssistedWorkerFactory(this, 0);
            case 53:
                {
                    // Case 53 builds SportDataSyncer and resolves every dependency eagerly, so all
                    // of them exist once this case returns.
                    DataSyncManager dataSyncManager = AppComponentImpl.dataSyncManager(component);
                    AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                    MelritecApiService apiService = component.apiService();
                    UserInfoRepository userInfoRepository = (UserInfoRepository) component.userInfoRepositoryProvider.get();
                    UnitConfigRepository unitConfigRepository = AppComponentImpl.unitConfigRepository(component);
                    ExerciseGoalRepository exerciseGoalRepository = AppComponentImpl.exerciseGoalRepository(component);
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    DataRepository2 dataRepository = (DataRepository2) component.dataRepositoryProvider.get();
                    SportRepository sportRepository = (SportRepository) component.sportRepositoryProvider.get();
                    return new SportDataSyncer(dataSyncManager, database, apiService, userInfoRepository,
                            unitConfigRepository, exerciseGoalRepository, deviceManager, dataRepository,
                            sportRepository);
                }
            case 54:
                return new AssistedWorkerFactory(this, 1);
            case 55:
                return new AssistedWorkerFactory(this, 2);
            case 56:
                {
                    // Case 56 combines the version and friend repositories, both obtained through
                    // AppComponentImpl helpers, with the application scope.
                    VersionRepository versionRepository = AppComponentImpl.versionRepository(component);
                    FriendRepository friendRepository = AppComponentImpl.friendRepository(component);
                    kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) component.applicationScopeProvider.get();
                    return new SharedStateHolder(versionRepository, friendRepository, applicationScope);
                }
            case 57:
                {
                    // Case 57 builds VersionRepository from the context, the object from
                    // configRepositoryProvider, the device manager and the API service.
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    ConfigRepository configRepository = (ConfigRepository) component.configRepositoryProvider.get();
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    MelritecApiService apiService = component.apiService();
                    return new VersionRepository(context, configRepository, deviceManager, apiService);
                }
            case 58:
                {
                    // Case 58 builds FriendRepository with a fresh RetainedScopeHolder of its own,
                    // as cases 2, 7 and 29 do.
                    SettingsStore settingsStore = AppComponentImpl.settingsStore(component);
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    MelritecApiService apiService = component.apiService();
                    kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) component.applicationScopeProvider.get();
                    DataSyncManager dataSyncManager = AppComponentImpl.dataSyncManager(component);
                    RetainedScopeHolder scopeHolder = new RetainedScopeHolder();
                    return new FriendRepository(settingsStore, context, apiService, applicationScope, dataSyncManager,
                            scopeHolder);
                }
            case 59:
                {
                    // Case 59 builds StravaRepositoryImpl from the API service and the context.
                    MelritecApiService apiService = component.apiService();
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    return new StravaRepositoryImpl(apiService, context);
                }
            case 60:
                {
                    RetainedScopeHolder module = component.retainedScopeHolder;
                    // Forwarding case: the DataRepository2 from dataRepositoryProvider is returned
                    // unchanged after a null check.
                    DataRepository2 repository = (DataRepository2) component.dataRepositoryProvider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
                    return repository;
                }
            case 61:
                {
                    // Case 61 needs only the context.
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    return new EcgDataSource(context);
                }
            case 62:
                {
                    // Case 62 needs only the API service.
                    MelritecApiService apiService = component.apiService();
                    return new IpInfoFetcher(apiService);
                }
            case 63:
                {
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    MelritecApiService apiService = component.apiService();
                    // Case 63 builds DeviceFeatures with arguments in the order device manager,
                    // context, API service.
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    return new DeviceFeatures(deviceManager, context, apiService);
                }
            case 64:
                {
                    // Case 64 builds AigcServiceImpl from the context, API service, database,
                    // application scope, settings store and device manager.
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    MelritecApiService apiService = component.apiService();
                    AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                    kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) component.applicationScopeProvider.get();
                    SettingsStore settingsStore = AppComponentImpl.settingsStore(component);
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    return new AigcServiceImpl(context, apiService, database, applicationScope, settingsStore,
                            deviceManager);
                }
            case 65:
                {
                    RetainedScopeHolder module = component.retainedScopeHolder;
                    // Forwarding case: the FriendRemoteRepository from
                    // friendRemoteRepositoryImplProvider is returned unchanged after a null check.
                    FriendRemoteRepository repository =
                            (FriendRemoteRepository) component.friendRemoteRepositoryImplProvider.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
                    return repository;
                }
            case 66:
                {
                    // Case 66 builds FriendRemoteRepository from the context, settings store and
                    // API service.
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    SettingsStore settingsStore = AppComponentImpl.settingsStore(component);
                    MelritecApiService apiService = component.apiService();
                    return new FriendRemoteRepository(context, settingsStore, apiService);
                }
            case 67:
                {
                    RetainedScopeHolder module = component.retainedScopeHolder;
                    // Case 67 builds SportDataLoader with the sport repository as a lazy handle,
                    // so SportRepository is created only when the loader first asks for it.
                    AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                    MelritecApiService apiService = component.apiService();
                    dagger.Lazy sportRepository = dagger.internal.DoubleCheck.lazy(component.sportRepositoryProvider);
                    return new SportDataLoader(database, apiService, sportRepository);
                }
            case 68:
                {
                    // Case 68 builds AigcRepository with the same first six inputs as case 64, in
                    // the same order, plus the user info repository.
                    Context context = component.applicationContextModule.a;
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    MelritecApiService apiService = component.apiService();
                    AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
                    kotlinx.coroutines.CoroutineScope applicationScope = (kotlinx.coroutines.CoroutineScope) component.applicationScopeProvider.get();
                    SettingsStore settingsStore = AppComponentImpl.settingsStore(component);
                    DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
                    UserInfoRepository userInfoRepository = (UserInfoRepository) component.userInfoRepositoryProvider.get();
                    return new AigcRepository(context, apiService, database, applicationScope, settingsStore,
                            deviceManager, userInfoRepository);
                }
            default:
                // Reached only when the constructor was given an index outside 0 to 68; the
                // AssertionError message carries that index.
                throw new AssertionError(index);
        }
    }
}
