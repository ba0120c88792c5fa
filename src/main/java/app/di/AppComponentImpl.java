/*
 * Application-wide dependency graph. The constructor stores three module objects and then fills
 * one provider field per binding. Each provider is built from this component and an integer index
 * from 0 to 68, and every index is used exactly once. The static provide and create methods take
 * the component as an explicit argument and pull instances from those fields with get(). They
 * reject null results through the Kotlin and Dagger null checks, then either return the instance
 * or pass several of them into a newly built object. getApiService, getAuthManager and
 * getMessageManager are instance helpers that the create methods share for the bindings they need
 * most often.
 */
package app.di;

import android.content.Context;

import app.device2.AigcRepository;
import aigc.AigcSessionRepository;
import api.ApiClient;
import app.api.MelritecApiService;
import app.agent.AgentOptions;
import app.agent.AgentSession;
import app.dravirel.mapping.DraviRelMapper;
import app.service.dispatch.DispatchHandler;
import app.sync2.LocalStorage;
import app.sync2.StorageManager;
import app.auth2.AuthManager;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import device.DeviceConnector;
import device.DeviceInfoProvider;
import app.device2.DeviceManager;
import device.DeviceRepository;
import device.DeviceSettingsRepository;
import app.upload.FeedbackRepository;
import friend.FriendRepository;
import app.exercise.goal.ExerciseGoalRepository;
import app.exercise.goal.UnitConfigRepository;
import app.exercise.goal.UserInfoRepository;
import message.MessageManager;
import app.reminder2.ReminderRepository;
import scope.ScopeHolder;
import sportdata.SportDataRepository;
import app.device2.SportPushRepository;
import sportsync.SportSyncRunner;
import app.state2.SharedStateHolder;
import store.BoxStore;
import app.upgrade.VersionRepository;
import work.DataSyncer;
import work.WorkScheduler;

/**
 * Declared final. It exposes its bindings through public provider fields and through static
 * methods that receive an instance as a parameter instead of using this.
 */
public final class AppComponentImpl implements CoroutineConstants, DraviRelMapper, DispatchHandler, Be.a_2, dagger.hilt.android.internal.managers.c_2,
        dagger.hilt.android.internal.managers.h_2, dagger.hilt.internal.GeneratedComponent {
    /**
     * Points back at this same instance. It is set during field initialization, which runs before
     * the constructor body, so it is never null once construction starts.
     */
    public final AppComponentImpl component = this;
    /**
     * The three module objects are stored first in the constructor, ahead of every provider field.
     */
    public final AgentSession activityRetainedComponent;
    public final ScopeHolder applicationContextModule;
    /**
     * Its field a is read as the application Context by the create methods. A null there fails the
     * checkNotNullFromProvides check in each of them.
     */
    public final Ee.a_2 applicationModule;
    /**
     * Each provider field is assigned exactly once in the constructor. The integer index passed at
     * construction identifies the binding, not the field name: for example, localStorage uses 3
     * and deviceManager uses 1.
     */
    public final javax.inject.Provider provider0;
    public final javax.inject.Provider provider4;
    public final javax.inject.Provider boxStore;
    public final javax.inject.Provider localStorage;
    public final javax.inject.Provider appDatabase;
    public final javax.inject.Provider sportRepository;
    public final javax.inject.Provider provider8;
    public final javax.inject.Provider apiClient;
    public final javax.inject.Provider storageManager;
    public final javax.inject.Provider provider12;
    /**
     * Typed as ProviderFactory2 because it holds the factory object built directly in the
     * constructor, not one returned by the g_2.m helper.
     */
    public final ProviderFactory2 unitConfigRepository;
    public final javax.inject.Provider userInfoRepository;
    public final javax.inject.Provider exerciseGoalRepository;
    public final ProviderFactory2 provider17;
    public final javax.inject.Provider provider16;
    public final ProviderFactory2 provider15;
    public final javax.inject.Provider provider21;
    public final javax.inject.Provider provider20;
    public final ProviderFactory2 provider19;
    public final javax.inject.Provider locationTracker;
    public final javax.inject.Provider provider24;
    public final javax.inject.Provider provider23;
    public final javax.inject.Provider aigcSessionRepository;
    public final javax.inject.Provider sportPushRepository;
    public final javax.inject.Provider provider27;
    public final ProviderFactory2 provider26;
    public final javax.inject.Provider authManager;
    public final javax.inject.Provider provider29;
    public final ProviderFactory2 provider28;
    public final javax.inject.Provider provider32;
    public final ProviderFactory2 provider31;
    public final javax.inject.Provider dataSyncManager;
    public final ProviderFactory2 provider33;
    public final javax.inject.Provider provider36;
    public final ProviderFactory2 provider35;
    public final javax.inject.Provider provider2;
    public final ProviderFactory2 deviceManager;
    public final javax.inject.Provider closureHandler;
    public final ProviderFactory2 provider39;
    public final javax.inject.Provider provider41;
    public final javax.inject.Provider provider42;
    public final javax.inject.Provider reminderRepository;
    public final javax.inject.Provider provider44;
    public final ProviderFactory2 provider43;
    public final javax.inject.Provider messageManager;
    public final javax.inject.Provider aigcRepository;
    public final javax.inject.Provider provider48;
    public final javax.inject.Provider provider46;
    public final javax.inject.Provider provider38;
    public final javax.inject.Provider provider50;
    public final ProviderFactory2 provider49;
    public final javax.inject.Provider sportDataRepository;
    /**
     * provider52, provider54 and provider55 are wrapped in DoubleCheck. Each of them builds its
     * instance on the first get() and returns that same instance on every later call.
     */
    public final javax.inject.Provider provider52;
    public final javax.inject.Provider provider54;
    public final javax.inject.Provider provider55;
    public final ProviderFactory2 provider51;
    public final javax.inject.Provider versionRepository;
    public final javax.inject.Provider friendRepository;
    public final javax.inject.Provider sharedStateHolder;
    public final javax.inject.Provider feedbackRepository;
    public final ProviderFactory2 provider60;
    public final javax.inject.Provider provider61;
    public final javax.inject.Provider provider62;
    public final javax.inject.Provider provider63;
    public final javax.inject.Provider deviceRepository;
    public final javax.inject.Provider provider66;
    public final ProviderFactory2 provider65;
    public final ProviderFactory2 provider67;
    /**
     * Last provider declared, index 68, read by provideDeviceSettingsRepository.
     */
    public final javax.inject.Provider deviceSettingsRepository;

    /**
     * Wires all 69 providers. The assignment order is not numeric: 4 and 5 come before 3, and 1
     * comes after 36. A field is null until its own line runs, so a provider that read another
     * field during construction would see null if that field were assigned later.
     */
    public AppComponentImpl(Ee.a_2 applicationModule, ScopeHolder applicationContextModule, AgentSession activityRetainedComponent) {
        this.activityRetainedComponent = activityRetainedComponent;
        this.applicationContextModule = applicationContextModule;
        this.applicationModule = applicationModule;
        // g_2.m receives this component and the binding index. Every Provider-typed field is
        // obtained the same way, with only the index changing.
        this.provider0 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 0);
        this.provider4 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 4);
        this.boxStore = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 5);
        // localStorage is bound to index 3 even though it is assigned after indices 4 and 5.
        this.localStorage = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 3);
        this.appDatabase = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 6);
        this.sportRepository = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 9);
        this.provider8 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 8);
        this.apiClient = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 7);
        this.storageManager = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 10);
        this.provider12 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 12);
        // Created directly rather than through g_2.m, so this field holds the ProviderFactory2
        // itself.
        this.unitConfigRepository = new ProviderFactory2(this, 11);
        this.userInfoRepository = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 13);
        this.exerciseGoalRepository = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 14);
        this.provider17 = new ProviderFactory2(this, 17);
        this.provider16 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 16);
        this.provider15 = new ProviderFactory2(this, 15);
        this.provider21 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 21);
        this.provider20 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 20);
        this.provider19 = new ProviderFactory2(this, 19);
        this.locationTracker = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 18);
        this.provider24 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 24);
        this.provider23 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 23);
        this.aigcSessionRepository = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 22);
        this.sportPushRepository = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 25);
        this.provider27 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 27);
        this.provider26 = new ProviderFactory2(this, 26);
        this.authManager = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 30);
        this.provider29 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 29);
        this.provider28 = new ProviderFactory2(this, 28);
        this.provider32 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 32);
        this.provider31 = new ProviderFactory2(this, 31);
        this.dataSyncManager = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 34);
        this.provider33 = new ProviderFactory2(this, 33);
        this.provider36 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 36);
        this.provider35 = new ProviderFactory2(this, 35);
        this.provider2 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 2);
        // deviceManager uses index 1, the lowest index after provider0, yet it is assigned late,
        // after index 36.
        this.deviceManager = new ProviderFactory2(this, 1);
        this.closureHandler = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 37);
        this.provider39 = new ProviderFactory2(this, 39);
        this.provider41 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 41);
        this.provider42 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 42);
        this.reminderRepository = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 40);
        this.provider44 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 44);
        this.provider43 = new ProviderFactory2(this, 43);
        this.messageManager = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 45);
        this.aigcRepository = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 47);
        this.provider48 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 48);
        this.provider46 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 46);
        this.provider38 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 38);
        this.provider50 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 50);
        this.provider49 = new ProviderFactory2(this, 49);
        this.sportDataRepository = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 53);
        // DoubleCheck.provider memoizes the wrapped factory: the first get() builds the instance
        // under a lock, and later calls reuse it.
        this.provider52 = dagger.internal.DoubleCheck.provider(new ProviderFactory2(this, 52));
        this.provider54 = dagger.internal.DoubleCheck.provider(new ProviderFactory2(this, 54));
        this.provider55 = dagger.internal.DoubleCheck.provider(new ProviderFactory2(this, 55));
        // Index 51 is a plain factory, unlike the three memoized ones assigned just before it.
        this.provider51 = new ProviderFactory2(this, 51);
        this.versionRepository = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 57);
        this.friendRepository = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 58);
        this.sharedStateHolder = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 56);
        this.feedbackRepository = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 59);
        this.provider60 = new ProviderFactory2(this, 60);
        this.provider61 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 61);
        this.provider62 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 62);
        this.provider63 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 63);
        this.deviceRepository = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 64);
        this.provider66 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 66);
        this.provider65 = new ProviderFactory2(this, 65);
        this.provider67 = new ProviderFactory2(this, 67);
        // Final assignment. After this line every provider field is non-null.
        this.deviceSettingsRepository = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 68);
    }

    /**
     * Returns the repository from provider index 64. checkNotNullParameter throws if get() yields
     * null, naming the value "repository" in the message.
     */
    public static DeviceRepository provideDeviceRepository(AppComponentImpl component) {
        DeviceRepository repository = (DeviceRepository) component.deviceRepository.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        return repository;
    }

    /**
     * Returns the user id held by the auth manager as a primitive long. For example, getUserId()
     * returning 42L gives 42.
     */
    public static long provideUserId(AppComponentImpl component) {
        AuthManager manager = (AuthManager) component.authManager.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "manager");
        Long userId = manager.getUserId();
        // A null id throws a NullPointerException here instead of falling back to a default value.
        kotlin.jvm.internal.Intrinsics.checkNotNull(userId);
        return userId;
    }

    public static SportDataRepository provideSportDataRepository(AppComponentImpl component) {
        SportDataRepository repository = (SportDataRepository) component.sportDataRepository.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        return repository;
    }

    /**
     * Builds a new DeviceConnector on every call. The context comes from applicationModule; the
     * other four arguments come from providers and getApiService.
     */
    public static DeviceConnector createDeviceConnector(AppComponentImpl component) {
        Context context = component.applicationModule.a;
        // Throws a NullPointerException if the module's context is null, before any provider is
        // touched.
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        BoxStore boxStore = (BoxStore) component.boxStore.get();
        DeviceManager deviceManager = (DeviceManager) component.deviceManager.get();
        // getApiService goes through the apiClient provider and fails on null at either of its two
        // steps.
        MelritecApiService apiService = component.getApiService();
        AppDatabase database = (AppDatabase) component.appDatabase.get();
        // The constructor receives the five values in the order they were fetched above.
        return new DeviceConnector(context, boxStore, deviceManager, apiService, database);
    }

    public static AigcRepository provideAigcRepository(AppComponentImpl component) {
        AigcRepository repository = (AigcRepository) component.aigcRepository.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        return repository;
    }

    public static ExerciseGoalRepository provideExerciseGoalRepository(AppComponentImpl component) {
        ExerciseGoalRepository repository = (ExerciseGoalRepository) component.exerciseGoalRepository.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        return repository;
    }

    /**
     * Delegates to WorkSchedulerModule after the same context null check. Whether the scheduler is
     * reused depends on that module.
     */
    public static WorkScheduler provideWorkScheduler(AppComponentImpl component) {
        Context context = component.applicationModule.a;
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        return WorkSchedulerModule.provideWorkScheduler(context);
    }

    /**
     * Builds a new SportSyncRunner on each call from ten arguments. The AgentOptions and
     * AgentSession are constructed here, so each runner gets its own instances of these two rather
     * than ones taken from the graph.
     */
    public static SportSyncRunner createSportSyncRunner(AppComponentImpl component) {
        Context context = component.applicationModule.a;
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        MelritecApiService apiService = component.getApiService();
        // The dispatcher is always the coroutine IO dispatcher. The following check only enforces
        // the provides contract.
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
        AuthManager authManager = component.getAuthManager();
        DeviceManager deviceManager = (DeviceManager) component.deviceManager.get();
        BoxStore boxStore = (BoxStore) component.boxStore.get();
        AgentOptions options = new AgentOptions(9);
        AppDatabase database = (AppDatabase) component.appDatabase.get();
        UnitConfigRepository unitConfigRepository = (UnitConfigRepository) component.unitConfigRepository.get();
        AgentSession session = new AgentSession();
        // Argument order must match the runner's constructor: context, api service, dispatcher,
        // auth manager, device manager, box store, options, database, unit config repository,
        // session.
        return new SportSyncRunner(context, apiService, dispatcher, authManager, deviceManager, boxStore, options, database,
                unitConfigRepository, session);
    }

    public static FriendRepository provideFriendRepository(AppComponentImpl component) {
        FriendRepository repository = (FriendRepository) component.friendRepository.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        return repository;
    }

    public static LocalStorage provideLocalStorage(AppComponentImpl component) {
        LocalStorage storage = (LocalStorage) component.localStorage.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storage, "storage");
        return storage;
    }

    public static ReminderRepository provideReminderRepository(AppComponentImpl component) {
        ReminderRepository repository = (ReminderRepository) component.reminderRepository.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        return repository;
    }

    /**
     * Arguments are evaluated left to right: api service, auth manager, device manager, unit
     * config repository, message manager. A null from any of the three helper methods throws
     * before DataSyncer is constructed.
     */
    public static DataSyncer createDataSyncer(AppComponentImpl component) {
        return new DataSyncer(component.getApiService(), component.getAuthManager(), (DeviceManager) component.deviceManager.get(),
                (UnitConfigRepository) component.unitConfigRepository.get(), component.getMessageManager());
    }

    public static SharedStateHolder provideSharedStateHolder(AppComponentImpl component) {
        SharedStateHolder repository = (SharedStateHolder) component.sharedStateHolder.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        return repository;
    }

    /**
     * Creates a new DeviceInfoProvider per call, after the same context null check as the other
     * create methods.
     */
    public static DeviceInfoProvider createDeviceInfoProvider(AppComponentImpl component) {
        Context context = component.applicationModule.a;
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        DeviceManager deviceManager = (DeviceManager) component.deviceManager.get();
        MelritecApiService apiService = component.getApiService();
        // The constructor takes the device manager first and the context second, which differs
        // from the order in which they were fetched above.
        return new DeviceInfoProvider(deviceManager, context, apiService);
    }

    public static AigcSessionRepository provideAigcSessionRepository(AppComponentImpl component) {
        AigcSessionRepository repository = (AigcSessionRepository) component.aigcSessionRepository.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        return repository;
    }

    public static FeedbackRepository provideFeedbackRepository(AppComponentImpl component) {
        FeedbackRepository repository = (FeedbackRepository) component.feedbackRepository.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        return repository;
    }

    public static DeviceSettingsRepository provideDeviceSettingsRepository(AppComponentImpl component) {
        DeviceSettingsRepository repository = (DeviceSettingsRepository) component.deviceSettingsRepository.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        return repository;
    }

    public static UserInfoRepository provideUserInfoRepository(AppComponentImpl component) {
        UserInfoRepository repository = (UserInfoRepository) component.userInfoRepository.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        return repository;
    }

    public static StorageManager provideStorageManager(AppComponentImpl component) {
        StorageManager manager = (StorageManager) component.storageManager.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "manager");
        return manager;
    }

    public static VersionRepository provideVersionRepository(AppComponentImpl component) {
        VersionRepository repository = (VersionRepository) component.versionRepository.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        return repository;
    }

    public static SportPushRepository provideSportPushRepository(AppComponentImpl component) {
        SportPushRepository repository = (SportPushRepository) component.sportPushRepository.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        return repository;
    }

    /**
     * Shared helper for the create methods. It gets the ApiClient from its provider, checks it for
     * null, then returns the client's apiService field.
     */
    public final MelritecApiService getApiService() {
        ApiClient client = (ApiClient) apiClient.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "apiClient");
        MelritecApiService apiService = client.apiService;
        // A client whose apiService field is still null fails here rather than at its first use.
        dagger.internal.Preconditions.checkNotNullFromProvides(apiService);
        return apiService;
    }

    /**
     * Same get-and-check pattern as the static provide methods, but as an instance method so the
     * create methods can call it on the component they receive.
     */
    public final AuthManager getAuthManager() {
        AuthManager manager = (AuthManager) authManager.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "manager");
        return manager;
    }

    /**
     * Used by createDataSyncer. It throws if the provider yields null, naming "manager" in the
     * message.
     */
    public final MessageManager getMessageManager() {
        MessageManager manager = (MessageManager) messageManager.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "manager");
        return manager;
    }
}
