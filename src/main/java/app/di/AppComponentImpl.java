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
 * Application-wide dependency graph. Each binding is held as a provider built from this component
 * and an integer id, and the id alone decides what that provider builds.
 */
public final class AppComponentImpl implements CoroutineConstants, DraviRelMapper, DispatchHandler, Be.a_2, dagger.hilt.android.internal.managers.c_2,
        dagger.hilt.android.internal.managers.h_2, Fe.a_2 {
    /**
     * This is a self reference, so code holding only a field of this class can still reach the
     * whole component.
     */
    public final AppComponentImpl component = this;
    public final AgentSession activityRetainedComponent;
    public final ScopeHolder applicationContextModule;
    public final Ee.a_2 applicationModule;
    public final of.a_2 provider0;
    public final of.a_2 provider4;
    public final of.a_2 boxStore;
    public final of.a_2 localStorage;
    public final of.a_2 appDatabase;
    public final of.a_2 sportRepository;
    public final of.a_2 provider8;
    public final of.a_2 apiClient;
    public final of.a_2 storageManager;
    public final of.a_2 provider12;
    public final ProviderFactory2 unitConfigRepository;
    public final of.a_2 userInfoRepository;
    public final of.a_2 exerciseGoalRepository;
    public final ProviderFactory2 provider17;
    public final of.a_2 provider16;
    public final ProviderFactory2 provider15;
    public final of.a_2 provider21;
    public final of.a_2 provider20;
    public final ProviderFactory2 provider19;
    public final of.a_2 locationTracker;
    public final of.a_2 provider24;
    public final of.a_2 provider23;
    public final of.a_2 aigcSessionRepository;
    public final of.a_2 sportPushRepository;
    public final of.a_2 provider27;
    public final ProviderFactory2 provider26;
    public final of.a_2 authManager;
    public final of.a_2 provider29;
    public final ProviderFactory2 provider28;
    public final of.a_2 provider32;
    public final ProviderFactory2 provider31;
    public final of.a_2 dataSyncManager;
    public final ProviderFactory2 provider33;
    public final of.a_2 provider36;
    public final ProviderFactory2 provider35;
    public final of.a_2 provider2;
    public final ProviderFactory2 deviceManager;
    public final of.a_2 closureHandler;
    public final ProviderFactory2 provider39;
    public final of.a_2 provider41;
    public final of.a_2 provider42;
    public final of.a_2 reminderRepository;
    public final of.a_2 provider44;
    public final ProviderFactory2 provider43;
    public final of.a_2 messageManager;
    public final of.a_2 aigcRepository;
    public final of.a_2 provider48;
    public final of.a_2 provider46;
    public final of.a_2 provider38;
    public final of.a_2 provider50;
    public final ProviderFactory2 provider49;
    public final of.a_2 sportDataRepository;
    public final of.a_2 provider52;
    public final of.a_2 provider54;
    public final of.a_2 provider55;
    public final ProviderFactory2 provider51;
    public final of.a_2 versionRepository;
    public final of.a_2 friendRepository;
    public final of.a_2 sharedStateHolder;
    public final of.a_2 feedbackRepository;
    public final ProviderFactory2 provider60;
    public final of.a_2 provider61;
    public final of.a_2 provider62;
    public final of.a_2 provider63;
    public final of.a_2 deviceRepository;
    public final of.a_2 provider66;
    public final ProviderFactory2 provider65;
    public final ProviderFactory2 provider67;
    public final of.a_2 deviceSettingsRepository;

    /**
     * Every provider receives `this` before all fields are assigned. A provider that resolved a
     * dependency during construction would therefore see null for any field assigned after it, so
     * the assignment order below must be kept.
     */
    public AppComponentImpl(Ee.a_2 applicationModule, ScopeHolder applicationContextModule, AgentSession activityRetainedComponent) {
        this.activityRetainedComponent = activityRetainedComponent;
        this.applicationContextModule = applicationContextModule;
        this.applicationModule = applicationModule;
        // Ids do not follow field names or field order. For example, localStorage uses id 3 but is
        // assigned after ids 4 and 5. Changing an id changes which binding a field serves, even if
        // the field name stays the same.
        this.provider0 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 0);
        this.provider4 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 4);
        this.boxStore = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 5);
        this.localStorage = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 3);
        this.appDatabase = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 6);
        this.sportRepository = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 9);
        this.provider8 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 8);
        this.apiClient = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 7);
        this.storageManager = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 10);
        this.provider12 = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 12);
        // Some bindings are held as a ProviderFactory2 directly instead of the result of g_2.m.
        // The field types differ accordingly, so switching a binding between the two forms also
        // changes its declared type.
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
        // deviceManager uses id 1 but is assigned after id 2, which follows the ordering rule
        // above rather than numeric order.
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
        // Only ids 52, 54 and 55 are passed through Ge.b_2.a. Keep that wrapping when renumbering
        // or moving these bindings.
        this.provider52 = Ge.b_2.a(new ProviderFactory2(this, 52));
        this.provider54 = Ge.b_2.a(new ProviderFactory2(this, 54));
        this.provider55 = Ge.b_2.a(new ProviderFactory2(this, 55));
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
        this.deviceSettingsRepository = com.realsil.sdk.bbpro.equalizer.g_2.m(this, 68);
    }

    /**
     * Provider accessors return whatever the held provider yields, cast to the declared type. If a
     * field is wired to the wrong id, the cast throws ClassCastException here rather than at
     * construction.
     */
    public static DeviceRepository provideDeviceRepository(AppComponentImpl component) {
        DeviceRepository repository = (DeviceRepository) component.deviceRepository.get();
        Ff.j_2.f(repository, "repository");
        return repository;
    }

    /**
     * getUserId() returns a boxed Long that is unboxed on return. If no user id is present, this
     * throws NullPointerException, so call it only once a user is known.
     */
    public static long provideUserId(AppComponentImpl component) {
        AuthManager manager = (AuthManager) component.authManager.get();
        Ff.j_2.f(manager, "manager");
        Long userId = manager.getUserId();
        Ff.j_2.c(userId);
        return userId;
    }

    public static SportDataRepository provideSportDataRepository(AppComponentImpl component) {
        SportDataRepository repository = (SportDataRepository) component.sportDataRepository.get();
        Ff.j_2.f(repository, "repository");
        return repository;
    }

    /**
     * Builds a new DeviceConnector on every call and does not cache it. Only its dependencies are
     * shared, through the component's providers.
     */
    public static DeviceConnector createDeviceConnector(AppComponentImpl component) {
        Context context = component.applicationModule.a;
        d5.f_2.e(context);
        BoxStore boxStore = (BoxStore) component.boxStore.get();
        DeviceManager deviceManager = (DeviceManager) component.deviceManager.get();
        MelritecApiService apiService = component.getApiService();
        AppDatabase database = (AppDatabase) component.appDatabase.get();
        return new DeviceConnector(context, boxStore, deviceManager, apiService, database);
    }

    public static AigcRepository provideAigcRepository(AppComponentImpl component) {
        AigcRepository repository = (AigcRepository) component.aigcRepository.get();
        Ff.j_2.f(repository, "repository");
        return repository;
    }

    public static ExerciseGoalRepository provideExerciseGoalRepository(AppComponentImpl component) {
        ExerciseGoalRepository repository = (ExerciseGoalRepository) component.exerciseGoalRepository.get();
        Ff.j_2.f(repository, "repository");
        return repository;
    }

    public static WorkScheduler provideWorkScheduler(AppComponentImpl component) {
        Context context = component.applicationModule.a;
        d5.f_2.e(context);
        return WorkSchedulerModule.provideWorkScheduler(context);
    }

    /**
     * Each call creates its own AgentOptions(9) and AgentSession, so runners never share them. The
     * dispatcher is read from Pf.I_2.b.
     */
    public static SportSyncRunner createSportSyncRunner(AppComponentImpl component) {
        Context context = component.applicationModule.a;
        d5.f_2.e(context);
        MelritecApiService apiService = component.getApiService();
        Xf.c_2 dispatcher = Pf.I_2.b;
        d5.f_2.e(dispatcher);
        AuthManager authManager = component.getAuthManager();
        DeviceManager deviceManager = (DeviceManager) component.deviceManager.get();
        BoxStore boxStore = (BoxStore) component.boxStore.get();
        AgentOptions options = new AgentOptions(9);
        AppDatabase database = (AppDatabase) component.appDatabase.get();
        UnitConfigRepository unitConfigRepository = (UnitConfigRepository) component.unitConfigRepository.get();
        AgentSession session = new AgentSession();
        return new SportSyncRunner(context, apiService, dispatcher, authManager, deviceManager, boxStore, options, database,
                unitConfigRepository, session);
    }

    public static FriendRepository provideFriendRepository(AppComponentImpl component) {
        FriendRepository repository = (FriendRepository) component.friendRepository.get();
        Ff.j_2.f(repository, "repository");
        return repository;
    }

    public static LocalStorage provideLocalStorage(AppComponentImpl component) {
        LocalStorage storage = (LocalStorage) component.localStorage.get();
        Ff.j_2.f(storage, "storage");
        return storage;
    }

    public static ReminderRepository provideReminderRepository(AppComponentImpl component) {
        ReminderRepository repository = (ReminderRepository) component.reminderRepository.get();
        Ff.j_2.f(repository, "repository");
        return repository;
    }

    /**
     * Like the other create methods, this builds a fresh DataSyncer on every call.
     */
    public static DataSyncer createDataSyncer(AppComponentImpl component) {
        return new DataSyncer(component.getApiService(), component.getAuthManager(), (DeviceManager) component.deviceManager.get(),
                (UnitConfigRepository) component.unitConfigRepository.get(), component.getMessageManager());
    }

    public static SharedStateHolder provideSharedStateHolder(AppComponentImpl component) {
        SharedStateHolder repository = (SharedStateHolder) component.sharedStateHolder.get();
        Ff.j_2.f(repository, "repository");
        return repository;
    }

    public static DeviceInfoProvider createDeviceInfoProvider(AppComponentImpl component) {
        Context context = component.applicationModule.a;
        d5.f_2.e(context);
        DeviceManager deviceManager = (DeviceManager) component.deviceManager.get();
        MelritecApiService apiService = component.getApiService();
        return new DeviceInfoProvider(deviceManager, context, apiService);
    }

    public static AigcSessionRepository provideAigcSessionRepository(AppComponentImpl component) {
        AigcSessionRepository repository = (AigcSessionRepository) component.aigcSessionRepository.get();
        Ff.j_2.f(repository, "repository");
        return repository;
    }

    public static FeedbackRepository provideFeedbackRepository(AppComponentImpl component) {
        FeedbackRepository repository = (FeedbackRepository) component.feedbackRepository.get();
        Ff.j_2.f(repository, "repository");
        return repository;
    }

    public static DeviceSettingsRepository provideDeviceSettingsRepository(AppComponentImpl component) {
        DeviceSettingsRepository repository = (DeviceSettingsRepository) component.deviceSettingsRepository.get();
        Ff.j_2.f(repository, "repository");
        return repository;
    }

    public static UserInfoRepository provideUserInfoRepository(AppComponentImpl component) {
        UserInfoRepository repository = (UserInfoRepository) component.userInfoRepository.get();
        Ff.j_2.f(repository, "repository");
        return repository;
    }

    public static StorageManager provideStorageManager(AppComponentImpl component) {
        StorageManager manager = (StorageManager) component.storageManager.get();
        Ff.j_2.f(manager, "manager");
        return manager;
    }

    public static VersionRepository provideVersionRepository(AppComponentImpl component) {
        VersionRepository repository = (VersionRepository) component.versionRepository.get();
        Ff.j_2.f(repository, "repository");
        return repository;
    }

    public static SportPushRepository provideSportPushRepository(AppComponentImpl component) {
        SportPushRepository repository = (SportPushRepository) component.sportPushRepository.get();
        Ff.j_2.f(repository, "repository");
        return repository;
    }

    /**
     * Reads apiService from the ApiClient instance on each call, so callers always get the
     * client's current field value.
     */
    public final MelritecApiService getApiService() {
        ApiClient client = (ApiClient) apiClient.get();
        Ff.j_2.f(client, "apiClient");
        MelritecApiService apiService = client.apiService;
        d5.f_2.e(apiService);
        return apiService;
    }

    public final AuthManager getAuthManager() {
        AuthManager manager = (AuthManager) authManager.get();
        Ff.j_2.f(manager, "manager");
        return manager;
    }

    public final MessageManager getMessageManager() {
        MessageManager manager = (MessageManager) messageManager.get();
        Ff.j_2.f(manager, "manager");
        return manager;
    }
}
