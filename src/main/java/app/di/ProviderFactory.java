/*
 * Builds the objects a dependency graph hands out: each ProviderFactory is fixed to one binding by
 * its kind and index, and get() constructs that binding anew on every call. A nonzero kind selects
 * a table of view models, each assembled from the SavedStateHandle of a ViewModelComponentImpl
 * plus repositories, managers and dispatchers taken from the application component. Kind zero
 * selects an application table of account tasks, use cases and workers, and factory objects that
 * receive this ProviderFactory itself. Instances are shared only where the providers it reads
 * cache their values. An index with no case throws AssertionError.
 */
package app.di;

import account.AccountSessionTask;
import account.AccountStateTask;
import account.AccountSyncTask;
import account.AccountTask;
import app.account.ProfileUpdateAction;
import account.RemoteAccountTask;
import account.SignInTask;
import account.SignOutTask;
import account.UserAccountTask;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.auth2.AuthManager;
import app.chat.DraviRelManager;
import dagger.internal.Preconditions;
import component.ScopedComponent;
import app.sync2.ConfigRepository;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import com.pritezo.melritec.pro.shared.data.data.DataRepository;
import data.ErnieBotRepository;
import app.sync.SportRepository;
import friend.FriendHolder;
import friend.FriendRepository;
import detail.BloodPressureDetailRepository;
import detail.HeartRateDetailRepository;
import detail.OxygenDetailRepository;
import detail.PressureDetailRepository;
import detail.TemperatureDetailRepository;
import device.GameRepository;
import device.ReminderRepository;
import device.WeatherService;
import com.pritezo.melritec.pro.shared.data.device.DialRepository;
import ecg.EcgReportRepository;
import app.upload.FeedbackRepository;
import firmware.FirmwareRepository;
import com.pritezo.melritec.pro.shared.domain.game.GetFreeGameUseCase;
import health.HealthRepository;
import kotlin.jvm.internal.Intrinsics;
import dagger.Lazy;
import network.ApiService;
import app.auth.PlatformAuthUseCase;
import provider.InstanceProvider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.DoubleCheck;
import service.AFlashAigcRepository;
import app.device2.AigcRepository;
import app.device2.DeviceManager;
import service.DeviceSpecifyRepository;
import service.DialPushRepository;
import service.QrCodeRepository;
import service.TencentAigcRepository;
import source.HealthDataSource;
import sport.LogRepository;
import app.state2.SharedStateHolder;
import user.GoalRepository;
import app.exercise.goal.UserInfoRepository;
import app.data.sync.DeleteRecordWorker;
import app.data.sync.FindByKeyWorker;
import app.data.sync.LoverIdUseCase;
import app.data.sync.LoversNameUseCase;
import app.data.sync.SaveRecordWorker;
import app.data.sync.SaveUserInfoWorker;
import app.data.sync.UploadUserInfoWorker;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.ui.DeviceViewModel;
import com.pritezo.melritec.pro.ui.LaunchNavigationViewMode;
import com.pritezo.melritec.pro.ui.MineViewModel;
import com.pritezo.melritec.pro.ui.base.viewmodel.RouterViewModel;
import com.pritezo.melritec.pro.ui.base.viewmodel.StravaRouterViewModel;
import com.pritezo.melritec.pro.ui.data.BloodPressureDetailViewModel;
import com.pritezo.melritec.pro.ui.data.HeartRateDetailViewModel;
import com.pritezo.melritec.pro.ui.data.OxygenDetailViewModel;
import com.pritezo.melritec.pro.ui.data.PressureDetailViewModel;
import com.pritezo.melritec.pro.ui.data.TemperatureDetailViewModel;
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailReportViewModel;
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportViewModel;
import com.pritezo.melritec.pro.ui.data.ecg.EcgViewModel;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel;
import com.pritezo.melritec.pro.ui.device.album.AlbumViewModel;
import com.pritezo.melritec.pro.ui.device.bind.DeviceSpecifyViewModel;
import com.pritezo.melritec.pro.ui.device.book.BookViewModel;
import com.pritezo.melritec.pro.ui.device.contacts.ContactsViewModel;
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel;
import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomDfuViewModel;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEditViewModel;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcHomePageViewModel;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultViewModel;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelResultViewModel;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelViewModel;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcChatApiEditViewModel;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcEditViewModel;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.tencent.TencentAigcResultViewModel;
import com.pritezo.melritec.pro.ui.device.game.push.GamePushViewModel;
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryViewModel;
import com.pritezo.melritec.pro.ui.device.settings.BusinessCardViewModel;
import com.pritezo.melritec.pro.ui.device.settings.CollectionCodeViewModel;
import com.pritezo.melritec.pro.ui.device.settings.HardwareUpgradeViewModel;
import com.pritezo.melritec.pro.ui.device.settings.QrCodeSettingsViewModel;
import com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.CustomViewModel;
import com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.DrinkWaterViewModel;
import com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.MedicationViewModel;
import com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.ReminderListViewModel;
import com.pritezo.melritec.pro.ui.device.settings.reminder.viewmodel.SedentaryViewModel;
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel;
import com.pritezo.melritec.pro.ui.device.song.push.SongSelectViewModel;
import com.pritezo.melritec.pro.ui.dravirel.DraviRelViewModel;
import com.pritezo.melritec.pro.ui.friend.FriendAddViewModel;
import com.pritezo.melritec.pro.ui.friend.FriendDataViewModel;
import com.pritezo.melritec.pro.ui.friend.FriendEcgViewModel;
import com.pritezo.melritec.pro.ui.friend.FriendInfoViewModel;
import com.pritezo.melritec.pro.ui.friend.FriendMsgVieModel;
import com.pritezo.melritec.pro.ui.friend.FriendRenameViewModel;
import com.pritezo.melritec.pro.ui.friend.FriendSearchViewModel;
import com.pritezo.melritec.pro.ui.friend.FriendViewModel;
import com.pritezo.melritec.pro.ui.policy.AskPolicyViewMode;
import com.pritezo.melritec.pro.ui.settings.AccountManageViewMode;
import com.pritezo.melritec.pro.ui.settings.EditIdentityIdViewModel;
import com.pritezo.melritec.pro.ui.settings.LoverViewModel;
import com.pritezo.melritec.pro.ui.settings.SettingsViewModel;
import com.pritezo.melritec.pro.ui.settings.assist.AssistViewModel;
import com.pritezo.melritec.pro.ui.settings.feedback.FeedbackViewModel;
import com.pritezo.melritec.pro.ui.sport.SportHistoryViewModel;
import com.pritezo.melritec.pro.ui.sport.SportingViewModeNew;
import com.pritezo.melritec.pro.ui.sport.SportDetailViewModel;

/**
 * InstanceProvider's get() returns Object, so the case selected at run time alone decides the type
 * a caller receives. The compiler cannot check that a given kind and index pair yields the class
 * the caller casts the result to.
 */
public final class ProviderFactory implements InstanceProvider {
    /**
     * Holds the application context, every app-level provider field, and the instance passed to
     * the static provide helpers. Both branches of get() read it, unlike arg.
     */
    public final AppComponentImpl module;

    /**
     * Picks the case within the table chosen by kind. It is not checked here; a value with no
     * matching case only fails later, in get(), with an AssertionError carrying the number. For
     * example, kind 1 with index 61 fails, and so does kind 0 with index 33.
     */
    public final int index;

    /**
     * Only zero versus nonzero matters: any nonzero value selects the view-model table and
     * requires arg to be a ViewModelComponentImpl. So kind 1 and kind 5 build exactly the same
     * objects for a given index.
     */
    public final int kind;

    /**
     * Read only when kind is nonzero. It is then cast to ViewModelComponentImpl to reach its
     * SavedStateHandle and its appComponent, and any other runtime class fails that cast on the
     * first get(). The application table never touches it.
     */
    public final ScopedComponent arg;

    /**
     * Stores the four values without checks, so a bad index or component type surfaces only on the
     * first get(). The parameter order (component, then index, then kind) differs from the field
     * order. Swapping the last two ints compiles but selects a different binding: index 0 with
     * kind 1 is MisaVelResultViewModel, while index 1 with kind 0 is an AccountSyncTask.
     */
    public ProviderFactory(AppComponentImpl appComponentImpl, ScopedComponent component, int index, int kind) {
        this.kind = kind;
        module = appComponentImpl;
        arg = component;
        this.index = index;
    }

    /**
     * The method keeps no cache of its own, so two calls return two distinct view models, tasks or
     * factories. Example: with kind 1 and index 6 it calls deviceManagerProvider.get() once and
     * returns new AlarmViewModel(deviceManager). Whether two such view models share a
     * DeviceManager depends only on how that provider is scoped.
     */
    @Override
    public final Object get() {
        // The two tables number their cases independently. Index 0 means MisaVelResultViewModel in
        // this branch but an AssistedWorkerFactory in the application branch, so the same index
        // must never be read without its kind.
        if (kind != 0) {
            // View-model scoped bindings
            ViewModelComponentImpl viewModelComponentImpl = (ViewModelComponentImpl) arg;
            // Local copies of the final fields. Most cases take app-level dependencies from
            // appComponentImpl, and per-view-model state from viewModelComponentImpl.
            AppComponentImpl appComponentImpl = module;
            int id = index;
            // Each case gathers its constructor arguments and passes them in the exact order the
            // constructor declares. Where two parameters share a type, reordering them would still
            // compile but wire the wrong value.
            switch (id) {
                case 0: {
                    // Every case that needs saved state reads it from the same field. One
                    // view-model component therefore hands its single SavedStateHandle to
                    // whichever view model this factory builds for it.
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    Context context = appComponentImpl.applicationModule.context;
                    // checkNotNullFromProvides throws NullPointerException when the application
                    // context is null, so no view model here is ever constructed with a null
                    // Context. The same guard precedes every use of the context below.
                    Preconditions.checkNotNullFromProvides(context);
                    // A new call to the provider runs on each get(). Whether this is the same
                    // repository instance every time depends on how misaVelRepositoryProvider
                    // is scoped.
                    AFlashAigcRepository repository = (AFlashAigcRepository) appComponentImpl.misaVelRepositoryProvider.get();
                    // The Kotlin intrinsic throws before the view model is constructed if the
                    // provider returned null, naming "repository" in the exception message.
                    Intrinsics.checkNotNullParameter(repository, "repository");
                    return new MisaVelResultViewModel(savedStateHandle, context, repository);
                }
                // Takes the same repository source as case 0 but passes no Context, because
                // MisaVelViewModel's constructor takes only the handle and the repository.
                case 1: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    AFlashAigcRepository repository = (AFlashAigcRepository) appComponentImpl.misaVelRepositoryProvider.get();
                    Intrinsics.checkNotNullParameter(repository, "repository");
                    return new MisaVelViewModel(savedStateHandle, repository);
                }
                case 2: {
                    // provideUserId is a static helper evaluated at build time, and its primitive
                    // long is copied into the view model. A later change to the id source does not
                    // reach an already-built instance.
                    long userId = AppComponentImpl.provideUserId(appComponentImpl);
                    UserInfoRepository userInfoRepository = (UserInfoRepository) appComponentImpl.userInfoRepositoryProvider.get();
                    return new AccountManageViewMode(userId, userInfoRepository);
                }
                case 3: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    // The static provideRecordRepository helper runs separately in each of cases
                    // 3, 4 and 5. Whether those three view models share one AigcRepository depends
                    // entirely on that helper.
                    AigcRepository aigcRepository = AppComponentImpl.provideRecordRepository(appComponentImpl);
                    return new AigcEditViewModel(savedStateHandle, aigcRepository);
                }
                case 4: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    // Same dependencies as case 3 apart from the view model class constructed.
                    AigcRepository aigcRepository = AppComponentImpl.provideRecordRepository(appComponentImpl);
                    return new AigcHomePageViewModel(savedStateHandle, aigcRepository);
                }
                case 5: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    Context context = appComponentImpl.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    // Unlike cases 3 and 4, the result view model also receives the application
                    // context, placed between the handle and the repository.
                    AigcRepository aigcRepository = AppComponentImpl.provideRecordRepository(appComponentImpl);
                    return new AigcResultViewModel(savedStateHandle, context, aigcRepository);
                }
                case 6: {
                    // Needs only the device manager, with no saved state or context. Cases 6 and
                    // 14 have this shape.
                    DeviceManager deviceManager = (DeviceManager) appComponentImpl.deviceManagerProvider.get();
                    return new AlarmViewModel(deviceManager);
                }
                case 7: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    Context context = appComponentImpl.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    DeviceManager deviceManager = (DeviceManager) appComponentImpl.deviceManagerProvider.get();
                    // The constructor order is handle, context, device manager. Cases 11 and 51
                    // follow the same order for their own view models.
                    return new AlbumViewModel(savedStateHandle, context, deviceManager);
                }
                case 8: {
                    Context context = appComponentImpl.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    // The context is cast to Application; a context of any other class fails here
                    // with ClassCastException.
                    Application application = (Application) context;
                    AskPolicyViewMode askPolicyViewMode = new AskPolicyViewMode(application);
                    AppComponentImpl appComponent = viewModelComponentImpl.appComponent;
                    // authManager and configRepository are assigned as fields after construction
                    // rather than passed to the constructor. They are therefore still unset while
                    // AskPolicyViewMode's constructor runs, and code there must not read them.
                    // Both come from viewModelComponentImpl.appComponent instead of the module
                    // field.
                    askPolicyViewMode.authManager = appComponent.getAuthManager();
                    askPolicyViewMode.configRepository = (ConfigRepository) appComponent.configRepositoryProvider.get();
                    return askPolicyViewMode;
                }
                case 9: {
                    Context context = appComponentImpl.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    // The coroutine scope comes from a provider rather than being created per view
                    // model. Work launched in it is tied to that provider's scope object, not to
                    // the view model's own lifetime.
                    CoroutineScope coroutineScope = (CoroutineScope) appComponentImpl.coroutineScopeProvider.get();
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    DeviceManager deviceManager = (DeviceManager) appComponentImpl.deviceManagerProvider.get();
                    return new AssistViewModel(context, coroutineScope, savedStateHandle, deviceManager);
                }
                case 10: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    AppComponentImpl appComponent = viewModelComponentImpl.appComponent;
                    HealthDataSource healthDataSource = (HealthDataSource) appComponent.healthDataSourceProvider.get();
                    // dataRepository and friendHolder are wrapped with DoubleCheck.lazy. Their
                    // providers are therefore not called until the repository first calls get(),
                    // and each Lazy caches that first result. New Lazy wrappers are made on every
                    // build, so the caching is per repository. Cases 38, 43, 44 and 57 repeat this
                    // pattern for the heart rate, oxygen, pressure and temperature repositories.
                    Lazy dataRepository = DoubleCheck.lazy(appComponent.dataRepositoryProvider);
                    Lazy friendHolder = DoubleCheck.lazy(appComponent.friendHolderProvider);
                    // A fresh detail repository is built for each view model. It is not taken from
                    // a provider, so two blood-pressure screens never share one.
                    BloodPressureDetailRepository repository = new BloodPressureDetailRepository(healthDataSource, dataRepository, friendHolder);
                    return new BloodPressureDetailViewModel(savedStateHandle, repository);
                }
                case 11: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    Context context = appComponentImpl.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    DeviceManager deviceManager = (DeviceManager) appComponentImpl.deviceManagerProvider.get();
                    return new BookViewModel(savedStateHandle, context, deviceManager);
                }
                case 12: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    DeviceManager deviceManager = (DeviceManager) appComponentImpl.deviceManagerProvider.get();
                    // Cases 12 and 13 differ only in the settings view model class; both take the
                    // handle followed by the device manager.
                    return new BusinessCardViewModel(savedStateHandle, deviceManager);
                }
                case 13: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    DeviceManager deviceManager = (DeviceManager) appComponentImpl.deviceManagerProvider.get();
                    return new CollectionCodeViewModel(savedStateHandle, deviceManager);
                }
                case 14: {
                    DeviceManager deviceManager = (DeviceManager) appComponentImpl.deviceManagerProvider.get();
                    return new ContactsViewModel(deviceManager);
                }
                case 15: {
                    // provideReminderRepository is called again for each reminder screen: cases
                    // 15, 21, 41, 46 and 48. Whether they share one ReminderRepository depends on
                    // that helper.
                    ReminderRepository reminderRepository = AppComponentImpl.provideReminderRepository(appComponentImpl);
                    return new CustomViewModel(reminderRepository);
                }
                case 16: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    // The repository comes from a provider field, so its sharing follows that
                    // provider's scoping rather than a per-build construction.
                    DeviceSpecifyRepository deviceSpecifyRepository = (DeviceSpecifyRepository) appComponentImpl.deviceSpecifyRepositoryProvider.get();
                    return new DeviceSpecifyViewModel(savedStateHandle, deviceSpecifyRepository);
                }
                case 17: {
                    DeviceManager deviceManager = (DeviceManager) appComponentImpl.deviceManagerProvider.get();
                    FirmwareRepository firmwareRepository = AppComponentImpl.provideFirmwareRepository(appComponentImpl);
                    Context context = appComponentImpl.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    // The context is passed last here, after the device manager and the firmware
                    // repository, unlike the cases that pass it second.
                    return new DeviceViewModel(deviceManager, firmwareRepository, context);
                }
                case 18: {
                    DeviceManager deviceManager = (DeviceManager) appComponentImpl.deviceManagerProvider.get();
                    CoroutineScope coroutineScope = (CoroutineScope) appComponentImpl.coroutineScopeProvider.get();
                    // The DFU view model receives the provider's coroutine scope, as in case 9,
                    // rather than a dispatcher.
                    return new DfuViewModel(deviceManager, coroutineScope);
                }
                case 19: {
                    Application application = com.bumptech.glide.e_2.f(appComponentImpl.applicationModule.context);
                    // The Application comes from the static helper call instead of a cast of the
                    // context. The null check here therefore guards that helper's return value.
                    Preconditions.checkNotNullFromProvides(application);
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    return new DialCustomDfuViewModel(application, savedStateHandle);
                }
                case 20: {
                    DeviceManager deviceManager = (DeviceManager) appComponentImpl.deviceManagerProvider.get();
                    DialPushRepository dialPushRepository = AppComponentImpl.provideDialPushRepository(appComponentImpl);
                    // Pairs the provided device manager with a DialPushRepository from a static
                    // helper that runs on each build.
                    return new DialPushViewModel(deviceManager, dialPushRepository);
                }
                case 21: {
                    ReminderRepository reminderRepository = AppComponentImpl.provideReminderRepository(appComponentImpl);
                    return new DrinkWaterViewModel(reminderRepository);
                }
                case 22: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    DataRepository dataRepository = (DataRepository) appComponentImpl.dataRepositoryProvider.get();
                    // Only the friend holder is deferred. dataRepository is fetched immediately,
                    // so its provider runs when the view model is built, while
                    // friendHolderProvider runs on the Lazy's first get().
                    Lazy friendHolder = DoubleCheck.lazy(appComponentImpl.friendHolderProvider);
                    return new EcgDetailReportViewModel(savedStateHandle, dataRepository, friendHolder);
                }
                case 23: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    Context context = appComponentImpl.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    // Dispatchers.getIO() is the shared kotlinx IO dispatcher. The check mirrors
                    // the non-null provides contract and would throw NullPointerException if it
                    // ever returned null.
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    Preconditions.checkNotNullFromProvides(ioDispatcher);
                    ConfigRepository configRepository = (ConfigRepository) viewModelComponentImpl.appComponent.configRepositoryProvider.get();
                    // EcgReportRepository is built inline for each view model. Unlike the detail
                    // repositories, all of its dependencies are resolved eagerly, and its
                    // ConfigRepository comes through viewModelComponentImpl.appComponent.
                    EcgReportRepository ecgReportRepository = new EcgReportRepository(ioDispatcher, configRepository);
                    return new EcgHealthReportViewModel(savedStateHandle, context, ecgReportRepository);
                }
                case 24: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    DataRepository dataRepository = (DataRepository) appComponentImpl.dataRepositoryProvider.get();
                    // The ECG view model takes the data repository directly, with no Lazy wrapper
                    // and no friend holder.
                    return new EcgViewModel(savedStateHandle, dataRepository);
                }
                case 25: {
                    long userId = AppComponentImpl.provideUserId(appComponentImpl);
                    UserInfoRepository userInfoRepository = (UserInfoRepository) appComponentImpl.userInfoRepositoryProvider.get();
                    // Same dependencies as case 2, passed in the same order (id first, then
                    // repository).
                    return new EditIdentityIdViewModel(userId, userInfoRepository);
                }
                case 26: {
                    AppComponentImpl.provideUserId(appComponentImpl);
                    DraviRelManager draviRelManager = (DraviRelManager) appComponentImpl.draviRelManagerProvider.get();
                    ErnieBotRepository draviRelRepository = AppComponentImpl.provideDraviRelRepository(appComponentImpl);
                    // The manager comes from draviRelManagerProvider and the repository from the
                    // static provideDraviRelRepository helper, so only the manager's sharing
                    // follows provider scoping.
                    return new DraviRelViewModel(draviRelManager, draviRelRepository);
                }
                case 27: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    // The feedback repository comes from a static helper invoked for each build.
                    FeedbackRepository feedbackRepository = AppComponentImpl.provideFeedbackRepository(appComponentImpl);
                    return new FeedbackViewModel(savedStateHandle, feedbackRepository);
                }
                case 28: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    FriendRepository friendRepository = AppComponentImpl.provideFriendRepository(appComponentImpl);
                    UserInfoRepository userInfoRepository = (UserInfoRepository) appComponentImpl.userInfoRepositoryProvider.get();
                    long userId = AppComponentImpl.provideUserId(appComponentImpl);
                    // userId is the last argument here, after the handle and two repositories,
                    // whereas AccountManageViewMode and EditIdentityIdViewModel take it first.
                    return new FriendAddViewModel(savedStateHandle, friendRepository, userInfoRepository, userId);
                }
                case 29: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    FriendRepository friendRepository = AppComponentImpl.provideFriendRepository(appComponentImpl);
                    // This case fetches the friend holder eagerly from its provider, unlike the
                    // Lazy friend holder given to the detail repositories.
                    FriendHolder friendHolder = (FriendHolder) appComponentImpl.friendHolderProvider.get();
                    GoalRepository goalRepository = AppComponentImpl.provideGoalRepository(appComponentImpl);
                    // provideGoalRepository and provideFriendRepository each run once for this
                    // build. Case 31 calls them again for its own view model.
                    return new FriendDataViewModel(savedStateHandle, friendRepository, friendHolder, goalRepository);
                }
                case 30: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    FriendHolder friendHolder = (FriendHolder) appComponentImpl.friendHolderProvider.get();
                    // Needs only the handle and the friend holder, with no repository.
                    return new FriendEcgViewModel(savedStateHandle, friendHolder);
                }
                case 31: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    FriendRepository friendRepository = AppComponentImpl.provideFriendRepository(appComponentImpl);
                    GoalRepository goalRepository = AppComponentImpl.provideGoalRepository(appComponentImpl);
                    return new FriendInfoViewModel(savedStateHandle, friendRepository, goalRepository);
                }
                case 32: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    FriendRepository friendRepository = AppComponentImpl.provideFriendRepository(appComponentImpl);
                    // Cases 32, 33 and 35 take the same handle-plus-FriendRepository pair; only
                    // the view model class differs.
                    return new FriendMsgVieModel(savedStateHandle, friendRepository);
                }
                case 33: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    FriendRepository friendRepository = AppComponentImpl.provideFriendRepository(appComponentImpl);
                    return new FriendRenameViewModel(savedStateHandle, friendRepository);
                }
                case 34: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    FriendRepository friendRepository = AppComponentImpl.provideFriendRepository(appComponentImpl);
                    long userId = AppComponentImpl.provideUserId(appComponentImpl);
                    // The search view model takes userId last, after the handle and the
                    // repository.
                    return new FriendSearchViewModel(savedStateHandle, friendRepository, userId);
                }
                case 35: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    FriendRepository friendRepository = AppComponentImpl.provideFriendRepository(appComponentImpl);
                    return new FriendViewModel(savedStateHandle, friendRepository);
                }
                case 36: {
                    DeviceManager deviceManager = (DeviceManager) appComponentImpl.deviceManagerProvider.get();
                    Context context = appComponentImpl.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    // The device manager is read twice: once for the view model and once for the
                    // new GameRepository. They hold the same instance only if
                    // deviceManagerProvider returns a shared one.
                    DeviceManager gameDeviceManager = (DeviceManager) appComponentImpl.deviceManagerProvider.get();
                    ApiService apiService = appComponentImpl.getApiClient();
                    // A new GameRepository is built per view model from that device manager, the
                    // context and the ApiService from getApiClient().
                    GameRepository gameRepository = new GameRepository(gameDeviceManager, context, apiService);
                    return new GamePushViewModel(deviceManager, gameRepository);
                }
                case 37: {
                    DeviceManager deviceManager = (DeviceManager) appComponentImpl.deviceManagerProvider.get();
                    FirmwareRepository firmwareRepository = AppComponentImpl.provideFirmwareRepository(appComponentImpl);
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    // Same three dependencies as case 17 with the handle in place of the context,
                    // again in a different constructor order.
                    return new HardwareUpgradeViewModel(deviceManager, firmwareRepository, savedStateHandle);
                }
                case 38: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    AppComponentImpl appComponent = viewModelComponentImpl.appComponent;
                    HealthDataSource healthDataSource = (HealthDataSource) appComponent.healthDataSourceProvider.get();
                    Lazy dataRepository = DoubleCheck.lazy(appComponent.dataRepositoryProvider);
                    Lazy friendHolder = DoubleCheck.lazy(appComponent.friendHolderProvider);
                    HeartRateDetailRepository repository = new HeartRateDetailRepository(healthDataSource, dataRepository, friendHolder);
                    // Heart-rate variant of the Lazy pattern described at case 10.
                    return new HeartRateDetailViewModel(savedStateHandle, repository);
                }
                case 39: {
                    Context context = appComponentImpl.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    Application application = (Application) context;
                    // Same construction as case 8: the context is cast to Application, the view
                    // model is built from it, then authManager and configRepository are assigned
                    // afterwards. Those fields are not available inside the constructor.
                    LaunchNavigationViewMode launchNavigationViewMode = new LaunchNavigationViewMode(application);
                    AppComponentImpl appComponent = viewModelComponentImpl.appComponent;
                    launchNavigationViewMode.authManager = appComponent.getAuthManager();
                    launchNavigationViewMode.configRepository = (ConfigRepository) appComponent.configRepositoryProvider.get();
                    return launchNavigationViewMode;
                }
                case 40: {
                    AppComponentImpl.provideUserId(appComponentImpl);
                    UserInfoRepository userInfoRepository = (UserInfoRepository) appComponentImpl.userInfoRepositoryProvider.get();
                    AppComponentImpl.provideWeatherService(appComponentImpl);
                    Intrinsics.checkNotNullParameter(userInfoRepository, "userInfoRepository");
                    return new LoverViewModel();
                }
                case 41: {
                    ReminderRepository reminderRepository = AppComponentImpl.provideReminderRepository(appComponentImpl);
                    // The medication screen uses the same reminder helper as cases 15, 21, 46 and
                    // 48.
                    return new MedicationViewModel(reminderRepository);
                }
                case 42: {
                    long userId = AppComponentImpl.provideUserId(appComponentImpl);
                    UserInfoRepository userInfoRepository = (UserInfoRepository) appComponentImpl.userInfoRepositoryProvider.get();
                    DeviceManager deviceManager = (DeviceManager) appComponentImpl.deviceManagerProvider.get();
                    // Of MineViewModel's eight arguments only helper is Lazy, so helperProvider is
                    // not invoked when the view model is built, only on its first get(). The
                    // static dial, friend and weather helpers each run once per build.
                    Lazy helper = DoubleCheck.lazy(appComponentImpl.helperProvider);
                    ConfigRepository configRepository = (ConfigRepository) appComponentImpl.configRepositoryProvider.get();
                    DialRepository dialRepository = AppComponentImpl.provideDialRepository(appComponentImpl);
                    FriendRepository friendRepository = AppComponentImpl.provideFriendRepository(appComponentImpl);
                    WeatherService weatherService = AppComponentImpl.provideWeatherService(appComponentImpl);
                    // The argument order must match MineViewModel's constructor: id, user info,
                    // device manager, helper, config, dial, friend, weather.
                    return new MineViewModel(userId, userInfoRepository, deviceManager, helper, configRepository, dialRepository, friendRepository, weatherService);
                }
                case 43: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    AppComponentImpl appComponent = viewModelComponentImpl.appComponent;
                    HealthDataSource healthDataSource = (HealthDataSource) appComponent.healthDataSourceProvider.get();
                    Lazy dataRepository = DoubleCheck.lazy(appComponent.dataRepositoryProvider);
                    Lazy friendHolder = DoubleCheck.lazy(appComponent.friendHolderProvider);
                    OxygenDetailRepository repository = new OxygenDetailRepository(healthDataSource, dataRepository, friendHolder);
                    // Oxygen variant of the Lazy pattern described at case 10.
                    return new OxygenDetailViewModel(savedStateHandle, repository);
                }
                case 44: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    AppComponentImpl appComponent = viewModelComponentImpl.appComponent;
                    HealthDataSource healthDataSource = (HealthDataSource) appComponent.healthDataSourceProvider.get();
                    Lazy dataRepository = DoubleCheck.lazy(appComponent.dataRepositoryProvider);
                    Lazy friendHolder = DoubleCheck.lazy(appComponent.friendHolderProvider);
                    PressureDetailRepository repository = new PressureDetailRepository(healthDataSource, dataRepository, friendHolder);
                    // Pressure variant of the same Lazy pattern.
                    return new PressureDetailViewModel(savedStateHandle, repository);
                }
                case 45: {
                    long userId = AppComponentImpl.provideUserId(appComponentImpl);
                    // A new QrCodeRepository wraps the AppDatabase from appDatabaseProvider on
                    // each build. The database is shared only if that provider is scoped.
                    QrCodeRepository qrCodeRepository = new QrCodeRepository((AppDatabase) appComponentImpl.appDatabaseProvider.get());
                    DeviceManager deviceManager = (DeviceManager) appComponentImpl.deviceManagerProvider.get();
                    return new QrCodeSettingsViewModel(userId, qrCodeRepository, deviceManager);
                }
                case 46: {
                    ReminderRepository reminderRepository = AppComponentImpl.provideReminderRepository(appComponentImpl);
                    // Reminder list screen; same single dependency as the other reminder cases.
                    return new ReminderListViewModel(reminderRepository);
                }
                case 47: {
                    AppComponentImpl.provideUserId(appComponentImpl);
                    return new RouterViewModel();
                }
                case 48: {
                    ReminderRepository reminderRepository = AppComponentImpl.provideReminderRepository(appComponentImpl);
                    // Sedentary reminder screen; same single dependency.
                    return new SedentaryViewModel(reminderRepository);
                }
                case 49: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    Context context = appComponentImpl.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    long userId = AppComponentImpl.provideUserId(appComponentImpl);
                    UserInfoRepository userInfoRepository = (UserInfoRepository) appComponentImpl.userInfoRepositoryProvider.get();
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    Preconditions.checkNotNullFromProvides(ioDispatcher);
                    ApiService apiService = viewModelComponentImpl.appComponent.getApiClient();
                    // GetFreeGameUseCase is built per view model from the IO dispatcher and an
                    // ApiService read through viewModelComponentImpl.appComponent. The remaining
                    // dependencies in this case come from the module field.
                    GetFreeGameUseCase getFreeGameUseCase = new GetFreeGameUseCase(ioDispatcher, apiService);
                    DeviceManager deviceManager = (DeviceManager) appComponentImpl.deviceManagerProvider.get();
                    // Six arguments in the order handle, context, id, user info, use case, device
                    // manager.
                    return new MelnoRelCategoryViewModel(savedStateHandle, context, userId, userInfoRepository, getFreeGameUseCase, deviceManager);
                }
                case 50: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    long userId = AppComponentImpl.provideUserId(appComponentImpl);
                    UserInfoRepository userInfoRepository = (UserInfoRepository) appComponentImpl.userInfoRepositoryProvider.get();
                    AuthManager authManager = appComponentImpl.getAuthManager();
                    HealthRepository healthRepository = AppComponentImpl.provideHealthRepository(appComponentImpl);
                    DialRepository dialRepository = AppComponentImpl.provideDialRepository(appComponentImpl);
                    FirmwareRepository firmwareRepository = AppComponentImpl.provideFirmwareRepository(appComponentImpl);
                    ConfigRepository configRepository = (ConfigRepository) appComponentImpl.configRepositoryProvider.get();
                    // SettingsViewModel takes eight arguments. Three of them (health, dial and
                    // firmware repositories) come from static helpers that run on every build, and
                    // the rest come from provider fields or getAuthManager().
                    return new SettingsViewModel(savedStateHandle, userId, userInfoRepository, authManager, healthRepository, dialRepository, firmwareRepository, configRepository);
                }
                case 51: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    Context context = appComponentImpl.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    DeviceManager deviceManager = (DeviceManager) appComponentImpl.deviceManagerProvider.get();
                    // Same handle, context and device manager shape as cases 7 and 11.
                    return new JalleRenViewModel(savedStateHandle, context, deviceManager);
                }
                case 52: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    Context context = appComponentImpl.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    // Needs only the handle and the context, with no repository or device access.
                    return new SongSelectViewModel(savedStateHandle, context);
                }
                case 53: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    long userId = AppComponentImpl.provideUserId(appComponentImpl);
                    UserInfoRepository userInfoRepository = (UserInfoRepository) appComponentImpl.userInfoRepositoryProvider.get();
                    GoalRepository goalRepository = AppComponentImpl.provideGoalRepository(appComponentImpl);
                    SportRepository sportRepository = AppComponentImpl.provideSportRepository(appComponentImpl);
                    LogRepository logRepository = AppComponentImpl.provideLogRepository(appComponentImpl);
                    Context context = appComponentImpl.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    // The context is the seventh and last argument, after the id and four
                    // repositories.
                    return new SportDetailViewModel(savedStateHandle, userId, userInfoRepository, goalRepository, sportRepository, logRepository, context);
                }
                case 54: {
                    SportRepository sportRepository = AppComponentImpl.provideSportRepository(appComponentImpl);
                    long userId = AppComponentImpl.provideUserId(appComponentImpl);
                    UserInfoRepository userInfoRepository = (UserInfoRepository) appComponentImpl.userInfoRepositoryProvider.get();
                    // The sport repository is the first argument here, while case 55 passes it
                    // after the handle.
                    return new SportHistoryViewModel(sportRepository, userId, userInfoRepository);
                }
                case 55: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    SportRepository sportRepository = AppComponentImpl.provideSportRepository(appComponentImpl);
                    // The sporting screen takes only the handle and the sport repository.
                    return new SportingViewModeNew(savedStateHandle, sportRepository);
                }
                case 56: {
                    AppComponentImpl.provideUserId(appComponentImpl);
                    return new StravaRouterViewModel();
                }
                case 57: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    AppComponentImpl appComponent = viewModelComponentImpl.appComponent;
                    HealthDataSource healthDataSource = (HealthDataSource) appComponent.healthDataSourceProvider.get();
                    Lazy dataRepository = DoubleCheck.lazy(appComponent.dataRepositoryProvider);
                    Lazy friendHolder = DoubleCheck.lazy(appComponent.friendHolderProvider);
                    TemperatureDetailRepository repository = new TemperatureDetailRepository(healthDataSource, dataRepository, friendHolder);
                    // Temperature variant of the Lazy pattern described at case 10.
                    return new TemperatureDetailViewModel(savedStateHandle, repository);
                }
                case 58: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    // Cases 58, 59 and 60 each call the same static AIGC repository helper
                    // separately, so their sharing of that repository depends on the helper.
                    TencentAigcRepository tencentAigcRepository = AppComponentImpl.provideTencentAigcRepository(appComponentImpl);
                    return new TencentAigcChatApiEditViewModel(savedStateHandle, tencentAigcRepository);
                }
                case 59: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    TencentAigcRepository tencentAigcRepository = AppComponentImpl.provideTencentAigcRepository(appComponentImpl);
                    return new TencentAigcEditViewModel(savedStateHandle, tencentAigcRepository);
                }
                case 60: {
                    SavedStateHandle savedStateHandle = viewModelComponentImpl.savedStateHandle;
                    Context context = appComponentImpl.applicationModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    TencentAigcRepository tencentAigcRepository = AppComponentImpl.provideTencentAigcRepository(appComponentImpl);
                    // The result screen also receives the context, placed between the handle and
                    // the repository.
                    return new TencentAigcResultViewModel(savedStateHandle, context, tencentAigcRepository);
                }
                default:
                    // Any index outside 0 to 60, including negative ones, reaches this line. The
                    // AssertionError carries the index so the missing binding can be identified.
                    throw new AssertionError(id);
            }
        }
        // Application scoped bindings
        AppComponentImpl appComponentImpl2 = module;
        // Only module and index are read from here on. arg is never cast, so a kind-0 factory
        // works whatever component it was given.
        int id = index;
        // Cases 0 and 6 through 32 in steps of two return AssistedWorkerFactory instances, and
        // case 31 returns a DialComponentFactory. The rest (1 through 5 and the odd cases from 7
        // to 29) construct an object directly.
        switch (id) {
            case 0:
                // The second argument is the AssistedWorkerFactory's own selector, not this case's
                // index. Case 0 passes 6, case 22 passes 0, and the fifteen factory cases together
                // pass each value from 0 to 14 exactly once. Passing this gives the new factory
                // this instance's module, kind and arg.
                return new AssistedWorkerFactory(this, 6);
            case 1: {
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                // Every directly built object in this table except case 4 runs on the IO
                // dispatcher, each time checked for null the same way.
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                AuthManager authManager = appComponentImpl2.getAuthManager();
                // Cases 1, 3, 5, 7, 9 and 13 share this shape: the IO dispatcher plus AuthManager.
                // Only the constructed class differs.
                return new AccountSyncTask(ioDispatcher, authManager);
            }
            case 2: {
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                AuthManager authManager = appComponentImpl2.getAuthManager();
                // A new SharedStateHolder is created on every get(), so each AccountStateTask
                // holds its own holder and shares no state with any other task through it.
                SharedStateHolder sharedStateHolder = new SharedStateHolder();
                return new AccountStateTask(ioDispatcher, authManager, sharedStateHolder);
            }
            case 3: {
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                AuthManager authManager = appComponentImpl2.getAuthManager();
                return new AccountSessionTask(ioDispatcher, authManager);
            }
            case 4: {
                Context context = appComponentImpl2.applicationModule.context;
                Preconditions.checkNotNullFromProvides(context);
                // Uses Dispatchers.Default, the pool meant for CPU-bound work, rather than the IO
                // dispatcher every other built case here receives.
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                Preconditions.checkNotNullFromProvides(defaultDispatcher);
                // Unlike the account tasks, this use case takes the application context and no
                // AuthManager.
                return new PlatformAuthUseCase(context, defaultDispatcher);
            }
            case 5: {
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                AuthManager authManager = appComponentImpl2.getAuthManager();
                return new AccountTask(ioDispatcher, authManager);
            }
            case 6:
                return new AssistedWorkerFactory(this, 7);
            case 7: {
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                AuthManager authManager = appComponentImpl2.getAuthManager();
                return new SignInTask(ioDispatcher, authManager);
            }
            case 8:
                return new AssistedWorkerFactory(this, 8);
            case 9: {
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                AuthManager authManager = appComponentImpl2.getAuthManager();
                return new SignOutTask(ioDispatcher, authManager);
            }
            case 10:
                return new AssistedWorkerFactory(this, 9);
            case 11: {
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                // The remote task depends on the ApiService from getApiClient() rather than on
                // AuthManager.
                ApiService apiService = appComponentImpl2.getApiClient();
                return new RemoteAccountTask(ioDispatcher, apiService);
            }
            case 12:
                return new AssistedWorkerFactory(this, 10);
            case 13: {
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                AuthManager authManager = appComponentImpl2.getAuthManager();
                return new ProfileUpdateAction(ioDispatcher, authManager);
            }
            case 14:
                return new AssistedWorkerFactory(this, 11);
            case 15: {
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                // The user id is read once per build and copied in as a long. Cases 15 and 17 then
                // share user info through userInfoRepositoryProvider, whose scoping decides
                // whether it is one instance.
                long userId = AppComponentImpl.provideUserId(appComponentImpl2);
                UserInfoRepository userInfoRepository = (UserInfoRepository) appComponentImpl2.userInfoRepositoryProvider.get();
                return new SaveUserInfoWorker(ioDispatcher, userId, userInfoRepository);
            }
            case 16:
                return new AssistedWorkerFactory(this, 12);
            case 17: {
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                long userId = AppComponentImpl.provideUserId(appComponentImpl2);
                UserInfoRepository userInfoRepository = (UserInfoRepository) appComponentImpl2.userInfoRepositoryProvider.get();
                // Same dependencies and order as case 15; only the constructed class differs.
                return new UploadUserInfoWorker(ioDispatcher, userId, userInfoRepository);
            }
            case 18:
                return new AssistedWorkerFactory(this, 13);
            case 19: {
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                // Cases 19, 21, 23, 25 and 27 each pair the IO dispatcher with a WeatherService
                // from the static helper, which runs again on every build.
                WeatherService weatherService = AppComponentImpl.provideWeatherService(appComponentImpl2);
                return new FindByKeyWorker(ioDispatcher, weatherService);
            }
            case 20:
                return new AssistedWorkerFactory(this, 14);
            case 21: {
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                WeatherService weatherService = AppComponentImpl.provideWeatherService(appComponentImpl2);
                return new LoversNameUseCase(ioDispatcher, weatherService);
            }
            case 22:
                return new AssistedWorkerFactory(this, 0);
            case 23: {
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                WeatherService weatherService = AppComponentImpl.provideWeatherService(appComponentImpl2);
                return new DeleteRecordWorker(ioDispatcher, weatherService);
            }
            case 24:
                return new AssistedWorkerFactory(this, 1);
            case 25: {
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                WeatherService weatherService = AppComponentImpl.provideWeatherService(appComponentImpl2);
                return new LoverIdUseCase(ioDispatcher, weatherService);
            }
            case 26:
                return new AssistedWorkerFactory(this, 2);
            case 27: {
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                WeatherService weatherService = AppComponentImpl.provideWeatherService(appComponentImpl2);
                return new SaveRecordWorker(ioDispatcher, weatherService);
            }
            case 28:
                return new AssistedWorkerFactory(this, 3);
            case 29: {
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(ioDispatcher);
                long userId = AppComponentImpl.provideUserId(appComponentImpl2);
                AuthManager authManager = appComponentImpl2.getAuthManager();
                // The account task takes the id between the dispatcher and the AuthManager, the
                // only case here combining all three.
                return new UserAccountTask(ioDispatcher, userId, authManager);
            }
            case 30:
                return new AssistedWorkerFactory(this, 4);
            case 31:
                // Unlike AssistedWorkerFactory, this factory receives no selector number, only
                // this instance.
                return new DialComponentFactory(this);
            case 32:
                return new AssistedWorkerFactory(this, 5);
            default:
                // Indexes outside 0 to 32 throw AssertionError with the index as its detail.
                throw new AssertionError(id);
        }
    }
}
