/*
 * Defines the application's Dagger component tree under Hilt: a root singleton component plus
 * subcomponents for activity-retained state, view models, activities, fragments, plain views,
 * views inside fragments, services and Mavericks view models. Each parent installs a small module
 * whose subcomponents attribute makes a child part of the parent's graph and whose @Binds exposes
 * the child's builder under a Hilt builder interface. The parent also implements the matching
 * builder entry point, so the Hilt component managers can pull that builder from a live parent
 * instance. Children are therefore built top-down and see every binding of their ancestors. The
 * injector interfaces each component implements decide which Android classes it injects.
 */
package com.pritezo.melritec.pro;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.pritezo.melritec.pro.di.ApplicationModule;
import com.pritezo.melritec.pro.di.CoroutinesModule;
import com.pritezo.melritec.pro.di.MavericksViewModelsModule;
import com.pritezo.melritec.pro.di.mavericks.CreateMavericksViewModelComponent;
import com.pritezo.melritec.pro.di.mavericks.HiltMavericksEntryPoint;
import com.pritezo.melritec.pro.di.mavericks.MavericksViewModelComponent;
import com.pritezo.melritec.pro.di.mavericks.MavericksViewModelComponentBuilder;
import com.pritezo.melritec.pro.di.mavericks.MavericksViewModelScoped;
import com.pritezo.melritec.pro.function.DeviceService_GeneratedInjector;
import com.pritezo.melritec.pro.function.MyNotificationListenerService_GeneratedInjector;
import com.pritezo.melritec.pro.function.MySmsBroadcastReceiver_GeneratedInjector;
import com.pritezo.melritec.pro.function.SportService_GeneratedInjector;
import com.pritezo.melritec.pro.shared.data.work.CloudSyncWorker_HiltModule;
import com.pritezo.melritec.pro.shared.data.work.GpsHotStartWorker_HiltModule;
import com.pritezo.melritec.pro.shared.data.work.WeatherWorker_HiltModule;
import com.pritezo.melritec.pro.shared.di.DataModule;
import com.pritezo.melritec.pro.ui.DeviceFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.DeviceViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.HomePageFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.LaunchActivity_GeneratedInjector;
import com.pritezo.melritec.pro.ui.LaunchNavigationViewMode_HiltModules;
import com.pritezo.melritec.pro.ui.MainActivity_GeneratedInjector;
import com.pritezo.melritec.pro.ui.MineFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.MineViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.auth.AuthActivity_GeneratedInjector;
import com.pritezo.melritec.pro.ui.camera.CameraActivity_GeneratedInjector;
import com.pritezo.melritec.pro.ui.camera.CameraFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.data.BloodPressureDetailFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.data.BloodPressureDetailViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.data.BloodPressureFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.data.ExerciseFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.data.HeartRateDetailFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.data.HeartRateDetailViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.data.HeartRateFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.data.OxygenDetailFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.data.OxygenDetailViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.data.OxygenFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.data.PressureDetailFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.data.PressureDetailViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.data.PressureFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.data.SleepFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.data.TemperatureDetailFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.data.TemperatureDetailViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.data.TemperatureFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailReportFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailReportViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.data.ecg.EcgFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportActivity_GeneratedInjector;
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportDialogFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.data.ecg.EcgViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmListFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.device.bind.DeviceBindFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.bind.DeviceConnectDialogFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.bind.DeviceQrCodeActivity_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.bind.DeviceSpecifyFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.bind.DeviceSpecifyViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.device.contacts.ContactsFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.contacts.ContactsViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.device.dial.push.DialPacketDfuDialogFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.dial.push.DialPacketListFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.dial.push.DialPacketParentFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.dial.push.DialPushFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomDfuDialogFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomDfuViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEditFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEditViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEvaluateDialogFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcHomePageFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcHomePageViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.device.game.push.GamePushFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.game.push.GamePushViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.device.gps.GpsHotStartFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.gps.GpsHotStartUpdateDialogFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.settings.BloodPressureAlarmFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.settings.BusinessCardFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.settings.BusinessCardViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.device.settings.CollectionCodeFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.settings.CollectionCodeViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.device.settings.DrinkWaterFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.settings.HardwareUpgradeFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.settings.HealthMonitorFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.settings.HeartRateAlarmFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.settings.LongTimeBrightDurationFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.settings.NotificationFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.settings.NotificationOtherFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.settings.ProtectionReminderFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.settings.QrCodeSettingsFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.settings.QrCodeSettingsViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.device.settings.ScreenFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.settings.SedentaryFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.settings.TurnWristLightingFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.song.push.AudioSelectFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.song.push.CancelTransferConfirmDialogFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.song.push.CompressConfirmDialogFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.song.push.DeleteSongConfirmDialogFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.device.song.push.SongSelectViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.device.sport.push.SportDfuDialogFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.device.sport.push.SportPushFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.dialog.AppUpgradeDialogFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.dialog.HardwareUpgradeDialogFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.friend.FriendAddFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.friend.FriendAddViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.friend.FriendDataFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.friend.FriendDataViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.friend.FriendEcgFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.friend.FriendEcgViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.friend.FriendFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.friend.FriendInfoFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.friend.FriendInfoViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.friend.FriendListFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.friend.FriendMsgFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.friend.FriendMsgVieModel_HiltModules;
import com.pritezo.melritec.pro.ui.friend.FriendRenameFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.friend.FriendRenameViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.friend.FriendSearchFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.friend.FriendSearchViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.friend.FriendViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.navi.bdmap.BdComponentActivity_GeneratedInjector;
import com.pritezo.melritec.pro.ui.navi.bdmap.BdNaviActivity_GeneratedInjector;
import com.pritezo.melritec.pro.ui.navi.bdmap.MyBdMapRouteFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.policy.AskPolicyActivity_GeneratedInjector;
import com.pritezo.melritec.pro.ui.policy.AskPolicyFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.policy.AskPolicyViewMode_HiltModules;
import com.pritezo.melritec.pro.ui.policy.PrivacyPolicyFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.settings.AccountManageFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.settings.AccountManageViewMode_HiltModules;
import com.pritezo.melritec.pro.ui.settings.EditIdentityIdFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.settings.EditIdentityIdViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.settings.EditUserFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.settings.ExerciseGoalFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.settings.FeedbackFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.settings.FeedbackViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.settings.SettingsFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.settings.SettingsViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.settings.ThemeSettingDialogFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.settings.UnitFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.settings.WechatSportFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.settings.assist.AssistViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.settings.assist.DeviceInfoFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.settings.assist.WeatherFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.settings.wh.WhDetailFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.settings.wh.WhHomePageFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.settings.wh.WhSettingsFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.sport.SportDetailActivity_GeneratedInjector;
import com.pritezo.melritec.pro.ui.sport.SportDetailViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.sport.SportFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.sport.SportGoalActivity_GeneratedInjector;
import com.pritezo.melritec.pro.ui.sport.SportHistoryFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.sport.SportHistoryViewModel_HiltModules;
import com.pritezo.melritec.pro.ui.sport.SportingActivity_GeneratedInjector;
import com.pritezo.melritec.pro.ui.sport.SportingViewMode_HiltModules;
import com.pritezo.melritec.pro.ui.sport.detail.SportDetailFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.sport.detail.SportPaceFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.sport.detail.SportTrackFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the nested component and module types; it has no state or behaviour of its own. The
 * nesting places every component in one compilation unit, and the modules name them through the
 * subcomponents attribute.
 */
public final class MyApplication_HiltComponents {
    /**
     * The private constructor stops instantiation, because only the nested types are used.
     */
    private MyApplication_HiltComponents() {
    }

    @Component(
            modules = {
                    ApplicationContextModule.class,
                    ApplicationModule.class,
                    CloudSyncWorker_HiltModule.class,
                    CoroutinesModule.class,
                    DataModule.class,
                    GpsHotStartWorker_HiltModule.class,
                    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                    HiltWrapper_WorkerFactoryModule.class,
                    ActivityRetainedCBuilderModule.class,
                    MavericksViewModelCBuilderModule.class,
                    ServiceCBuilderModule.class,
                    WeatherWorker_HiltModule.class
            }
    )
    @Singleton
    public abstract static class SingletonC implements MyApplication_GeneratedInjector,
            CreateMavericksViewModelComponent,
            MySmsBroadcastReceiver_GeneratedInjector,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            SingletonComponent,
            GeneratedComponent {
    }

    @Subcomponent(
            modules = {
                    AccountManageViewMode_HiltModules.KeyModule.class,
                    AigcEditViewModel_HiltModules.KeyModule.class,
                    AigcHomePageViewModel_HiltModules.KeyModule.class,
                    AigcResultViewModel_HiltModules.KeyModule.class,
                    AlarmViewModel_HiltModules.KeyModule.class,
                    AskPolicyViewMode_HiltModules.KeyModule.class,
                    AssistViewModel_HiltModules.KeyModule.class,
                    BloodPressureDetailViewModel_HiltModules.KeyModule.class,
                    BusinessCardViewModel_HiltModules.KeyModule.class,
                    CollectionCodeViewModel_HiltModules.KeyModule.class,
                    ContactsViewModel_HiltModules.KeyModule.class,
                    DeviceSpecifyViewModel_HiltModules.KeyModule.class,
                    DeviceViewModel_HiltModules.KeyModule.class,
                    DfuViewModel_HiltModules.KeyModule.class,
                    DialCustomDfuViewModel_HiltModules.KeyModule.class,
                    DialPushViewModel_HiltModules.KeyModule.class,
                    EcgDetailReportViewModel_HiltModules.KeyModule.class,
                    EcgHealthReportViewModel_HiltModules.KeyModule.class,
                    EcgViewModel_HiltModules.KeyModule.class,
                    EditIdentityIdViewModel_HiltModules.KeyModule.class,
                    FeedbackViewModel_HiltModules.KeyModule.class,
                    FriendAddViewModel_HiltModules.KeyModule.class,
                    FriendDataViewModel_HiltModules.KeyModule.class,
                    FriendEcgViewModel_HiltModules.KeyModule.class,
                    FriendInfoViewModel_HiltModules.KeyModule.class,
                    FriendMsgVieModel_HiltModules.KeyModule.class,
                    FriendRenameViewModel_HiltModules.KeyModule.class,
                    FriendSearchViewModel_HiltModules.KeyModule.class,
                    FriendViewModel_HiltModules.KeyModule.class,
                    GamePushViewModel_HiltModules.KeyModule.class,
                    HeartRateDetailViewModel_HiltModules.KeyModule.class,
                    HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    LaunchNavigationViewMode_HiltModules.KeyModule.class,
                    MineViewModel_HiltModules.KeyModule.class,
                    ActivityCBuilderModule.class,
                    ViewModelCBuilderModule.class,
                    OxygenDetailViewModel_HiltModules.KeyModule.class,
                    PressureDetailViewModel_HiltModules.KeyModule.class,
                    QrCodeSettingsViewModel_HiltModules.KeyModule.class,
                    MelnoRelCategoryViewModel_HiltModules.KeyModule.class,
                    SettingsViewModel_HiltModules.KeyModule.class,
                    JalleRenViewModel_HiltModules.KeyModule.class,
                    SongSelectViewModel_HiltModules.KeyModule.class,
                    SportDetailViewModel_HiltModules.KeyModule.class,
                    SportHistoryViewModel_HiltModules.KeyModule.class,
                    SportingViewMode_HiltModules.KeyModule.class,
                    TemperatureDetailViewModel_HiltModules.KeyModule.class
            }
    )
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
        // Builder exposed to the parent as ActivityRetainedComponentBuilder through the @Binds in
        // ActivityRetainedCBuilderModule; it is the only way to create this component.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Holds the ViewModel providers; Hilt builds one of these per ViewModel it creates, from the
     * activity-retained parent reached through ViewModelCBuilderModule, so a ViewModel can use
     * activity-retained and singleton bindings but nothing scoped to an activity or fragment. Each
     * BindsModule contributes the provider for one view-model type, and
     * HiltWrapper_HiltViewModelFactory_ViewModelModule adds the support bindings the factory
     * needs. ViewModelFactoriesEntryPoint is how HiltViewModelFactory reads those providers from a
     * fresh instance. A type present here but missing its KeyModule in ActivityRetainedC is not
     * recognised by the factory.
     */
    @Subcomponent(
            modules = {
                    AccountManageViewMode_HiltModules.BindsModule.class,
                    AigcEditViewModel_HiltModules.BindsModule.class,
                    AigcHomePageViewModel_HiltModules.BindsModule.class,
                    AigcResultViewModel_HiltModules.BindsModule.class,
                    AlarmViewModel_HiltModules.BindsModule.class,
                    AskPolicyViewMode_HiltModules.BindsModule.class,
                    AssistViewModel_HiltModules.BindsModule.class,
                    BloodPressureDetailViewModel_HiltModules.BindsModule.class,
                    BusinessCardViewModel_HiltModules.BindsModule.class,
                    CollectionCodeViewModel_HiltModules.BindsModule.class,
                    ContactsViewModel_HiltModules.BindsModule.class,
                    DeviceSpecifyViewModel_HiltModules.BindsModule.class,
                    DeviceViewModel_HiltModules.BindsModule.class,
                    DfuViewModel_HiltModules.BindsModule.class,
                    DialCustomDfuViewModel_HiltModules.BindsModule.class,
                    DialPushViewModel_HiltModules.BindsModule.class,
                    EcgDetailReportViewModel_HiltModules.BindsModule.class,
                    EcgHealthReportViewModel_HiltModules.BindsModule.class,
                    EcgViewModel_HiltModules.BindsModule.class,
                    EditIdentityIdViewModel_HiltModules.BindsModule.class,
                    FeedbackViewModel_HiltModules.BindsModule.class,
                    FriendAddViewModel_HiltModules.BindsModule.class,
                    FriendDataViewModel_HiltModules.BindsModule.class,
                    FriendEcgViewModel_HiltModules.BindsModule.class,
                    FriendInfoViewModel_HiltModules.BindsModule.class,
                    FriendMsgVieModel_HiltModules.BindsModule.class,
                    FriendRenameViewModel_HiltModules.BindsModule.class,
                    FriendSearchViewModel_HiltModules.BindsModule.class,
                    FriendViewModel_HiltModules.BindsModule.class,
                    GamePushViewModel_HiltModules.BindsModule.class,
                    HeartRateDetailViewModel_HiltModules.BindsModule.class,
                    HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                    LaunchNavigationViewMode_HiltModules.BindsModule.class,
                    MineViewModel_HiltModules.BindsModule.class,
                    OxygenDetailViewModel_HiltModules.BindsModule.class,
                    PressureDetailViewModel_HiltModules.BindsModule.class,
                    QrCodeSettingsViewModel_HiltModules.BindsModule.class,
                    MelnoRelCategoryViewModel_HiltModules.BindsModule.class,
                    SettingsViewModel_HiltModules.BindsModule.class,
                    JalleRenViewModel_HiltModules.BindsModule.class,
                    SongSelectViewModel_HiltModules.BindsModule.class,
                    SportDetailViewModel_HiltModules.BindsModule.class,
                    SportHistoryViewModel_HiltModules.BindsModule.class,
                    SportingViewMode_HiltModules.BindsModule.class,
                    TemperatureDetailViewModel_HiltModules.BindsModule.class
            }
    )
    public abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            GeneratedComponent {
        // Builder bound as ViewModelComponentBuilder by ViewModelCBuilderModule; Hilt's factory
        // obtains it from the activity-retained parent for each ViewModel it creates.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Component created for each Hilt activity instance, as a child of the activity-retained
     * component through ActivityCBuilderModule. The injector interfaces list the activities whose
     * fields are filled from this graph, which also reaches activity-retained and singleton
     * bindings. HiltWrapper_ActivityModule and the default ViewModel factories module supply the
     * activity itself and the ViewModel factory wiring. It installs the fragment and view builder
     * modules, and implements their builder entry points so the fragment and view managers can
     * create those children from it; an activity absent from this list is not injected.
     */
    @Subcomponent(
            modules = {
                    HiltWrapper_ActivityModule.class,
                    HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                    FragmentCBuilderModule.class,
                    ViewCBuilderModule.class
            }
    )
    public abstract static class ActivityC implements LaunchActivity_GeneratedInjector,
            MainActivity_GeneratedInjector,
            AuthActivity_GeneratedInjector,
            CameraActivity_GeneratedInjector,
            EcgHealthReportActivity_GeneratedInjector,
            DeviceQrCodeActivity_GeneratedInjector,
            BdComponentActivity_GeneratedInjector,
            BdNaviActivity_GeneratedInjector,
            AskPolicyActivity_GeneratedInjector,
            SportDetailActivity_GeneratedInjector,
            SportGoalActivity_GeneratedInjector,
            SportingActivity_GeneratedInjector,
            ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            GeneratedComponent {
        // Builder bound as ActivityComponentBuilder; the activity component manager reaches it
        // through the retained component's ActivityComponentBuilderEntryPoint and must have that
        // parent first.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Installed in ActivityRetainedC: the subcomponents attribute makes ActivityC a child of that
     * component, so ActivityC.Builder becomes a binding there.
     */
    @dagger.Module(subcomponents = ActivityC.class)
    interface ActivityCBuilderModule {
        /**
         * Lets code that asks for Hilt's ActivityComponentBuilder receive this component's
         * concrete builder.
         */
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed in ActivityC, so ViewC is a child of the activity component and views built with
     * it see activity-level bindings.
     */
    @dagger.Module(subcomponents = ViewC.class)
    interface ViewCBuilderModule {
        /**
         * Exposes ViewC's builder under Hilt's ViewComponentBuilder type, the type
         * ViewComponentManager asks for through the activity's entry point.
         */
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed in ActivityC, making FragmentC a child of the activity component, so each fragment
     * graph hangs off the activity that hosts it.
     */
    @dagger.Module(subcomponents = FragmentC.class)
    interface FragmentCBuilderModule {
        /**
         * Maps Hilt's FragmentComponentBuilder to FragmentC's builder, which
         * FragmentComponentManager obtains through the activity's
         * FragmentComponentBuilderEntryPoint.
         */
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Component for views whose context is an activity, built from the activity component; it
     * declares no modules or injectors of its own, so a view built with it sees the bindings of
     * the activity and the components above it.
     */
    @Subcomponent
    public abstract static class ViewC implements ViewComponent,
            GeneratedComponent {
        /**
         * Builder bound as ViewComponentBuilder in ViewCBuilderModule; it needs a live ActivityC
         * to be created.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Component created for each Hilt fragment, as a child of the activity component, so fragments
     * can use activity, activity-retained and singleton bindings. The injector interfaces list
     * every fragment and dialog fragment injected from this graph; a fragment left out of this
     * list is not injected. FragmentEntryPoint feeds the default ViewModel factories for
     * fragments. Installing ViewWithFragmentCBuilderModule and implementing its builder entry
     * point lets views inside a fragment get a child graph that also sees fragment bindings.
     */
    @Subcomponent(
            modules = ViewWithFragmentCBuilderModule.class
    )
    public abstract static class FragmentC implements DeviceFragment_GeneratedInjector,
            HomePageFragment_GeneratedInjector,
            MineFragment_GeneratedInjector,
            CameraFragment_GeneratedInjector,
            BloodPressureDetailFragment_GeneratedInjector,
            BloodPressureFragment_GeneratedInjector,
            ExerciseFragment_GeneratedInjector,
            HeartRateDetailFragment_GeneratedInjector,
            HeartRateFragment_GeneratedInjector,
            OxygenDetailFragment_GeneratedInjector,
            OxygenFragment_GeneratedInjector,
            PressureDetailFragment_GeneratedInjector,
            PressureFragment_GeneratedInjector,
            SleepFragment_GeneratedInjector,
            TemperatureDetailFragment_GeneratedInjector,
            TemperatureFragment_GeneratedInjector,
            EcgDetailFragment_GeneratedInjector,
            EcgDetailReportFragment_GeneratedInjector,
            EcgFragment_GeneratedInjector,
            EcgHealthReportDialogFragment_GeneratedInjector,
            AlarmFragment_GeneratedInjector,
            AlarmListFragment_GeneratedInjector,
            DeviceBindFragment_GeneratedInjector,
            DeviceConnectDialogFragment_GeneratedInjector,
            DeviceSpecifyFragment_GeneratedInjector,
            ContactsFragment_GeneratedInjector,
            DialPacketDfuDialogFragment_GeneratedInjector,
            DialPacketListFragment_GeneratedInjector,
            DialPacketParentFragment_GeneratedInjector,
            DialPushFragment_GeneratedInjector,
            DialCustomDfuDialogFragment_GeneratedInjector,
            DialCustomFragment_GeneratedInjector,
            AigcEditFragment_GeneratedInjector,
            AigcEvaluateDialogFragment_GeneratedInjector,
            AigcHomePageFragment_GeneratedInjector,
            AigcResultFragment_GeneratedInjector,
            GamePushFragment_GeneratedInjector,
            MelnoRelCategoryFragment_GeneratedInjector,
            GpsHotStartFragment_GeneratedInjector,
            GpsHotStartUpdateDialogFragment_GeneratedInjector,
            BloodPressureAlarmFragment_GeneratedInjector,
            BusinessCardFragment_GeneratedInjector,
            CollectionCodeFragment_GeneratedInjector,
            DrinkWaterFragment_GeneratedInjector,
            HardwareUpgradeFragment_GeneratedInjector,
            HealthMonitorFragment_GeneratedInjector,
            HeartRateAlarmFragment_GeneratedInjector,
            LongTimeBrightDurationFragment_GeneratedInjector,
            NotificationFragment_GeneratedInjector,
            NotificationOtherFragment_GeneratedInjector,
            ProtectionReminderFragment_GeneratedInjector,
            QrCodeSettingsFragment_GeneratedInjector,
            ScreenFragment_GeneratedInjector,
            SedentaryFragment_GeneratedInjector,
            TurnWristLightingFragment_GeneratedInjector,
            AudioSelectFragment_GeneratedInjector,
            CancelTransferConfirmDialogFragment_GeneratedInjector,
            CompressConfirmDialogFragment_GeneratedInjector,
            DeleteSongConfirmDialogFragment_GeneratedInjector,
            JalleRenFragment_GeneratedInjector,
            SportDfuDialogFragment_GeneratedInjector,
            SportPushFragment_GeneratedInjector,
            AppUpgradeDialogFragment_GeneratedInjector,
            HardwareUpgradeDialogFragment_GeneratedInjector,
            FriendAddFragment_GeneratedInjector,
            FriendDataFragment_GeneratedInjector,
            FriendEcgFragment_GeneratedInjector,
            FriendFragment_GeneratedInjector,
            FriendInfoFragment_GeneratedInjector,
            FriendListFragment_GeneratedInjector,
            FriendMsgFragment_GeneratedInjector,
            FriendRenameFragment_GeneratedInjector,
            FriendSearchFragment_GeneratedInjector,
            MyBdMapRouteFragment_GeneratedInjector,
            AskPolicyFragment_GeneratedInjector,
            PrivacyPolicyFragment_GeneratedInjector,
            AccountManageFragment_GeneratedInjector,
            EditIdentityIdFragment_GeneratedInjector,
            EditUserFragment_GeneratedInjector,
            ExerciseGoalFragment_GeneratedInjector,
            FeedbackFragment_GeneratedInjector,
            SettingsFragment_GeneratedInjector,
            ThemeSettingDialogFragment_GeneratedInjector,
            UnitFragment_GeneratedInjector,
            WechatSportFragment_GeneratedInjector,
            AssistFragment_GeneratedInjector,
            DeviceInfoFragment_GeneratedInjector,
            WeatherFragment_GeneratedInjector,
            WhDetailFragment_GeneratedInjector,
            WhHomePageFragment_GeneratedInjector,
            WhSettingsFragment_GeneratedInjector,
            SportFragment_GeneratedInjector,
            SportHistoryFragment_GeneratedInjector,
            SportDetailFragment_GeneratedInjector,
            SportPaceFragment_GeneratedInjector,
            SportTrackFragment_GeneratedInjector,
            FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent {
        // Builder bound as FragmentComponentBuilder; it can only be obtained from the activity
        // component that hosts the fragment.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Installed in FragmentC, so ViewWithFragmentC sits below the fragment component rather than
     * below the activity component like ViewC.
     */
    @dagger.Module(subcomponents = ViewWithFragmentC.class)
    interface ViewWithFragmentCBuilderModule {
        /**
         * Exposes ViewWithFragmentC's builder as Hilt's ViewWithFragmentComponentBuilder, the type
         * ViewComponentManager fetches through the fragment's entry point.
         */
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Component for views attached to a fragment, built from the fragment component; it adds no
     * modules, so its views see the fragment's bindings as well as those of every component above
     * it.
     */
    @Subcomponent
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
            GeneratedComponent {
        /**
         * Builder bound as ViewWithFragmentComponentBuilder in ViewWithFragmentCBuilderModule;
         * creating it requires a live FragmentC.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Component built for each Hilt service instance, as a direct child of the singleton component
     * through ServiceCBuilderModule, so services see singleton bindings only, never activity or
     * fragment ones. The three injector interfaces name the services whose fields are filled from
     * this graph. It adds no modules of its own.
     */
    @Subcomponent
    public abstract static class ServiceC implements DeviceService_GeneratedInjector,
            MyNotificationListenerService_GeneratedInjector,
            SportService_GeneratedInjector,
            ServiceComponent,
            GeneratedComponent {
        /**
         * Builder bound as ServiceComponentBuilder; ServiceComponentManager reaches it through the
         * singleton component's ServiceComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Installed in the singleton component, so MavericksViewModelC is a child of the root, not of
     * the activity-retained component, and its view models cannot reach activity-retained
     * bindings.
     */
    @dagger.Module(subcomponents = MavericksViewModelC.class)
    interface MavericksViewModelCBuilderModule {
        /**
         * Maps the app's MavericksViewModelComponentBuilder type to this component's builder, so
         * code asking for that builder from the singleton graph can create a Mavericks view-model
         * graph.
         */
        @Binds
        MavericksViewModelComponentBuilder bind(MavericksViewModelC.Builder builder);
    }

    /**
     * Installed in SingletonC, making ServiceC a child of the root component.
     */
    @dagger.Module(subcomponents = ServiceC.class)
    interface ServiceCBuilderModule {
        /**
         * Exposes ServiceC's builder as Hilt's ServiceComponentBuilder for the service component
         * manager.
         */
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, making ViewModelC a child of the activity-retained
     * component.
     */
    @dagger.Module(subcomponents = ViewModelC.class)
    interface ViewModelCBuilderModule {
        /**
         * Exposes ViewModelC's builder under Hilt's ViewModelComponentBuilder type, which the
         * view-model factory asks for.
         */
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    @MavericksViewModelScoped
    @Subcomponent(modules = MavericksViewModelsModule.class)
    public abstract static class MavericksViewModelC implements HiltMavericksEntryPoint,
            MavericksViewModelComponent,
            GeneratedComponent {
        /**
         * Builder bound as MavericksViewModelComponentBuilder in MavericksViewModelCBuilderModule;
         * each build gives a fresh graph and so fresh scoped instances.
         */
        @Subcomponent.Builder
        interface Builder extends MavericksViewModelComponentBuilder {
        }
    }

    /**
     * Installed in SingletonC, making ActivityRetainedC a child of the root component, the first
     * step of the activity, fragment and view branch.
     */
    @dagger.Module(subcomponents = ActivityRetainedC.class)
    interface ActivityRetainedCBuilderModule {
        /**
         * Maps Hilt's ActivityRetainedComponentBuilder to this builder; the retained-component
         * manager fetches it through the singleton component's
         * ActivityRetainedComponentBuilderEntryPoint.
         */
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }
}
