/*
 * Builds and wires the app's object graph as nested Hilt components, each holding references to
 * the ones above it. A caller sets the ApplicationContextModule on builder() and calls build() to
 * get the SingletonCImpl. Hilt then asks it for retained, service and Mavericks component
 * builders; the retained component opens one ActivityCImpl per activity, which in turn opens
 * fragment, view and view model components. All children reach shared objects only through
 * singletonComponent's provider fields, so a repository built for one screen is the same object a
 * service or another screen gets later. Every builder's build() throws until its seed is set.
 */
package com.pritezo.melritec.pro

import android.app.Activity
import android.app.Service
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.device2.DeviceManager
import com.pritezo.melritec.pro.di.ApplicationModule
import com.pritezo.melritec.pro.di.CoroutinesModule
import com.pritezo.melritec.pro.di.mavericks.AssistedViewModelFactory
import com.pritezo.melritec.pro.di.mavericks.CreateMavericksViewModelComponent
import com.pritezo.melritec.pro.di.mavericks.HiltMavericksEntryPoint
import com.pritezo.melritec.pro.di.mavericks.MavericksViewModelComponent
import com.pritezo.melritec.pro.di.mavericks.MavericksViewModelComponentBuilder
import com.pritezo.melritec.pro.function.DateMonitor
import com.pritezo.melritec.pro.function.DateMonitor_Factory
import com.pritezo.melritec.pro.function.MyNotificationListenerService
import com.pritezo.melritec.pro.function.MyNotificationListenerService_GeneratedInjector
import com.pritezo.melritec.pro.function.MyNotificationListenerService_MembersInjector
import com.pritezo.melritec.pro.function.CoreMonitor
import com.pritezo.melritec.pro.function.CoreMonitor_Factory
import com.pritezo.melritec.pro.function.FindPhoneManager
import com.pritezo.melritec.pro.function.FindPhoneManager_Factory
import com.pritezo.melritec.pro.utils.WomenHealthCalendar
import com.pritezo.melritec.pro.function.MySmsBroadcastReceiver
import com.pritezo.melritec.pro.function.MySmsBroadcastReceiver_GeneratedInjector
import com.pritezo.melritec.pro.function.MySmsBroadcastReceiver_MembersInjector
import com.pritezo.melritec.pro.shared.data.data.DataRepository
import com.pritezo.melritec.pro.shared.domain.auth.GetLastUsernameUseCase_Factory
import com.pritezo.melritec.pro.shared.domain.auth.SignInDirectlyUseCase_Factory
import com.pritezo.melritec.pro.shared.domain.auth.SignInStandardUseCase_Factory
import com.pritezo.melritec.pro.shared.domain.auth.SignInThirdPartyUseCase_Factory
import com.pritezo.melritec.pro.ui.HomePageFragment
import com.pritezo.melritec.pro.ui.HomePageFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.HomePageFragment_MembersInjector
import com.pritezo.melritec.pro.ui.auth.PlatformAuthUseCase_Factory
import com.pritezo.melritec.pro.ui.auth.SignInViewModel
import com.pritezo.melritec.pro.ui.auth.SignInViewModel_Factory
import com.pritezo.melritec.pro.ui.auth.SignInViewModel_Factory_Impl
import com.pritezo.melritec.pro.ui.data.AbsHealthFragment_MembersInjector
import com.airbnb.mvrx.MavericksViewModel
import com.pritezo.melritec.pro.function.DeviceService
import com.pritezo.melritec.pro.shared.AppEventDispatcher
import com.pritezo.melritec.pro.shared.AppEventDispatcherImpl
import com.pritezo.melritec.pro.function.DeviceService_GeneratedInjector
import com.pritezo.melritec.pro.function.DeviceService_MembersInjector
import com.pritezo.melritec.pro.shared.data.auth.AuthManager
import com.pritezo.melritec.pro.shared.data.auth.AuthManagerImpl_Factory
import com.pritezo.melritec.pro.shared.data.config.ExerciseGoalRepository
import com.pritezo.melritec.pro.shared.data.config.ExerciseGoalRepositoryImpl_Factory
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepositoryImpl_Factory
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepositoryImpl_Factory
import com.pritezo.melritec.pro.shared.data.data.DataRepositoryImpl
import com.pritezo.melritec.pro.shared.data.data.DataRepositoryImpl_Factory
import com.pritezo.melritec.pro.shared.data.data.SportRepositoryImpl
import com.pritezo.melritec.pro.shared.data.data.SportRepositoryImpl_Factory
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.device.DeviceManagerImpl_Factory
import com.pritezo.melritec.pro.shared.SharedConfigProvider
import com.pritezo.melritec.pro.shared.data.device.NotificationRepository
import com.pritezo.melritec.pro.shared.data.friend.FriendRepository
import com.pritezo.melritec.pro.shared.data.friend.FriendRepositoryImpl_Factory
import com.pritezo.melritec.pro.shared.data.device.NotificationRepositoryImpl_Factory
import com.pritezo.melritec.pro.shared.data.device.ShellRepository
import com.pritezo.melritec.pro.shared.data.device.ShellRepositoryImpl_Factory
import com.pritezo.melritec.pro.shared.data.hc.HealthConnectRepository
import com.pritezo.melritec.pro.shared.data.hc.HealthConnectRepositoryImpl
import com.pritezo.melritec.pro.shared.data.net.ApiClient
import com.pritezo.melritec.pro.shared.data.net.ApiService
import com.pritezo.melritec.pro.shared.data.notice.NoticeRepository
import com.pritezo.melritec.pro.shared.data.notice.NoticeRepositoryImpl
import com.pritezo.melritec.pro.shared.data.storage.GlobalStorageImpl
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManagerImpl
import com.pritezo.melritec.pro.shared.data.version.VersionRepository
import com.pritezo.melritec.pro.shared.data.version.VersionRepositoryImpl_Factory
import com.pritezo.melritec.pro.shared.data.wh.WomenHealthRepository
import com.pritezo.melritec.pro.shared.data.wh.WomenHealthRepositoryImpl_Factory
import com.pritezo.melritec.pro.shared.di.DataModule
import com.pritezo.melritec.pro.ui.AbsLaunchNavigationViewMode_MembersInjector
import com.pritezo.melritec.pro.ui.LaunchActivity
import com.pritezo.melritec.pro.ui.LaunchActivity_GeneratedInjector
import com.pritezo.melritec.pro.ui.LaunchNavigationViewMode
import com.pritezo.melritec.pro.ui.LaunchNavigationViewMode_Factory
import com.pritezo.melritec.pro.ui.MainActivity
import com.pritezo.melritec.pro.ui.MainActivity_GeneratedInjector
import com.pritezo.melritec.pro.ui.MainActivity_MembersInjector
import com.pritezo.melritec.pro.ui.auth.AuthActivity
import com.pritezo.melritec.pro.ui.auth.AuthActivity_GeneratedInjector
import com.pritezo.melritec.pro.ui.policy.AskPolicyActivity
import com.pritezo.melritec.pro.ui.policy.AskPolicyActivity_GeneratedInjector
import com.pritezo.melritec.pro.ui.policy.AskPolicyFragment
import com.pritezo.melritec.pro.ui.policy.AskPolicyFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.policy.AskPolicyViewMode
import com.pritezo.melritec.pro.ui.policy.AskPolicyViewMode_Factory
import com.pritezo.melritec.pro.ui.policy.PrivacyPolicyFragment
import com.pritezo.melritec.pro.ui.policy.PrivacyPolicyFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.policy.PrivacyPolicyFragment_MembersInjector
import com.pritezo.melritec.sdk.v2.FcSDK
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import com.pritezo.melritec.pro.ui.device.settings.CollectionCodeFragment
import com.pritezo.melritec.pro.ui.device.settings.CollectionCodeFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.settings.QrCodeSettingsFragment
import com.pritezo.melritec.pro.ui.device.settings.QrCodeSettingsFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.settings.BusinessCardFragment
import com.pritezo.melritec.pro.ui.device.settings.BusinessCardFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.settings.SedentaryFragment
import com.pritezo.melritec.pro.ui.device.settings.SedentaryFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.settings.SedentaryFragment_MembersInjector
import com.pritezo.melritec.pro.ui.device.settings.TurnWristLightingFragment
import com.pritezo.melritec.pro.ui.device.settings.TurnWristLightingFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.settings.TurnWristLightingFragment_MembersInjector
import com.pritezo.melritec.pro.ui.device.settings.BusinessCardViewModel
import com.pritezo.melritec.pro.ui.device.settings.BusinessCardViewModel_Factory
import com.pritezo.melritec.pro.ui.device.settings.CollectionCodeViewModel
import com.pritezo.melritec.pro.ui.device.settings.CollectionCodeViewModel_Factory
import com.pritezo.melritec.pro.ui.device.alarm.AlarmListFragment
import com.pritezo.melritec.pro.ui.device.alarm.AlarmListFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel
import com.pritezo.melritec.pro.ui.device.alarm.AlarmViewModel_Factory
import com.pritezo.melritec.pro.ui.device.settings.NotificationFragment
import com.pritezo.melritec.pro.ui.device.settings.NotificationFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.settings.NotificationFragment_MembersInjector
import com.pritezo.melritec.pro.shared.data.device.GpsHotStartRepository
import com.pritezo.melritec.pro.shared.data.device.GpsHotStartRepositoryImpl
import com.pritezo.melritec.pro.shared.data.location.LocationEngine
import com.pritezo.melritec.pro.shared.data.location.LocationRepository
import com.pritezo.melritec.pro.shared.data.location.LocationRepositoryImpl
import com.pritezo.melritec.pro.ui.device.gps.GpsHotStartFragment
import com.pritezo.melritec.pro.ui.device.gps.GpsHotStartFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.gps.GpsHotStartFragment_MembersInjector
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import com.squareup.moshi.Moshi
import com.pritezo.melritec.pro.ui.data.BloodPressureDetailFragment
import com.pritezo.melritec.pro.ui.data.BloodPressureDetailFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.data.BloodPressureDetailViewModel
import com.pritezo.melritec.pro.ui.data.BloodPressureDetailViewModel_Factory
import com.pritezo.melritec.pro.ui.data.HeartRateDetailFragment
import com.pritezo.melritec.pro.ui.data.HeartRateDetailFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.data.HeartRateDetailViewModel
import com.pritezo.melritec.pro.ui.data.HeartRateDetailViewModel_Factory
import com.pritezo.melritec.pro.ui.data.OxygenDetailFragment
import com.pritezo.melritec.pro.ui.data.OxygenDetailFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.data.OxygenDetailViewModel
import com.pritezo.melritec.pro.ui.data.OxygenDetailViewModel_Factory
import com.pritezo.melritec.pro.ui.data.PressureDetailFragment
import com.pritezo.melritec.pro.ui.data.PressureDetailFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.data.PressureDetailViewModel
import com.pritezo.melritec.pro.ui.data.PressureDetailViewModel_Factory
import com.pritezo.melritec.pro.ui.data.TemperatureDetailFragment
import com.pritezo.melritec.pro.ui.data.TemperatureDetailFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.data.TemperatureDetailFragment_MembersInjector
import com.pritezo.melritec.pro.ui.data.TemperatureDetailViewModel
import com.pritezo.melritec.pro.ui.data.TemperatureDetailViewModel_Factory
import com.pritezo.melritec.pro.ui.data.source.BloodPressureDetailSource_Factory
import com.pritezo.melritec.pro.ui.data.source.HeartRateDetailSource_Factory
import com.pritezo.melritec.pro.ui.data.source.OxygenDetailSource_Factory
import com.pritezo.melritec.pro.ui.data.source.PressureDetailSource_Factory
import com.pritezo.melritec.pro.ui.data.source.TemperatureDetailSource_Factory
import com.pritezo.melritec.pro.ui.data.BloodPressureFragment
import com.pritezo.melritec.pro.ui.data.BloodPressureFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.data.BloodPressureFragment_MembersInjector
import com.pritezo.melritec.pro.ui.data.ExerciseFragment
import com.pritezo.melritec.pro.ui.data.ExerciseFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.data.ExerciseFragment_MembersInjector
import com.pritezo.melritec.pro.ui.data.HeartRateFragment
import com.pritezo.melritec.pro.ui.data.HeartRateFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.data.HeartRateFragment_MembersInjector
import com.pritezo.melritec.pro.ui.data.OxygenFragment
import com.pritezo.melritec.pro.ui.data.OxygenFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.data.OxygenFragment_MembersInjector
import com.pritezo.melritec.pro.ui.data.PressureFragment
import com.pritezo.melritec.pro.ui.data.PressureFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.data.PressureFragment_MembersInjector
import com.pritezo.melritec.pro.ui.data.SleepFragment
import com.pritezo.melritec.pro.ui.data.SleepFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.data.SleepFragment_MembersInjector
import com.pritezo.melritec.pro.ui.data.TemperatureFragment
import com.pritezo.melritec.pro.ui.data.TemperatureFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.data.TemperatureFragment_MembersInjector
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentViewModel
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentViewModel_Factory
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentViewModel_Factory_Impl
import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel
import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel_Factory
import com.pritezo.melritec.pro.ui.device.dial.push.DialPacketDfuDialogFragment
import com.pritezo.melritec.pro.ui.device.dial.push.DialPacketDfuDialogFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.dial.push.DialPacketListFragment
import com.pritezo.melritec.pro.ui.device.dial.push.DialPacketListFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.dial.push.DialPacketListFragment_MembersInjector
import com.pritezo.melritec.pro.ui.device.dial.push.DialPacketListViewModel_Factory
import com.pritezo.melritec.pro.ui.device.dial.push.DialPacketListViewModel_Factory_Impl
import com.pritezo.melritec.pro.ui.device.dial.push.DialPacketParentFragment
import com.pritezo.melritec.pro.ui.device.dial.push.DialPacketParentFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.dial.push.DialPacketParentFragment_MembersInjector
import com.pritezo.melritec.pro.ui.device.dial.push.DialPushFragment
import com.pritezo.melritec.pro.ui.device.dial.push.DialPushFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel
import com.pritezo.melritec.pro.ui.device.dial.DfuViewModel_Factory
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomDfuDialogFragment
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomDfuDialogFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomDfuViewModel
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomDfuViewModel_Factory
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomFragment
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomFragment_MembersInjector
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomViewModel_Factory
import com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomViewModel_Factory_Impl
import com.pritezo.melritec.pro.ui.device.game.push.GamePushViewModel
import com.pritezo.melritec.pro.ui.device.game.push.GamePushViewModel_Factory
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryViewModel
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryViewModel_Factory
import com.pritezo.melritec.pro.shared.domain.game.GetFreeGameUseCase_Factory
import com.pritezo.melritec.pro.ui.settings.FeedbackViewModel
import com.pritezo.melritec.pro.ui.settings.FeedbackViewModel_Factory
import com.pritezo.melritec.pro.ui.device.album.AlbumViewModel
import com.pritezo.melritec.pro.ui.device.album.AlbumViewModel_Factory
import com.pritezo.melritec.pro.ui.device.book.BookViewModel
import com.pritezo.melritec.pro.ui.device.book.BookViewModel_Factory
import com.pritezo.melritec.pro.shared.data.device.AigcRepository
import com.pritezo.melritec.pro.shared.data.device.AigcRepositoryImpl_Factory
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEditViewModel
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEditViewModel_Factory
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEvaluateDialogFragment
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEvaluateDialogFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEditFragment
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcEditFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcHomePageFragment
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcHomePageFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultFragment
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcHomePageViewModel
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcHomePageViewModel_Factory
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultViewModel
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultViewModel_Factory
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel_Factory
import com.pritezo.melritec.pro.ui.device.song.push.CancelTransferConfirmDialogFragment
import com.pritezo.melritec.pro.ui.device.song.push.CancelTransferConfirmDialogFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.song.push.CompressConfirmDialogFragment
import com.pritezo.melritec.pro.ui.device.song.push.CompressConfirmDialogFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.song.push.DeleteSongConfirmDialogFragment
import com.pritezo.melritec.pro.ui.device.song.push.DeleteSongConfirmDialogFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.song.push.AudioSelectFragment
import com.pritezo.melritec.pro.ui.device.song.push.AudioSelectFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.song.push.SongSelectViewModel
import com.pritezo.melritec.pro.ui.device.song.push.SongSelectViewModel_Factory
import com.pritezo.melritec.pro.function.SportService
import com.pritezo.melritec.pro.function.SportService_GeneratedInjector
import com.pritezo.melritec.pro.function.SportService_MembersInjector
import com.pritezo.melritec.pro.shared.data.data.AppSportSaver
import com.pritezo.melritec.pro.shared.data.data.AppSportSaverImpl_Factory
import com.pritezo.melritec.pro.ui.device.contacts.ContactsFragment
import com.pritezo.melritec.pro.ui.device.contacts.ContactsFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.book.BookFragment
import com.pritezo.melritec.pro.ui.device.book.BookFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.book.BookFragment_MembersInjector
import com.pritezo.melritec.pro.ui.device.contacts.ContactsViewModel
import com.pritezo.melritec.pro.ui.device.contacts.ContactsViewModel_Factory
import com.pritezo.melritec.pro.ui.device.settings.HeartRateAlarmFragment
import com.pritezo.melritec.pro.ui.device.settings.HeartRateAlarmFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.sport.push.SportDfuDialogFragment
import com.pritezo.melritec.pro.ui.device.sport.push.SportDfuDialogFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.sport.push.SportPushFragment
import com.pritezo.melritec.pro.ui.device.sport.push.SportPushFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.sport.push.SportPushViewModel
import com.pritezo.melritec.pro.ui.device.sport.push.SportPushViewModel_Factory
import com.pritezo.melritec.pro.ui.device.sport.push.SportPushViewModel_Factory_Impl
import com.pritezo.melritec.pro.ui.device.settings.HeartRateAlarmFragment_MembersInjector
import com.pritezo.melritec.pro.ui.device.settings.BloodPressureAlarmFragment
import com.pritezo.melritec.pro.ui.device.settings.BloodPressureAlarmFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.settings.BloodPressureAlarmFragment_MembersInjector
import com.pritezo.melritec.pro.ui.device.settings.LongTimeBrightDurationFragment
import com.pritezo.melritec.pro.ui.device.settings.LongTimeBrightDurationFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.settings.LongTimeBrightDurationFragment_MembersInjector
import com.pritezo.melritec.pro.ui.device.settings.ScreenFragment
import com.pritezo.melritec.pro.ui.device.settings.ScreenFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.settings.ScreenFragment_MembersInjector
import com.pritezo.melritec.pro.ui.device.settings.NotificationOtherFragment
import com.pritezo.melritec.pro.ui.device.settings.NotificationOtherFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.settings.NotificationOtherFragment_MembersInjector
import com.pritezo.melritec.pro.ui.friend.FriendAddFragment
import com.pritezo.melritec.pro.ui.friend.FriendAddFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.friend.FriendListFragment
import com.pritezo.melritec.pro.ui.friend.FriendListFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.friend.FriendListFragment_MembersInjector
import com.pritezo.melritec.pro.ui.friend.FriendSearchFragment
import com.pritezo.melritec.pro.ui.friend.FriendSearchFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.friend.FriendSearchViewModel
import com.pritezo.melritec.pro.ui.friend.FriendSearchViewModel_Factory
import com.pritezo.melritec.pro.ui.friend.FriendViewModel
import com.pritezo.melritec.pro.ui.friend.FriendViewModel_Factory
import com.pritezo.melritec.pro.ui.settings.ExerciseGoalFragment
import com.pritezo.melritec.pro.ui.settings.ExerciseGoalFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.settings.ExerciseGoalFragment_MembersInjector
import com.pritezo.melritec.pro.ui.settings.FeedbackFragment
import com.pritezo.melritec.pro.ui.settings.FeedbackFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.settings.ThemeDialogEntryPoint
import com.pritezo.melritec.pro.ui.settings.WechatSportFragment
import com.pritezo.melritec.pro.ui.settings.WechatSportFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.settings.WechatSportFragment_MembersInjector
import com.pritezo.melritec.pro.shared.data.device.DialRepository
import com.pritezo.melritec.pro.shared.data.device.DialRepositoryImpl_Factory
import com.pritezo.melritec.pro.shared.data.device.GameRepository
import com.pritezo.melritec.pro.shared.data.device.GameRepositoryImpl_Factory
import com.pritezo.melritec.pro.shared.data.device.SportPushRepository
import com.pritezo.melritec.pro.shared.data.device.SportPushRepositoryImpl_Factory
import com.pritezo.melritec.pro.shared.data.feedback.FeedbackFileHelper
import com.pritezo.melritec.pro.shared.data.feedback.FeedbackRepository
import com.pritezo.melritec.pro.shared.data.feedback.FeedbackRepositoryImpl_Factory
import com.pritezo.melritec.pro.ui.MineViewModel
import com.pritezo.melritec.pro.ui.MineViewModel_Factory
import com.pritezo.melritec.pro.ui.DeviceViewModel
import com.pritezo.melritec.pro.ui.DeviceViewModel_Factory
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailReportViewModel
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailReportViewModel_Factory
import com.pritezo.melritec.pro.ui.data.ecg.EcgViewModel
import com.pritezo.melritec.pro.ui.data.ecg.EcgViewModel_Factory
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportActivity
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportActivity_GeneratedInjector
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportActivity_MembersInjector
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportDialogFragment
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportDialogFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportViewModel
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportViewModel_Factory
import com.pritezo.melritec.pro.shared.domain.data.EcgAlgorithmUseCase
import com.pritezo.melritec.pro.ui.device.settings.QrCodeSettingsViewModel
import com.pritezo.melritec.pro.ui.device.settings.QrCodeSettingsViewModel_Factory
import com.pritezo.melritec.pro.ui.friend.FriendAddViewModel
import com.pritezo.melritec.pro.ui.friend.FriendAddViewModel_Factory
import com.pritezo.melritec.pro.ui.friend.FriendDataViewModel
import com.pritezo.melritec.pro.ui.friend.FriendDataViewModel_Factory
import com.pritezo.melritec.pro.ui.friend.FriendEcgViewModel
import com.pritezo.melritec.pro.ui.friend.FriendEcgViewModel_Factory
import com.pritezo.melritec.pro.ui.friend.FriendInfoViewModel
import com.pritezo.melritec.pro.ui.friend.FriendInfoViewModel_Factory
import com.pritezo.melritec.pro.ui.friend.FriendMsgVieModel
import com.pritezo.melritec.pro.ui.friend.FriendMsgVieModel_Factory
import com.pritezo.melritec.pro.ui.friend.FriendRenameViewModel
import com.pritezo.melritec.pro.ui.friend.FriendRenameViewModel_Factory
import com.pritezo.melritec.pro.ui.settings.AccountManageViewMode
import com.pritezo.melritec.pro.ui.settings.AccountManageViewMode_Factory
import com.pritezo.melritec.pro.ui.settings.EditIdentityIdViewModel
import com.pritezo.melritec.pro.ui.settings.EditIdentityIdViewModel_Factory
import com.pritezo.melritec.pro.ui.settings.SettingsViewModel
import com.pritezo.melritec.pro.ui.settings.SettingsViewModel_Factory
import com.pritezo.melritec.pro.ui.sport.SportDetailViewModel
import com.pritezo.melritec.pro.ui.sport.SportDetailViewModel_Factory
import com.pritezo.melritec.pro.ui.sport.SportHistoryViewModel
import com.pritezo.melritec.pro.ui.sport.SportHistoryViewModel_Factory
import com.pritezo.melritec.pro.ui.sport.SportingViewMode
import com.pritezo.melritec.pro.ui.sport.SportingViewMode_Factory
import com.pritezo.melritec.pro.ui.auth.AuthCodeViewModel
import com.pritezo.melritec.pro.ui.auth.AuthCodeViewModel_Factory
import com.pritezo.melritec.pro.ui.auth.AuthCodeViewModel_Factory_Impl
import com.pritezo.melritec.pro.ui.auth.FillUserViewModel
import com.pritezo.melritec.pro.ui.auth.FillUserViewModel_Factory
import com.pritezo.melritec.pro.ui.auth.FillUserViewModel_Factory_Impl
import com.pritezo.melritec.pro.ui.auth.ResetPwdViewModel
import com.pritezo.melritec.pro.ui.auth.ResetPwdViewModel_Factory
import com.pritezo.melritec.pro.ui.auth.ResetPwdViewModel_Factory_Impl
import com.pritezo.melritec.pro.ui.auth.SignUpViewModel
import com.pritezo.melritec.pro.ui.auth.SignUpViewModel_Factory
import com.pritezo.melritec.pro.ui.auth.SignUpViewModel_Factory_Impl
import com.pritezo.melritec.pro.ui.device.bind.DeviceConnectViewMode
import com.pritezo.melritec.pro.ui.device.bind.DeviceConnectViewMode_Factory
import com.pritezo.melritec.pro.ui.device.bind.DeviceConnectViewMode_Factory_Impl
import com.pritezo.melritec.pro.ui.settings.AccountBindViewModel
import com.pritezo.melritec.pro.ui.settings.AccountBindViewModel_Factory
import com.pritezo.melritec.pro.ui.settings.AccountBindViewModel_Factory_Impl
import com.pritezo.melritec.pro.ui.settings.AccountDeleteViewModel
import com.pritezo.melritec.pro.ui.settings.AccountDeleteViewModel_Factory
import com.pritezo.melritec.pro.ui.settings.AccountDeleteViewModel_Factory_Impl
import com.pritezo.melritec.pro.ui.settings.ModifyPwdViewModel
import com.pritezo.melritec.pro.ui.settings.ModifyPwdViewModel_Factory
import com.pritezo.melritec.pro.ui.settings.ModifyPwdViewModel_Factory_Impl
import com.pritezo.melritec.pro.shared.domain.auth.RequestAuthCodeUseCase_Factory
import com.pritezo.melritec.pro.shared.domain.auth.FillUserUseCase_Factory
import com.pritezo.melritec.pro.shared.domain.auth.ResetPwdUseCase_Factory
import com.pritezo.melritec.pro.shared.domain.auth.SignUpUseCase_Factory
import com.pritezo.melritec.pro.shared.domain.auth.AccountDeleteUseCase_Factory
import com.pritezo.melritec.pro.shared.domain.config.AccountBindUseCase_Factory
import com.pritezo.melritec.pro.shared.domain.config.ModifyPwdUseCase_Factory
import com.pritezo.melritec.pro.shared.data.auth.AuthManagerImpl
import com.pritezo.melritec.pro.shared.data.data.SportRepository
import com.pritezo.melritec.pro.shared.data.device.QrCodeRepository
import com.pritezo.melritec.pro.shared.data.device.QrCodeRepositoryImpl_Factory
import com.pritezo.melritec.pro.shared.data.device.WechatSportRepository
import com.pritezo.melritec.pro.shared.data.device.WechatSportRepositoryImpl_Factory
import com.pritezo.melritec.pro.shared.data.friend.FriendDataRepository
import com.pritezo.melritec.pro.shared.data.friend.FriendDataRepositoryImpl_Factory
import com.pritezo.melritec.pro.shared.data.work.CloudSyncRepository
import com.pritezo.melritec.pro.shared.data.work.CloudSyncRepositoryImpl_Factory
import com.pritezo.melritec.pro.shared.data.work.WeatherRepository
import com.pritezo.melritec.pro.shared.data.work.WeatherRepositoryImpl_Factory
import com.pritezo.melritec.pro.shared.data.work.CloudSyncWorker_AssistedFactory_Impl
import com.pritezo.melritec.pro.shared.data.work.CloudSyncWorker_Factory
import com.pritezo.melritec.pro.shared.data.work.GpsHotStartWorker_AssistedFactory_Impl
import com.pritezo.melritec.pro.shared.data.work.GpsHotStartWorker_Factory
import com.pritezo.melritec.pro.shared.data.work.WeatherWorker
import com.pritezo.melritec.pro.shared.data.work.WeatherWorker_AssistedFactory
import com.pritezo.melritec.pro.shared.data.work.WeatherWorker_Factory
import com.pritezo.melritec.pro.shared.data.work.WorkRepository
import com.pritezo.melritec.pro.shared.data.work.WorkRepositoryImpl_Factory
import com.pritezo.melritec.pro.ui.settings.assist.WeatherFragment
import com.pritezo.melritec.pro.ui.settings.assist.WeatherFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.settings.assist.WeatherFragment_MembersInjector
import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment
import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment_MembersInjector
import com.pritezo.melritec.pro.ui.settings.assist.AssistViewModel
import com.pritezo.melritec.pro.ui.settings.assist.AssistViewModel_Factory
import com.pritezo.melritec.pro.ui.DeviceFragment
import com.pritezo.melritec.pro.ui.DeviceFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.DeviceFragment_MembersInjector
import com.pritezo.melritec.pro.ui.MineFragment
import com.pritezo.melritec.pro.ui.MineFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.camera.CameraActivity
import com.pritezo.melritec.pro.ui.camera.CameraActivity_GeneratedInjector
import com.pritezo.melritec.pro.ui.camera.CameraFragment
import com.pritezo.melritec.pro.ui.camera.CameraFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.camera.CameraFragment_MembersInjector
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailReportFragment
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailReportFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailFragment
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailFragment_MembersInjector
import com.pritezo.melritec.pro.ui.data.ecg.EcgFragment
import com.pritezo.melritec.pro.ui.data.ecg.EcgFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.data.ecg.EcgFragment_MembersInjector
import com.pritezo.melritec.pro.ui.device.alarm.AlarmFragment
import com.pritezo.melritec.pro.ui.device.alarm.AlarmFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.bind.DeviceConnectDialogFragment
import com.pritezo.melritec.pro.ui.device.bind.DeviceConnectDialogFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.bind.DeviceConnectDialogFragment_MembersInjector
import com.pritezo.melritec.pro.ui.device.bind.DeviceBindFragment
import com.pritezo.melritec.pro.ui.device.bind.DeviceBindFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.bind.DeviceBindFragment_MembersInjector
import com.pritezo.melritec.pro.ui.device.bind.DeviceQrCodeActivity
import com.pritezo.melritec.pro.ui.device.bind.DeviceQrCodeActivity_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.bind.DeviceSpecifyFragment
import com.pritezo.melritec.pro.ui.device.bind.DeviceSpecifyFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.bind.DeviceSpecifyFragment_MembersInjector
import com.pritezo.melritec.pro.ui.device.bind.DeviceSpecifyViewModel
import com.pritezo.melritec.pro.ui.device.bind.DeviceSpecifyViewModel_Factory
import com.pritezo.melritec.pro.ui.device.game.push.GamePushFragment
import com.pritezo.melritec.pro.ui.device.game.push.GamePushFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryFragment
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.settings.DrinkWaterFragment
import com.pritezo.melritec.pro.ui.device.settings.DrinkWaterFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.settings.DrinkWaterFragment_MembersInjector
import com.pritezo.melritec.pro.ui.device.settings.HealthMonitorFragment
import com.pritezo.melritec.pro.ui.device.settings.HealthMonitorFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.settings.HealthMonitorFragment_MembersInjector
import com.pritezo.melritec.pro.ui.device.settings.ProtectionReminderFragment
import com.pritezo.melritec.pro.ui.device.settings.ProtectionReminderFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.device.settings.ProtectionReminderFragment_MembersInjector
import com.pritezo.melritec.pro.ui.dialog.AppUpgradeDialogFragment
import com.pritezo.melritec.pro.ui.dialog.AppUpgradeDialogFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.dialog.AppUpgradeDialogFragment_MembersInjector
import com.pritezo.melritec.pro.ui.friend.FriendDataFragment
import com.pritezo.melritec.pro.ui.friend.FriendDataFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.friend.FriendEcgFragment
import com.pritezo.melritec.pro.ui.friend.FriendEcgFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.friend.FriendFragment
import com.pritezo.melritec.pro.ui.friend.FriendFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.friend.FriendInfoFragment
import com.pritezo.melritec.pro.ui.friend.FriendInfoFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.friend.FriendMsgFragment
import com.pritezo.melritec.pro.ui.friend.FriendMsgFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.friend.FriendRenameFragment
import com.pritezo.melritec.pro.ui.friend.FriendRenameFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.settings.AccountManageFragment
import com.pritezo.melritec.pro.ui.settings.AccountManageFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.settings.EditIdentityIdFragment
import com.pritezo.melritec.pro.ui.settings.EditIdentityIdFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.settings.EditUserFragment
import com.pritezo.melritec.pro.ui.settings.EditUserFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.settings.EditUserFragment_MembersInjector
import com.pritezo.melritec.pro.ui.settings.SettingsFragment
import com.pritezo.melritec.pro.ui.settings.SettingsFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.settings.UnitFragment
import com.pritezo.melritec.pro.ui.settings.UnitFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.settings.UnitFragment_MembersInjector
import com.pritezo.melritec.pro.ui.settings.wh.WhHomePageFragment
import com.pritezo.melritec.pro.ui.settings.wh.WhHomePageFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.settings.wh.WhHomePageFragment_MembersInjector
import com.pritezo.melritec.pro.ui.settings.wh.WhSettingsFragment
import com.pritezo.melritec.pro.ui.settings.wh.WhSettingsFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.settings.wh.WhSettingsFragment_MembersInjector
import com.pritezo.melritec.pro.ui.settings.wh.WhDetailFragment
import com.pritezo.melritec.pro.ui.settings.wh.WhDetailFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.settings.wh.WhDetailFragment_MembersInjector
import com.pritezo.melritec.pro.ui.settings.assist.DeviceInfoFragment
import com.pritezo.melritec.pro.ui.settings.assist.DeviceInfoFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.settings.assist.DeviceInfoFragment_MembersInjector
import com.pritezo.melritec.pro.ui.sport.SportFragment
import com.pritezo.melritec.pro.ui.sport.SportFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.sport.SportFragment_MembersInjector
import com.pritezo.melritec.pro.ui.sport.SportGoalActivity
import com.pritezo.melritec.pro.ui.sport.SportGoalActivity_GeneratedInjector
import com.pritezo.melritec.pro.ui.sport.SportGoalActivity_MembersInjector
import com.pritezo.melritec.pro.ui.sport.SportingActivity
import com.pritezo.melritec.pro.ui.sport.SportingActivity_GeneratedInjector
import com.pritezo.melritec.pro.ui.sport.SportingActivity_MembersInjector
import com.pritezo.melritec.pro.ui.sport.SportHistoryFragment
import com.pritezo.melritec.pro.ui.sport.SportHistoryFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.sport.SportHistoryFragment_MembersInjector
import com.pritezo.melritec.pro.ui.sport.SportDetailActivity_GeneratedInjector
import com.pritezo.melritec.pro.ui.sport.detail.SportDetailActivity
import com.pritezo.melritec.pro.ui.sport.detail.SportDetailFragment
import com.pritezo.melritec.pro.ui.sport.detail.SportDetailFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.sport.detail.SportPaceFragment
import com.pritezo.melritec.pro.ui.sport.detail.SportPaceFragment_GeneratedInjector
import com.pritezo.melritec.pro.ui.sport.detail.SportTrackFragment
import com.pritezo.melritec.pro.ui.sport.detail.SportTrackFragment_GeneratedInjector

/**
 * The Hilt component tree of [MyApplication], written by hand in the shape that Dagger generates
 * for MyApplication_HiltComponents (annotation processing is off in this build). It holds the
 * bindings of the Hilt screens in the build: the launch path (LaunchActivity, AskPolicyActivity,
 * AuthActivity, MainActivity, DeviceService), the main screen's tabs and the device, friend,
 * settings and sport screens (their X_GeneratedInjector), their @HiltViewModel view models
 * ([viewModelKeys]) and the Mavericks view models' assisted factories, with the singletons of the
 * data layer that they need. Bindings follow DataModule, ApplicationModule, CoroutinesModule and the classes' generated
 * factories and members injectors. A screen that joins the running program adds its injector
 * interface and bindings here.
 */
class DaggerMyApplication_HiltComponents_SingletonC private constructor() {

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    /**
     * Collects the one seed the singleton component needs. The setter returns this so it chains
     * into build(), and calling it twice keeps only the last module.
     */
    class Builder {
        /**
         * Stays null until set, and no default module is ever made here, so the context must
         * always come from the caller.
         */
        private var applicationContextModule: ApplicationContextModule? = null

        fun applicationContextModule(applicationContextModule: ApplicationContextModule): Builder {
            this.applicationContextModule = applicationContextModule
            return this
        }

        /**
         * Each call makes a fresh SingletonCImpl with its own set of singletons, sharing nothing
         * with any earlier result. Two builds from the same module therefore give two AppDatabase
         * instances, two ApiClients and two DeviceManagers. One SingletonCImpl must serve the
         * whole process if its singletons are to stay single.
         */
        fun build(): SingletonCImpl {
            // Throws IllegalStateException with this message when the module was never set. The !!
            // that follows is needed because Kotlin cannot smart-cast a mutable property after a
            // check.
            checkNotNull(applicationContextModule) { "ApplicationContextModule must be set" }
            return SingletonCImpl(applicationContextModule!!)
        }
    }

    /**
     * The singleton component. Scoped bindings are held in double-checked providers, so each is
     * built once, on first use.
     */
    class SingletonCImpl internal constructor(
        private val applicationContextModule: ApplicationContextModule,
    ) : GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        CreateMavericksViewModelComponent,
        WomenHealthCalendar.WomenHealthCalendarEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        MySmsBroadcastReceiver_GeneratedInjector {

        /**
         * One instance of each module per component. Every provides call below runs on these three
         * objects, so any state a module keeps belongs to this SingletonCImpl alone.
         */
        private val dataModule = DataModule()
        private val applicationModule = ApplicationModule()
        private val coroutinesModule = CoroutinesModule()

        /**
         * Wraps a block in DoubleCheck.provider. The first get() runs the block under a lock and
         * stores the result; every later get(), from any thread, returns that stored instance. A
         * block must never ask for its own provider, directly or through another block, or the
         * calls recurse without end. The cast only restores the Provider<T> type.
         */
        private fun <T : Any> singleton(block: () -> T): Provider<T> {
            return DoubleCheck.provider<Provider<T>, T>(Provider { block() }) as Provider<T>
        }

        /**
         * No caching: every get() runs the block again. Whether that yields a new object depends
         * on the block; several unscoped blocks below pass an existing singleton through a
         * DataModule method, while others construct a new implementation each time.
         */
        private fun <T : Any> unscoped(block: () -> T): Provider<T> {
            return Provider { block() }
        }

        /**
         * The application context (ApplicationContextModule).
         */
        val context: Context
            get() = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)

        @JvmField
        val applicationScopeProvider: Provider<CoroutineScope> = singleton { coroutinesModule.provideApplicationScope() }

        /**
         * Unscoped, so coroutinesModule.provideDispatcher runs on every get. It is read often: by
         * the database, UserStorageManagerImpl, FeedbackRepositoryImpl, EcgAlgorithmUseCase,
         * GetFreeGameUseCase, and every auth use case factory in the Mavericks component, which
         * hold the provider itself.
         */
        val dispatcherProvider: Provider<CoroutineDispatcher> = unscoped { coroutinesModule.provideDispatcher() }

        /**
         * One Moshi for the whole graph, shared by GlobalStorageImpl, the database, ApiClient,
         * DataRepositoryImpl, SportRepositoryImpl, DialRepository and FeedbackRepository.
         */
        val moshiProvider: Provider<Moshi> = singleton { dataModule.moshi() }

        /**
         * The single storage behind both publicStorageProvider and internalStorageProvider. Its
         * first get also creates the application scope and Moshi if nothing has built them yet,
         * because the arguments are evaluated left to right before the constructor runs.
         */
        val globalStorageImplProvider: Provider<GlobalStorageImpl> = singleton {
            GlobalStorageImpl(context, applicationScopeProvider.get(), moshiProvider.get())
        }

        /**
         * Unscoped: dataModule.publicStorage runs on every get, each time with the same
         * GlobalStorageImpl. Readers include LaunchActivity, PrivacyPolicyFragment,
         * HomePageFragment, DeviceFragment, AppUpgradeDialogFragment, ShellRepository,
         * VersionRepository, MineViewModel, SettingsViewModel, the two launch view models and
         * EcgAlgorithmUseCase.
         */
        @JvmField
        val publicStorageProvider: Provider<PublicStorage> = unscoped { dataModule.publicStorage(globalStorageImplProvider.get()) }

        /**
         * Same pattern as publicStorageProvider, over the same GlobalStorageImpl. Most singletons
         * below take it, so the first get of nearly any repository starts by building
         * GlobalStorageImpl.
         */
        val internalStorageProvider: Provider<InternalStorage> = unscoped { dataModule.internalStorage(globalStorageImplProvider.get()) }

        /**
         * Built once from the application context, a dispatcher, Moshi and InternalStorage. Its
         * first get builds GlobalStorageImpl on the way. Nearly every repository below takes this
         * database, so they all work on one instance.
         */
        val appDatabaseProvider: Provider<AppDatabase> = singleton {
            dataModule.database(context, dispatcherProvider.get(), moshiProvider.get(), internalStorageProvider.get())
        }

        /**
         * AppEventDispatcherImpl is created inside the block, bound to the application scope, and
         * handed to applicationModule.provideAppEventDispatcher. Because the block is scoped it
         * runs once, and one dispatcher serves the graph, ApiClient included.
         */
        val appEventDispatcherProvider: Provider<AppEventDispatcher> = singleton {
            applicationModule.provideAppEventDispatcher(AppEventDispatcherImpl(applicationScopeProvider.get()))
        }

        /**
         * The one ApiClient. Building it first builds the storage, Moshi and the event dispatcher
         * if they do not exist yet. In this component only apiServiceProvider reads it.
         */
        val apiClientProvider: Provider<ApiClient> = singleton {
            ApiClient(
                context, applicationScopeProvider.get(), internalStorageProvider.get(), moshiProvider.get(),
                appEventDispatcherProvider.get(),
            )
        }

        /**
         * Unscoped over the one ApiClient: dataModule.apiService runs on every get. Almost every
         * repository and several use case factories read this provider, so the first get anywhere
         * also builds ApiClient and all it depends on.
         */
        val apiServiceProvider: Provider<ApiService> = unscoped { dataModule.apiService(apiClientProvider.get()) }

        /**
         * UserStorageManagerImpl is built here and passed to dataModule.userStorageManager. Being
         * scoped, it is shared by DeviceManager, AuthManagerImpl, DeviceFragment and the data,
         * sport, women health, notification, friend, GPS hot start and cloud sync repositories.
         */
        val userStorageManagerProvider: Provider<UserStorageManager> = singleton {
            dataModule.userStorageManager(
                UserStorageManagerImpl(context, applicationScopeProvider.get(), dispatcherProvider.get(), internalStorageProvider.get())
            )
        }

        /**
         * Unscoped, so applicationModule.provideFcSDK runs on every get. In the code shown only
         * the DeviceManager block reads it, and that block runs once.
         */
        val fcSDKProvider: Provider<FcSDK> = unscoped { applicationModule.provideFcSDK(context) }

        /**
         * Built from the app scope, InternalStorage, ApiService, the database and the context. It
         * is shared by DeviceManager, CloudSyncRepository, MainActivity, SportingActivity, the Ecg
         * screens, EditUserFragment, several view models, and the AccountBind and ModifyPwd use
         * case factories.
         */
        val userInfoRepositoryProvider: Provider<UserInfoRepository> = singleton {
            dataModule.userInfo(
                UserInfoRepositoryImpl_Factory.newInstance(
                    applicationScopeProvider.get(), internalStorageProvider.get(), apiServiceProvider.get(),
                    appDatabaseProvider.get(), context,
                )
            )
        }

        /**
         * Built from the same four inputs as exerciseGoalRepositoryProvider below, passed in the
         * same order. Many screens take it directly; DeviceManager and CloudSyncRepository also
         * hold this one instance.
         */
        val unitConfigRepositoryProvider: Provider<UnitConfigRepository> = singleton {
            dataModule.unitConfig(
                UnitConfigRepositoryImpl_Factory.newInstance(
                    applicationScopeProvider.get(), internalStorageProvider.get(), appDatabaseProvider.get(),
                    apiServiceProvider.get(),
                )
            )
        }

        /**
         * Same inputs as unitConfigRepositoryProvider. It is read by DeviceManager,
         * CloudSyncRepository, HomePageFragment, ExerciseGoalFragment and ExerciseFragment, all of
         * which get this one object.
         */
        val exerciseGoalRepositoryProvider: Provider<ExerciseGoalRepository> = singleton {
            dataModule.exerciseGoal(
                ExerciseGoalRepositoryImpl_Factory.newInstance(
                    applicationScopeProvider.get(), internalStorageProvider.get(), appDatabaseProvider.get(),
                    apiServiceProvider.get(),
                )
            )
        }

        /**
         * Built from the database, ApiService and PublicStorage. DeviceManager receives it only
         * through DoubleCheck.lazy, so building DeviceManager does not build this. DeviceFragment
         * and DeviceSpecifyViewModel get it directly, so one of them may be what first builds it.
         */
        val shellRepositoryProvider: Provider<ShellRepository> = singleton {
            dataModule.shell(
                ShellRepositoryImpl_Factory.newInstance(appDatabaseProvider.get(), apiServiceProvider.get(), publicStorageProvider.get())
            )
        }

        /**
         * applicationModule.provideHealthConnectWriter is called inside this block and nowhere
         * else shown, so the single HealthConnectRepositoryImpl gets the only writer made here.
         * DataRepositoryImpl and DeviceManager hold this repository through Lazy, so it is built
         * only when one of them first calls get() on that Lazy.
         */
        val healthConnectRepositoryProvider: Provider<HealthConnectRepository> = singleton {
            dataModule.healthConnect(
                HealthConnectRepositoryImpl(
                    context, applicationScopeProvider.get(), appDatabaseProvider.get(),
                    applicationModule.provideHealthConnectWriter(),
                )
            )
        }

        /**
         * The concrete DataRepositoryImpl, held as one instance so that dataRepositoryProvider,
         * DeviceManager and CloudSyncRepository all see the same object. HealthConnectRepository
         * comes in as a Lazy, so creating this repository does not build it.
         */
        val dataRepositoryImplProvider: Provider<DataRepositoryImpl> = singleton {
            DataRepositoryImpl_Factory.newInstance(
                context, internalStorageProvider.get(), appDatabaseProvider.get(), applicationScopeProvider.get(),
                userStorageManagerProvider.get(), apiServiceProvider.get(), moshiProvider.get(),
                DoubleCheck.lazy<Provider<HealthConnectRepository>, HealthConnectRepository>(healthConnectRepositoryProvider),
            )
        }

        /**
         * One SportRepositoryImpl. It sits behind sportRepositoryProvider and behind the Lazies
         * held by DeviceManager and WechatSportRepositoryImpl; CloudSyncRepository takes it
         * directly.
         */
        val sportRepositoryImplProvider: Provider<SportRepositoryImpl> = singleton {
            SportRepositoryImpl_Factory.newInstance(
                internalStorageProvider.get(), appDatabaseProvider.get(), applicationScopeProvider.get(),
                userStorageManagerProvider.get(), apiServiceProvider.get(), moshiProvider.get(),
            )
        }

        /**
         * One WomenHealthRepository for HomePageFragment, the Wh screens, DeviceManager,
         * CoreMonitor and the WomenHealthCalendar entry point, so all of them share one object.
         */
        val womenHealthRepositoryProvider: Provider<WomenHealthRepository> = singleton {
            dataModule.womenHealth(
                WomenHealthRepositoryImpl_Factory.newInstance(
                    applicationScopeProvider.get(), internalStorageProvider.get(), appDatabaseProvider.get(),
                    userStorageManagerProvider.get(),
                )
            )
        }

        /**
         * A singleton read two ways. DeviceManager and the two notification fragments get it
         * eagerly. CoreMonitor, MySmsBroadcastReceiver and MyNotificationListenerService hold it
         * through Lazy and build it only on first use, if nothing has built it earlier.
         */
        val notificationRepositoryProvider: Provider<NotificationRepository> = singleton {
            dataModule.notification(
                NotificationRepositoryImpl_Factory.newInstance(
                    internalStorageProvider.get(), userStorageManagerProvider.get(), appDatabaseProvider.get(),
                )
            )
        }

        /**
         * applicationModule.provideLocationEngine runs once. LocationRepositoryImpl holds the
         * engine as a Lazy, so it is made only when that repository first asks for it.
         */
        val locationEngineProvider: Provider<LocationEngine> = singleton { applicationModule.provideLocationEngine(context) }

        /**
         * The one LocationRepository, shared by GpsHotStartRepositoryImpl, CoreMonitor,
         * WeatherFragment and the WeatherWorker factory.
         */
        val locationRepositoryProvider: Provider<LocationRepository> = singleton {
            dataModule.location(
                LocationRepositoryImpl(
                    context, appDatabaseProvider.get(), applicationScopeProvider.get(),
                    DoubleCheck.lazy<Provider<LocationEngine>, LocationEngine>(locationEngineProvider), apiServiceProvider.get(),
                )
            )
        }

        /**
         * Unscoped: each get builds a new WeatherRepositoryImpl through dataModule.weather over
         * the shared ApiService and database. Each WeatherFragment injection therefore gets its
         * own instance.
         */
        val weatherRepositoryProvider: Provider<WeatherRepository> = unscoped {
            dataModule.weather(WeatherRepositoryImpl_Factory.newInstance(apiServiceProvider.get(), appDatabaseProvider.get()))
        }

        /**
         * GpsHotStartRepositoryImpl takes LocationRepository directly, so the first get here
         * builds LocationRepository too. CoreMonitor and GpsHotStartFragment share the result.
         */
        val gpsHotStartRepositoryProvider: Provider<GpsHotStartRepository> = singleton {
            dataModule.gpsHotStart(
                GpsHotStartRepositoryImpl(locationRepositoryProvider.get(), apiServiceProvider.get(), userStorageManagerProvider.get())
            )
        }

        /**
         * The widest singleton. Its first get, for example from DeviceService or MainActivity
         * injection, builds in argument order: a new FcSDK, the app scope, GlobalStorageImpl, the
         * database, ApiService with ApiClient, UserStorageManager, the user info, unit and
         * exercise goal repositories, DataRepositoryImpl, and the women health and notification
         * repositories. ShellRepository, SportRepositoryImpl and HealthConnectRepository arrive as
         * Lazies and stay unbuilt. Every later get returns the same instance.
         */
        val deviceManagerProvider: Provider<DeviceManager> = singleton {
            dataModule.deviceManager(
                DeviceManagerImpl_Factory.newInstance(
                    fcSDKProvider.get(), context, applicationScopeProvider.get(), globalStorageImplProvider.get(),
                    appDatabaseProvider.get(), apiServiceProvider.get(), userStorageManagerProvider.get(),
                    userInfoRepositoryProvider.get(), unitConfigRepositoryProvider.get(),
                    exerciseGoalRepositoryProvider.get(), DoubleCheck.lazy<Provider<ShellRepository>, ShellRepository>(shellRepositoryProvider),
                    dataRepositoryImplProvider.get(), DoubleCheck.lazy<Provider<SportRepositoryImpl>, SportRepositoryImpl>(sportRepositoryImplProvider),
                    womenHealthRepositoryProvider.get(), DoubleCheck.lazy<Provider<HealthConnectRepository>, HealthConnectRepository>(healthConnectRepositoryProvider),
                    notificationRepositoryProvider.get(),
                )
            )
        }

        /**
         * AuthManagerImpl takes DeviceManager directly, so the first get of AuthManager, or of the
         * signed-in user id through it, also builds the whole DeviceManager graph.
         */
        val authManagerImplProvider: Provider<AuthManagerImpl> = singleton {
            AuthManagerImpl_Factory.newInstance(
                context, internalStorageProvider.get(), apiServiceProvider.get(), appDatabaseProvider.get(),
                userStorageManagerProvider.get(), deviceManagerProvider.get(),
            )
        }

        /**
         * Unscoped view of the one AuthManagerImpl: dataModule.authManager runs on every get. The
         * launch view models, SettingsViewModel, FeedbackRepository and most auth use case
         * factories read it.
         */
        val authManagerProvider: Provider<AuthManager> = unscoped { dataModule.authManager(authManagerImplProvider.get()) }

        /**
         * The signed-in user's id (DataModule.authedUserId): unscoped, read again at each injection;
         * it throws while nobody is signed in.
         */
        val authedUserIdProvider: Provider<Long> = unscoped { dataModule.authedUserId(authManagerImplProvider.get()) }

        /**
         * VersionRepositoryImpl needs DeviceManager, so building it, for example through
         * NoticeRepository, builds the device graph as well.
         */
        val versionRepositoryProvider: Provider<VersionRepository> = singleton {
            dataModule.version(
                VersionRepositoryImpl_Factory.newInstance(
                    context, publicStorageProvider.get(), deviceManagerProvider.get(), apiServiceProvider.get(),
                )
            )
        }

        /**
         * Unscoped: applicationModule.provideSharedConfigProvider runs on every get.
         * FriendRepositoryImpl and the SignInDirectlyUseCase factory read it.
         */
        val sharedConfigProvider: Provider<SharedConfigProvider> = unscoped { applicationModule.provideSharedConfigProvider() }

        /**
         * One FriendRepository, shared by NoticeRepository, MineViewModel and the friend view
         * models. Its first get also calls sharedConfigProvider once.
         */
        val friendRepositoryProvider: Provider<FriendRepository> = singleton {
            dataModule.friend(
                FriendRepositoryImpl_Factory.newInstance(
                    internalStorageProvider.get(), context, apiServiceProvider.get(), applicationScopeProvider.get(),
                    userStorageManagerProvider.get(), sharedConfigProvider.get(),
                )
            )
        }

        /**
         * Built from VersionRepository and FriendRepository, so its first get builds DeviceManager
         * through VersionRepository. MainActivity, DeviceFragment, FriendListFragment,
         * MineViewModel and SettingsViewModel share it.
         */
        val noticeRepositoryProvider: Provider<NoticeRepository> = singleton {
            dataModule.notice(
                NoticeRepositoryImpl(versionRepositoryProvider.get(), friendRepositoryProvider.get(), applicationScopeProvider.get())
            )
        }

        /**
         * Interface view of DataRepositoryImpl: dataModule.data runs on every get, always over the
         * one implementation. The health fragments, EcgFragment and the detail sources use this
         * provider; DeviceManager and CloudSyncRepository take the implementation directly.
         */
        val dataRepositoryProvider: Provider<DataRepository> = unscoped { dataModule.data(dataRepositoryImplProvider.get()) }

        /**
         * One DateMonitor built from the context alone, shared by the health fragments,
         * HomePageFragment, EcgFragment and every detail source.
         */
        val dateMonitorProvider: Provider<DateMonitor> = singleton { DateMonitor_Factory.newInstance(context) }

        /**
         * Unscoped: each get makes a new FindPhoneManager with the app scope and DeviceManager.
         * Its only reader shown is CoreMonitor, which takes it through DoubleCheck.lazy. That Lazy
         * keeps its first result, so CoreMonitor holds at most one manager.
         */
        val findPhoneManagerProvider: Provider<FindPhoneManager> = unscoped {
            FindPhoneManager_Factory.newInstance(context, applicationScopeProvider.get(), deviceManagerProvider.get())
        }

        /**
         * The app-wide monitor of watch messages, weather, GPS hot start and women health; it starts
         * its collectors when first got (on the main thread: it observes the process lifecycle).
         */
        val coreMonitorProvider: Provider<CoreMonitor> = singleton {
            // Arguments are evaluated left to right, so DeviceManager is built before
            // LocationRepository, women health and GPS hot start. The two Lazies build
            // FindPhoneManager and NotificationRepository only when CoreMonitor first calls get()
            // on them.
            CoreMonitor_Factory.newInstance(
                context, applicationScopeProvider.get(), deviceManagerProvider.get(),
                DoubleCheck.lazy<Provider<FindPhoneManager>, FindPhoneManager>(findPhoneManagerProvider),
                DoubleCheck.lazy<Provider<NotificationRepository>, NotificationRepository>(notificationRepositoryProvider),
                locationRepositoryProvider.get(), womenHealthRepositoryProvider.get(), gpsHotStartRepositoryProvider.get(),
            )
        }

        /**
         * WomenHealthCalendar reaches the repository through this entry point method instead of
         * injection; it returns the same singleton the fragments get.
         */
        override fun womenHealthRepository(): WomenHealthRepository = womenHealthRepositoryProvider.get()

        /**
         * Broadcast receivers are injected from this singleton component, not from an activity or
         * service one. Each call wraps notificationRepositoryProvider in a new Lazy, but that
         * provider is scoped, so every Lazy yields the same repository. Nothing is built until the
         * receiver calls get().
         */
        override fun injectMySmsBroadcastReceiver(mySmsBroadcastReceiver: MySmsBroadcastReceiver) {
            MySmsBroadcastReceiver_MembersInjector.injectNotificationRepository(
                mySmsBroadcastReceiver, DoubleCheck.lazy<Provider<NotificationRepository>, NotificationRepository>(notificationRepositoryProvider)
            )
        }

        /**
         * Unscoped: each get wraps a new AppSportSaverImpl around the shared database, so each
         * SportService injection gets its own saver.
         */
        val appSportSaverProvider: Provider<AppSportSaver> = unscoped {
            dataModule.sportSaver(AppSportSaverImpl_Factory.newInstance(appDatabaseProvider.get()))
        }

        /**
         * Interface view of the one SportRepositoryImpl: dataModule.sport runs on every get, over
         * that same object.
         */
        val sportRepositoryProvider: Provider<SportRepository> = unscoped { dataModule.sport(sportRepositoryImplProvider.get()) }

        /**
         * Unscoped: each get makes a new WechatSportRepositoryImpl, with its own Lazy over the
         * SportRepositoryImpl singleton. MineViewModel takes it as a Lazy, so a MineViewModel that
         * never calls get() never builds one.
         */
        val wechatSportRepositoryProvider: Provider<WechatSportRepository> = unscoped {
            dataModule.wechatSport(
                WechatSportRepositoryImpl_Factory.newInstance(
                    appDatabaseProvider.get(), apiServiceProvider.get(),
                    DoubleCheck.lazy<Provider<SportRepositoryImpl>, SportRepositoryImpl>(sportRepositoryImplProvider),
                )
            )
        }

        /**
         * Unscoped: each get builds a new FriendDataRepositoryImpl. The friend data and friend Ecg
         * view models get one each. EcgDetailReportViewModel and the detail sources take it as a
         * Lazy and build theirs only on first use.
         */
        val friendDataRepositoryProvider: Provider<FriendDataRepository> = unscoped {
            dataModule.friendData(
                FriendDataRepositoryImpl_Factory.newInstance(context, internalStorageProvider.get(), apiServiceProvider.get())
            )
        }

        /**
         * Takes more repositories than any other singleton here, all eagerly, including
         * DeviceManager, DataRepositoryImpl and SportRepositoryImpl. Its first get, from
         * SettingsViewModel or the cloud sync worker, builds every one of them that does not exist
         * yet.
         */
        val cloudSyncRepositoryProvider: Provider<CloudSyncRepository> = singleton {
            dataModule.cloudSync(
                CloudSyncRepositoryImpl_Factory.newInstance(
                    userStorageManagerProvider.get(), appDatabaseProvider.get(), apiServiceProvider.get(),
                    userInfoRepositoryProvider.get(), unitConfigRepositoryProvider.get(), exerciseGoalRepositoryProvider.get(),
                    deviceManagerProvider.get(), dataRepositoryImplProvider.get(), sportRepositoryImplProvider.get(),
                )
            )
        }

        /**
         * WorkRepositoryImpl (@Singleton) schedules the cloud sync for the signed-in user, and cancels it,
         * from its creation on; app/di/StartupCollector requests it at start, after CoreMonitor.
         */
        val workRepositoryProvider: Provider<WorkRepository> = singleton {
            // Its inputs are only the context, the app scope and InternalStorage, so getting it
            // builds none of the user-data repositories.
            dataModule.work(WorkRepositoryImpl_Factory.newInstance(context, applicationScopeProvider.get(), internalStorageProvider.get()))
        }

        /**
         * WorkManager's worker factory (MyApplication_GeneratedInjector's HiltWorkerFactory field, read by
         * MyApplication.getWorkManagerConfiguration): the assisted factories of the three Hilt workers,
         * keyed by class name as their _HiltModule @StringKey says. Without it WorkManager's default
         * factory finds no (Context, WorkerParameters) constructor and the workers never run.
         */
        @JvmField
        val hiltWorkerFactoryProvider: Provider<HiltWorkerFactory> = singleton {
            // Made once inside this scoped block. It keeps the three providers, not their values,
            // so LocationRepository, WeatherRepository and DeviceManager are not touched while the
            // HiltWorkerFactory is built.
            val weatherWorkerFactory = WeatherWorker_Factory.create(locationRepositoryProvider, weatherRepositoryProvider, deviceManagerProvider)
            // Adapts that factory to WeatherWorker_AssistedFactory: each create passes
            // WorkManager's context and parameters straight to weatherWorkerFactory.get.
            val weatherWorkerAssistedFactory = object : WeatherWorker_AssistedFactory {
                override fun create(context: Context, parameters: WorkerParameters): WeatherWorker =
                    weatherWorkerFactory.get(context, parameters)
            }
            // Keys are fully qualified class names, matched as strings against the worker class
            // name WorkManager passes in, so moving or renaming a worker class makes its lookup
            // miss. The CloudSync and GpsHotStart entries wrap their assisted factory providers in
            // a javax.inject.Provider that calls get() on each request. The weather entry always
            // returns the single object above. The map itself is built once, because this block is
            // scoped.
            WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
                mapOf<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>>(
                    "com.pritezo.melritec.pro.shared.data.work.CloudSyncWorker" to
                        CloudSyncWorker_AssistedFactory_Impl.create(CloudSyncWorker_Factory.create(cloudSyncRepositoryProvider)).let { factory ->
                            javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>> { factory.get() }
                        },
                    "com.pritezo.melritec.pro.shared.data.work.GpsHotStartWorker" to
                        GpsHotStartWorker_AssistedFactory_Impl.create(GpsHotStartWorker_Factory.create(deviceManagerProvider)).let { factory ->
                            javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>> { factory.get() }
                        },
                    "com.pritezo.melritec.pro.shared.data.work.WeatherWorker" to
                        javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>> { weatherWorkerAssistedFactory },
                )
            )
        }

        /**
         * Unscoped: each get builds a new QrCodeRepositoryImpl over the shared database, so each
         * QrCodeSettingsViewModel gets its own.
         */
        val qrCodeRepositoryProvider: Provider<QrCodeRepository> = unscoped {
            dataModule.qrCode(QrCodeRepositoryImpl_Factory.newInstance(appDatabaseProvider.get()))
        }

        /**
         * A singleton read by DialPushViewModel and, as a provider, by the DialComponentViewModel
         * factory. It needs DeviceManager, so its first get builds the device graph.
         */
        val dialRepositoryProvider: Provider<DialRepository> = singleton {
            dataModule.dial(
                DialRepositoryImpl_Factory.newInstance(
                    context, moshiProvider.get(), deviceManagerProvider.get(), apiServiceProvider.get(), appDatabaseProvider.get(),
                )
            )
        }

        /**
         * A singleton, so AigcHomePageViewModel, AigcEditViewModel and AigcResultViewModel all
         * work on one object.
         */
        val aigcRepositoryProvider: Provider<AigcRepository> = singleton {
            dataModule.aigc(
                AigcRepositoryImpl_Factory.newInstance(
                    context, apiServiceProvider.get(), appDatabaseProvider.get(), applicationScopeProvider.get(),
                    internalStorageProvider.get(), deviceManagerProvider.get(),
                )
            )
        }

        /**
         * A singleton used by GamePushViewModel, built from the context, DeviceManager and
         * ApiService.
         */
        val gameRepositoryProvider: Provider<GameRepository> = singleton {
            dataModule.game(GameRepositoryImpl_Factory.newInstance(context, deviceManagerProvider.get(), apiServiceProvider.get()))
        }

        /**
         * One SportPushRepository, shared by SportPushFragment, SportDfuDialogFragment and the
         * SportPushViewModel factory.
         */
        val sportPushRepositoryProvider: Provider<SportPushRepository> = singleton {
            dataModule.sportPush(SportPushRepositoryImpl_Factory.newInstance(context, deviceManagerProvider.get(), apiServiceProvider.get()))
        }

        /**
         * Unscoped: provideFeedbackFileHelper runs on every get. AssistFragment receives its
         * helper this way.
         */
        val feedbackFileHelperProvider: Provider<FeedbackFileHelper> = unscoped { applicationModule.provideFeedbackFileHelper() }

        /**
         * Unscoped: a new FeedbackRepositoryImpl on every get, one per FeedbackViewModel. Its file
         * helper comes from a direct applicationModule.provideFeedbackFileHelper() call, the same
         * module method that feedbackFileHelperProvider runs.
         */
        val feedbackRepositoryProvider: Provider<FeedbackRepository> = unscoped {
            dataModule.feedback(
                FeedbackRepositoryImpl_Factory.newInstance(
                    context, dispatcherProvider.get(), apiServiceProvider.get(), authManagerProvider.get(),
                    deviceManagerProvider.get(), moshiProvider.get(), applicationModule.provideFeedbackFileHelper(),
                    appDatabaseProvider.get(),
                )
            )
        }

        /**
         * Each call returns a new builder bound to this component; Hilt uses it to make the
         * retained component that outlives an activity's configuration changes.
         */
        override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedCBuilder(this)

        /**
         * A fresh builder on every call; each Mavericks view model gets its own
         * MavericksViewModelCImpl from it.
         */
        override fun mavericksViewModelComponentBuilder(): MavericksViewModelComponentBuilder = MavericksViewModelCBuilder(this)

        /**
         * A fresh builder on every call, so each injected service gets its own ServiceCImpl over
         * the shared singletons.
         */
        override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder(this)

        /**
         * No module sets the flag: the fragment getContext() fix keeps Hilt's default (disabled).
         */
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
    }

    /**
     * Requires the SavedStateHandleHolder before build(); without it build() throws
     * IllegalStateException with the message shown.
     */
    private class ActivityRetainedCBuilder(
        private val singletonC: SingletonCImpl,
    ) : ActivityRetainedComponentBuilder {
        private var savedStateHandleHolder: SavedStateHandleHolder? = null

        override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
            this.savedStateHandleHolder = savedStateHandleHolder
            return this
        }

        /**
         * Passes this builder's singleton component down, so the retained component and everything
         * under it read the same singleton providers.
         */
        override fun build(): ActivityRetainedComponent {
            checkNotNull(savedStateHandleHolder) { "SavedStateHandleHolder must be set" }
            return ActivityRetainedCImpl(singletonC, savedStateHandleHolder!!)
        }
    }

    /**
     * Lives as long as an activity's retained view model; its lifecycle is cleared by Hilt when the
     * activity finishes for good.
     */
    class ActivityRetainedCImpl internal constructor(
        val singletonC: SingletonCImpl,
        val savedStateHandleHolder: SavedStateHandleHolder,
    ) : ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {

        /**
         * Memoized with DoubleCheck, so getActivityRetainedLifecycle returns one object for this
         * component's whole life. A new object on each call would drop listeners added to an
         * earlier one, and clearing the scope would not reach them.
         */
        private val lifecycleProvider = DoubleCheck.provider<Provider<ActivityRetainedLifecycle>, ActivityRetainedLifecycle>(Provider {
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle()
        })

        /**
         * Each activity instance, including a new one after a configuration change, gets its own
         * ActivityCImpl from here, while this retained component stays the same.
         */
        override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder(singletonC, this)

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycleProvider.get()
    }

    /**
     * Requires the Activity before build(); the singleton and retained components are passed
     * through to the new ActivityCImpl.
     */
    private class ActivityCBuilder(
        private val singletonC: SingletonCImpl,
        private val activityRetainedC: ActivityRetainedCImpl,
    ) : ActivityComponentBuilder {
        private var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder {
            this.activity = activity
            return this
        }

        override fun build(): ActivityComponent {
            checkNotNull(activity) { "Activity must be set" }
            return ActivityCImpl(singletonC, activityRetainedC, activity!!)
        }
    }

    /**
     * The activity component: injects the Hilt activities and gives them Hilt's view
     * model factory, which knows the view models listed in [viewModelKeys].
     */
    class ActivityCImpl internal constructor(
        val singletonComponent: SingletonCImpl,
        val activityRetainedC: ActivityRetainedCImpl,
        val activity: Activity,
    ) : ActivityComponent,
        LaunchActivity_GeneratedInjector,
        AskPolicyActivity_GeneratedInjector,
        AuthActivity_GeneratedInjector,
        MainActivity_GeneratedInjector,
        CameraActivity_GeneratedInjector,
        SportGoalActivity_GeneratedInjector,
        SportingActivity_GeneratedInjector,
        SportDetailActivity_GeneratedInjector,
        DeviceQrCodeActivity_GeneratedInjector,
        EcgHealthReportActivity_GeneratedInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent {

        /**
         * Assigns the property directly instead of through a members injector, so
         * LaunchActivity.publicStorage must stay a settable property visible to this class.
         */
        override fun injectLaunchActivity(launchActivity: LaunchActivity) {
            launchActivity.publicStorage = singletonComponent.publicStorageProvider.get()
        }

        /**
         * Injects nothing into this activity; the empty body only satisfies its injector
         * interface. The other empty inject methods in this file do the same.
         */
        override fun injectAskPolicyActivity(askPolicyActivity: AskPolicyActivity) {
        }

        override fun injectAuthActivity(authActivity: AuthActivity) {
        }

        /**
         * Injection order is also build order here. NoticeRepository comes first, and building it
         * builds VersionRepository and so DeviceManager. The next two gets then only return
         * existing singletons, and UserInfoRepository was already built as a DeviceManager
         * argument.
         */
        override fun injectMainActivity(mainActivity: MainActivity) {
            MainActivity_MembersInjector.injectNoticeRepository(mainActivity, singletonComponent.noticeRepositoryProvider.get())
            MainActivity_MembersInjector.injectVersionRepository(mainActivity, singletonComponent.versionRepositoryProvider.get())
            MainActivity_MembersInjector.injectDeviceManager(mainActivity, singletonComponent.deviceManagerProvider.get())
            MainActivity_MembersInjector.injectUserInfoRepository(mainActivity, singletonComponent.userInfoRepositoryProvider.get())
        }

        override fun injectCameraActivity(cameraActivity: CameraActivity) {
        }

        /**
         * SportGoalActivity gets the same UnitConfigRepository object, and through
         * dataModule.sport the same SportRepositoryImpl, as the sport fragments and view models.
         */
        override fun injectSportGoalActivity(sportGoalActivity: SportGoalActivity) {
            SportGoalActivity_MembersInjector.injectUnitConfigRepository(sportGoalActivity, singletonComponent.unitConfigRepositoryProvider.get())
            SportGoalActivity_MembersInjector.injectSportRepository(sportGoalActivity, singletonComponent.sportRepositoryProvider.get())
        }

        /**
         * Unit and user info repositories only; both are the singletons that DeviceManager also
         * holds.
         */
        override fun injectSportingActivity(sportingActivity: SportingActivity) {
            SportingActivity_MembersInjector.injectUnitConfigRepository(sportingActivity, singletonComponent.unitConfigRepositoryProvider.get())
            SportingActivity_MembersInjector.injectUserInfoRepository(sportingActivity, singletonComponent.userInfoRepositoryProvider.get())
        }

        override fun injectSportDetailActivity(sportDetailActivity: SportDetailActivity) {
        }

        override fun injectDeviceQrCodeActivity(deviceQrCodeActivity: DeviceQrCodeActivity) {
        }

        /**
         * The user id is read once here and stored in the activity, so it stays the id of whoever
         * was signed in at injection. UserInfoRepository arrives as a Lazy and is built, if not
         * already, only when the activity calls get().
         */
        override fun injectEcgHealthReportActivity(ecgHealthReportActivity: EcgHealthReportActivity) {
            EcgHealthReportActivity_MembersInjector.injectUserId(ecgHealthReportActivity, singletonComponent.authedUserIdProvider.get())
            EcgHealthReportActivity_MembersInjector.injectUserInfoRepository(ecgHealthReportActivity, DoubleCheck.lazy<Provider<UserInfoRepository>, UserInfoRepository>(singletonComponent.userInfoRepositoryProvider))
            EcgHealthReportActivity_MembersInjector.injectUnitConfigRepository(ecgHealthReportActivity, singletonComponent.unitConfigRepositoryProvider.get())
        }

        /**
         * Builds a new InternalFactoryFactory on every call, from a fresh viewModelKeys() map and
         * a new ViewModelCBuilder tied to this activity's retained component. Hilt sends a
         * requested view model class to ViewModelCImpl only if it is a key of that map; any other
         * class goes to the default factory.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                viewModelKeys(), ViewModelCBuilder(singletonComponent, activityRetainedC)
            )
        }

        /**
         * viewModelKeys() rebuilds its map on each call, and every value is true. Its key set has
         * to list the same classes as ViewModelCImpl.getHiltViewModelMap.
         */
        override fun getViewModelKeys(): Map<Class<*>, Boolean> = viewModelKeys()

        /**
         * Same builder kind as in getHiltInternalFactoryFactory, so view models created either way
         * hang off this activity's retained component.
         */
        override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelCBuilder(singletonComponent, activityRetainedC)

        /**
         * Fragments get their component from this activity's and keep references to all three
         * parents. Their bindings read singletonComponent, and view model creation goes back
         * through activityC.
         */
        override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentCBuilder(singletonComponent, activityRetainedC, this)

        /**
         * Views link only to the activity component.
         */
        override fun viewComponentBuilder(): ViewComponentBuilder = ViewCBuilder(this)
    }

    /**
     * Requires the Fragment before build(), then passes all three parent components on.
     */
    private class FragmentCBuilder(
        private val singletonC: SingletonCImpl,
        private val activityRetainedC: ActivityRetainedCImpl,
        private val activityC: ActivityCImpl,
    ) : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentBuilder {
            this.fragment = fragment
            return this
        }

        override fun build(): FragmentComponent {
            checkNotNull(fragment) { "Fragment must be set" }
            return FragmentCImpl(singletonC, activityRetainedC, activityC, fragment!!)
        }
    }

    /**
     * The fragment component of the Hilt fragments.
     */
    class FragmentCImpl internal constructor(
        val singletonComponent: SingletonCImpl,
        val activityRetainedC: ActivityRetainedCImpl,
        val activityC: ActivityCImpl,
        val fragment: Fragment,
    ) : FragmentComponent,
        AskPolicyFragment_GeneratedInjector,
        PrivacyPolicyFragment_GeneratedInjector,
        HomePageFragment_GeneratedInjector,
        DeviceFragment_GeneratedInjector,
        MineFragment_GeneratedInjector,
        EcgDetailReportFragment_GeneratedInjector,
        EcgHealthReportDialogFragment_GeneratedInjector,
        EcgDetailFragment_GeneratedInjector,
        EcgFragment_GeneratedInjector,
        AlarmFragment_GeneratedInjector,
        AlarmListFragment_GeneratedInjector,
        DeviceConnectDialogFragment_GeneratedInjector,
        DeviceSpecifyFragment_GeneratedInjector,
        DeviceBindFragment_GeneratedInjector,
        GamePushFragment_GeneratedInjector,
        MelnoRelCategoryFragment_GeneratedInjector,
        DrinkWaterFragment_GeneratedInjector,
        CollectionCodeFragment_GeneratedInjector,
        QrCodeSettingsFragment_GeneratedInjector,
        BusinessCardFragment_GeneratedInjector,
        SedentaryFragment_GeneratedInjector,
        TurnWristLightingFragment_GeneratedInjector,
        HealthMonitorFragment_GeneratedInjector,
        ProtectionReminderFragment_GeneratedInjector,
        AppUpgradeDialogFragment_GeneratedInjector,
        FriendDataFragment_GeneratedInjector,
        FriendEcgFragment_GeneratedInjector,
        FriendFragment_GeneratedInjector,
        FriendInfoFragment_GeneratedInjector,
        FriendMsgFragment_GeneratedInjector,
        FriendRenameFragment_GeneratedInjector,
        AccountManageFragment_GeneratedInjector,
        EditIdentityIdFragment_GeneratedInjector,
        EditUserFragment_GeneratedInjector,
        SettingsFragment_GeneratedInjector,
        UnitFragment_GeneratedInjector,
        WhHomePageFragment_GeneratedInjector,
        WhSettingsFragment_GeneratedInjector,
        WhDetailFragment_GeneratedInjector,
        DeviceInfoFragment_GeneratedInjector,
        WeatherFragment_GeneratedInjector,
        AssistFragment_GeneratedInjector,
        SportFragment_GeneratedInjector,
        SportPaceFragment_GeneratedInjector,
        SportDetailFragment_GeneratedInjector,
        SportHistoryFragment_GeneratedInjector,
        SportTrackFragment_GeneratedInjector,
        ContactsFragment_GeneratedInjector,
        BookFragment_GeneratedInjector,
        HeartRateAlarmFragment_GeneratedInjector,
        BloodPressureAlarmFragment_GeneratedInjector,
        ScreenFragment_GeneratedInjector,
        LongTimeBrightDurationFragment_GeneratedInjector,
        CameraFragment_GeneratedInjector,
        SportDfuDialogFragment_GeneratedInjector,
        SportPushFragment_GeneratedInjector,
        DialPushFragment_GeneratedInjector,
        DialPacketParentFragment_GeneratedInjector,
        DialPacketListFragment_GeneratedInjector,
        DialPacketDfuDialogFragment_GeneratedInjector,
        DialCustomDfuDialogFragment_GeneratedInjector,
        DialCustomFragment_GeneratedInjector,
        AigcEvaluateDialogFragment_GeneratedInjector,
        AigcEditFragment_GeneratedInjector,
        AigcHomePageFragment_GeneratedInjector,
        AigcResultFragment_GeneratedInjector,
        GpsHotStartFragment_GeneratedInjector,
        CancelTransferConfirmDialogFragment_GeneratedInjector,
        CompressConfirmDialogFragment_GeneratedInjector,
        DeleteSongConfirmDialogFragment_GeneratedInjector,
        JalleRenFragment_GeneratedInjector,
        AudioSelectFragment_GeneratedInjector,
        NotificationOtherFragment_GeneratedInjector,
        NotificationFragment_GeneratedInjector,
        FriendListFragment_GeneratedInjector,
        FriendSearchFragment_GeneratedInjector,
        FriendAddFragment_GeneratedInjector,
        FeedbackFragment_GeneratedInjector,
        WechatSportFragment_GeneratedInjector,
        ExerciseGoalFragment_GeneratedInjector,
        ThemeDialogEntryPoint,
        HeartRateFragment_GeneratedInjector,
        OxygenFragment_GeneratedInjector,
        BloodPressureFragment_GeneratedInjector,
        PressureFragment_GeneratedInjector,
        TemperatureFragment_GeneratedInjector,
        SleepFragment_GeneratedInjector,
        ExerciseFragment_GeneratedInjector,
        HeartRateDetailFragment_GeneratedInjector,
        BloodPressureDetailFragment_GeneratedInjector,
        OxygenDetailFragment_GeneratedInjector,
        PressureDetailFragment_GeneratedInjector,
        TemperatureDetailFragment_GeneratedInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {

        override fun injectAskPolicyFragment(askPolicyFragment: AskPolicyFragment) {
        }

        // Same PublicStorage path as LaunchActivity: a fresh dataModule.publicStorage call over
        // the one GlobalStorageImpl.
        override fun injectPrivacyPolicyFragment(privacyPolicyFragment: PrivacyPolicyFragment) {
            PrivacyPolicyFragment_MembersInjector.injectPublicStorage(privacyPolicyFragment, singletonComponent.publicStorageProvider.get())
        }

        // Base class fields come first, through AbsHealthFragment_MembersInjector, then
        // HomePageFragment's own. The first line builds DeviceManager if needed. After that the
        // exercise goal, unit and women health repositories already exist, dataRepositoryProvider
        // and publicStorageProvider rerun their DataModule methods over existing objects, and
        // DateMonitor may be built here for the first time.
        override fun injectHomePageFragment(homePageFragment: HomePageFragment) {
            AbsHealthFragment_MembersInjector.injectDeviceManager(homePageFragment, singletonComponent.deviceManagerProvider.get())
            AbsHealthFragment_MembersInjector.injectDataRepository(homePageFragment, singletonComponent.dataRepositoryProvider.get())
            HomePageFragment_MembersInjector.injectExerciseGoalRepository(homePageFragment, singletonComponent.exerciseGoalRepositoryProvider.get())
            HomePageFragment_MembersInjector.injectUnitConfigRepository(homePageFragment, singletonComponent.unitConfigRepositoryProvider.get())
            HomePageFragment_MembersInjector.injectWomenHealthRepository(homePageFragment, singletonComponent.womenHealthRepositoryProvider.get())
            HomePageFragment_MembersInjector.injectDateMonitor(homePageFragment, singletonComponent.dateMonitorProvider.get())
            HomePageFragment_MembersInjector.injectPublicStorage(homePageFragment, singletonComponent.publicStorageProvider.get())
        }

        // DeviceFragment takes ShellRepository eagerly, while DeviceManager holds it only as a
        // Lazy, so injecting this fragment may be what first builds ShellRepositoryImpl.
        // NoticeRepository is fetched here too, and its first get also builds FriendRepository.
        override fun injectDeviceFragment(deviceFragment: DeviceFragment) {
            DeviceFragment_MembersInjector.injectDeviceManager(deviceFragment, singletonComponent.deviceManagerProvider.get())
            DeviceFragment_MembersInjector.injectUserStorageManager(deviceFragment, singletonComponent.userStorageManagerProvider.get())
            DeviceFragment_MembersInjector.injectShellRepository(deviceFragment, singletonComponent.shellRepositoryProvider.get())
            DeviceFragment_MembersInjector.injectNoticeRepository(deviceFragment, singletonComponent.noticeRepositoryProvider.get())
            DeviceFragment_MembersInjector.injectPublicStorage(deviceFragment, singletonComponent.publicStorageProvider.get())
        }

        override fun injectMineFragment(mineFragment: MineFragment) {
        }

        override fun injectEcgDetailReportFragment(ecgDetailReportFragment: EcgDetailReportFragment) {
        }

        override fun injectEcgHealthReportDialogFragment(ecgHealthReportDialogFragment: EcgHealthReportDialogFragment) {
        }

        // UserInfoRepository as a Lazy: the fragment triggers nothing until it calls get(), and
        // any Lazy over this scoped provider yields the one singleton.
        override fun injectEcgDetailFragment(ecgDetailFragment: EcgDetailFragment) {
            EcgDetailFragment_MembersInjector.injectUserInfoRepository(ecgDetailFragment, DoubleCheck.lazy<Provider<UserInfoRepository>, UserInfoRepository>(singletonComponent.userInfoRepositoryProvider))
        }

        // Three singletons; DateMonitor and DeviceManager are the same objects HomePageFragment
        // holds.
        override fun injectEcgFragment(ecgFragment: EcgFragment) {
            EcgFragment_MembersInjector.injectDateMonitor(ecgFragment, singletonComponent.dateMonitorProvider.get())
            EcgFragment_MembersInjector.injectDataRepository(ecgFragment, singletonComponent.dataRepositoryProvider.get())
            EcgFragment_MembersInjector.injectDeviceManager(ecgFragment, singletonComponent.deviceManagerProvider.get())
        }

        override fun injectAlarmListFragment(alarmListFragment: AlarmListFragment) {
        }

        override fun injectAlarmFragment(alarmFragment: AlarmFragment) {
        }

        // The binding screens (this one, DeviceBindFragment and DeviceConnectDialogFragment) each
        // take only DeviceManager, so injecting any of them in a fresh process builds the full
        // device graph.
        override fun injectDeviceSpecifyFragment(deviceSpecifyFragment: DeviceSpecifyFragment) {
            DeviceSpecifyFragment_MembersInjector.injectDeviceManager(deviceSpecifyFragment, singletonComponent.deviceManagerProvider.get())
        }

        override fun injectDeviceBindFragment(deviceBindFragment: DeviceBindFragment) {
            DeviceBindFragment_MembersInjector.injectDeviceManager(deviceBindFragment, singletonComponent.deviceManagerProvider.get())
        }

        override fun injectDeviceConnectDialogFragment(deviceConnectDialogFragment: DeviceConnectDialogFragment) {
            DeviceConnectDialogFragment_MembersInjector.injectDeviceManager(deviceConnectDialogFragment, singletonComponent.deviceManagerProvider.get())
        }

        override fun injectGamePushFragment(gamePushFragment: GamePushFragment) {
        }

        override fun injectMelnoRelCategoryFragment(melnoRelCategoryFragment: MelnoRelCategoryFragment) {
        }

        // The device settings fragments here and below take only DeviceManager. These include
        // drink water, sedentary, wrist lighting, health monitor, protection reminder and the
        // alarm and screen ones. All of them hold the same instance.
        override fun injectDrinkWaterFragment(drinkWaterFragment: DrinkWaterFragment) {
            DrinkWaterFragment_MembersInjector.injectDeviceManager(drinkWaterFragment, singletonComponent.deviceManagerProvider.get())
        }

        override fun injectSedentaryFragment(sedentaryFragment: SedentaryFragment) {
            SedentaryFragment_MembersInjector.injectDeviceManager(sedentaryFragment, singletonComponent.deviceManagerProvider.get())
        }

        override fun injectTurnWristLightingFragment(turnWristLightingFragment: TurnWristLightingFragment) {
            TurnWristLightingFragment_MembersInjector.injectDeviceManager(turnWristLightingFragment, singletonComponent.deviceManagerProvider.get())
        }

        override fun injectCollectionCodeFragment(collectionCodeFragment: CollectionCodeFragment) {
        }

        override fun injectQrCodeSettingsFragment(qrCodeSettingsFragment: QrCodeSettingsFragment) {
        }

        override fun injectBusinessCardFragment(businessCardFragment: BusinessCardFragment) {
        }

        override fun injectHealthMonitorFragment(healthMonitorFragment: HealthMonitorFragment) {
            HealthMonitorFragment_MembersInjector.injectDeviceManager(healthMonitorFragment, singletonComponent.deviceManagerProvider.get())
        }

        override fun injectProtectionReminderFragment(protectionReminderFragment: ProtectionReminderFragment) {
            ProtectionReminderFragment_MembersInjector.injectDeviceManager(protectionReminderFragment, singletonComponent.deviceManagerProvider.get())
        }

        // PublicStorage again through its unscoped provider, over the shared GlobalStorageImpl.
        override fun injectAppUpgradeDialogFragment(appUpgradeDialogFragment: AppUpgradeDialogFragment) {
            AppUpgradeDialogFragment_MembersInjector.injectPublicStorage(appUpgradeDialogFragment, singletonComponent.publicStorageProvider.get())
        }

        override fun injectFriendDataFragment(friendDataFragment: FriendDataFragment) {
        }

        override fun injectFriendEcgFragment(friendEcgFragment: FriendEcgFragment) {
        }

        override fun injectFriendFragment(friendFragment: FriendFragment) {
        }

        override fun injectFriendInfoFragment(friendInfoFragment: FriendInfoFragment) {
        }

        override fun injectFriendMsgFragment(friendMsgFragment: FriendMsgFragment) {
        }

        override fun injectFriendRenameFragment(friendRenameFragment: FriendRenameFragment) {
        }

        override fun injectAccountManageFragment(accountManageFragment: AccountManageFragment) {
        }

        override fun injectEditIdentityIdFragment(editIdentityIdFragment: EditIdentityIdFragment) {
        }

        // The user id is injected as a plain value, taken once. If the signed-in user changes
        // while this fragment lives, the fragment keeps the old id. UnitFragment and
        // ExerciseGoalFragment below use the same pattern.
        override fun injectEditUserFragment(editUserFragment: EditUserFragment) {
            EditUserFragment_MembersInjector.injectUserId(editUserFragment, singletonComponent.authedUserIdProvider.get())
            EditUserFragment_MembersInjector.injectUserInfoRepository(editUserFragment, singletonComponent.userInfoRepositoryProvider.get())
            EditUserFragment_MembersInjector.injectUnitConfigRepository(editUserFragment, singletonComponent.unitConfigRepositoryProvider.get())
            EditUserFragment_MembersInjector.injectDeviceManager(editUserFragment, singletonComponent.deviceManagerProvider.get())
        }

        override fun injectSettingsFragment(settingsFragment: SettingsFragment) {
        }

        // The user id is fixed at injection here too; the unit repository and DeviceManager are
        // the shared singletons.
        override fun injectUnitFragment(unitFragment: UnitFragment) {
            UnitFragment_MembersInjector.injectUserId(unitFragment, singletonComponent.authedUserIdProvider.get())
            UnitFragment_MembersInjector.injectUnitConfigRepository(unitFragment, singletonComponent.unitConfigRepositoryProvider.get())
            UnitFragment_MembersInjector.injectDeviceManager(unitFragment, singletonComponent.deviceManagerProvider.get())
        }

        // The women health screens receive the repository under the member name configRepository.
        // It is the same singleton HomePageFragment receives as womenHealthRepository.
        override fun injectWhHomePageFragment(whHomePageFragment: WhHomePageFragment) {
            WhHomePageFragment_MembersInjector.injectConfigRepository(whHomePageFragment, singletonComponent.womenHealthRepositoryProvider.get())
        }

        // WhSettingsFragment also takes DeviceManager, unlike the two other Wh screens.
        override fun injectWhSettingsFragment(whSettingsFragment: WhSettingsFragment) {
            WhSettingsFragment_MembersInjector.injectConfigRepository(whSettingsFragment, singletonComponent.womenHealthRepositoryProvider.get())
            WhSettingsFragment_MembersInjector.injectDeviceManager(whSettingsFragment, singletonComponent.deviceManagerProvider.get())
        }

        override fun injectWhDetailFragment(whDetailFragment: WhDetailFragment) {
            WhDetailFragment_MembersInjector.injectConfigRepository(whDetailFragment, singletonComponent.womenHealthRepositoryProvider.get())
        }

        override fun injectDeviceInfoFragment(deviceInfoFragment: DeviceInfoFragment) {
            DeviceInfoFragment_MembersInjector.injectDeviceManager(deviceInfoFragment, singletonComponent.deviceManagerProvider.get())
        }

        // WeatherRepository is unscoped, so each WeatherFragment injection builds a new
        // WeatherRepositoryImpl. LocationRepository and DeviceManager are shared singletons.
        override fun injectWeatherFragment(weatherFragment: WeatherFragment) {
            WeatherFragment_MembersInjector.injectLocationRepository(weatherFragment, singletonComponent.locationRepositoryProvider.get())
            WeatherFragment_MembersInjector.injectWeatherRepository(weatherFragment, singletonComponent.weatherRepositoryProvider.get())
            WeatherFragment_MembersInjector.injectDeviceManager(weatherFragment, singletonComponent.deviceManagerProvider.get())
        }

        // A new FeedbackFileHelper on each injection, because feedbackFileHelperProvider is
        // unscoped.
        override fun injectAssistFragment(assistFragment: AssistFragment) {
            AssistFragment_MembersInjector.injectFeedbackFileHelper(assistFragment, singletonComponent.feedbackFileHelperProvider.get())
        }

        // SportFragment shares the unit repository and, through dataModule.sport, the one
        // SportRepositoryImpl with SportGoalActivity and the sport view models.
        override fun injectSportFragment(sportFragment: SportFragment) {
            SportFragment_MembersInjector.injectUnitConfigRepository(sportFragment, singletonComponent.unitConfigRepositoryProvider.get())
            SportFragment_MembersInjector.injectSportRepository(sportFragment, singletonComponent.sportRepositoryProvider.get())
        }

        override fun injectSportPaceFragment(sportPaceFragment: SportPaceFragment) {
        }

        override fun injectSportDetailFragment(sportDetailFragment: SportDetailFragment) {
        }

        // Only the unit repository is injected into the fragment; the sport history data comes
        // through SportHistoryViewModel's own bindings.
        override fun injectSportHistoryFragment(sportHistoryFragment: SportHistoryFragment) {
            SportHistoryFragment_MembersInjector.injectUnitConfigRepository(sportHistoryFragment, singletonComponent.unitConfigRepositoryProvider.get())
        }

        override fun injectSportTrackFragment(sportTrackFragment: SportTrackFragment) {
        }

        override fun injectContactsFragment(contactsFragment: ContactsFragment) {
        }

        override fun injectBookFragment(bookFragment: BookFragment) {
            BookFragment_MembersInjector.injectDeviceManager(bookFragment, singletonComponent.deviceManagerProvider.get())
        }

        override fun injectCancelTransferConfirmDialogFragment(cancelTransferConfirmDialogFragment: CancelTransferConfirmDialogFragment) {
        }

        override fun injectCompressConfirmDialogFragment(compressConfirmDialogFragment: CompressConfirmDialogFragment) {
        }

        override fun injectDeleteSongConfirmDialogFragment(deleteSongConfirmDialogFragment: DeleteSongConfirmDialogFragment) {
        }

        override fun injectJalleRenFragment(jalleRenFragment: JalleRenFragment) {
        }

        override fun injectAudioSelectFragment(audioSelectFragment: AudioSelectFragment) {
        }

        override fun injectAigcEvaluateDialogFragment(aigcEvaluateDialogFragment: AigcEvaluateDialogFragment) {
        }

        override fun injectAigcEditFragment(aigcEditFragment: AigcEditFragment) {
        }

        override fun injectAigcHomePageFragment(aigcHomePageFragment: AigcHomePageFragment) {
        }

        override fun injectAigcResultFragment(aigcResultFragment: AigcResultFragment) {
        }

        override fun injectDialPushFragment(dialPushFragment: DialPushFragment) {
        }

        // DialPacketParentFragment takes DeviceManager, while its list child gets only a view
        // model factory.
        override fun injectDialPacketParentFragment(dialPacketParentFragment: DialPacketParentFragment) {
            DialPacketParentFragment_MembersInjector.injectDeviceManager(dialPacketParentFragment, singletonComponent.deviceManagerProvider.get())
        }

        // Each injection builds a new assisted factory chain.
        // DialPacketListViewModel_Factory.create() takes no providers, so that view model gets no
        // injected dependencies. get() hands the fragment the resulting factory for it to call.
        override fun injectDialPacketListFragment(dialPacketListFragment: DialPacketListFragment) {
            DialPacketListFragment_MembersInjector.injectCustomFactory(
                dialPacketListFragment, DialPacketListViewModel_Factory_Impl.create(DialPacketListViewModel_Factory.create()).get(),
            )
        }

        override fun injectDialPacketDfuDialogFragment(dialPacketDfuDialogFragment: DialPacketDfuDialogFragment) {
        }

        override fun injectDialCustomDfuDialogFragment(dialCustomDfuDialogFragment: DialCustomDfuDialogFragment) {
        }

        // Same shape as DialPacketListFragment: a fresh factory on each injection, built with no
        // providers.
        override fun injectDialCustomFragment(dialCustomFragment: DialCustomFragment) {
            DialCustomFragment_MembersInjector.injectCustomFactory(
                dialCustomFragment, DialCustomViewModel_Factory_Impl.create(DialCustomViewModel_Factory.create()).get(),
            )
        }

        // Assigns the property directly, as SportPushFragment below does. Both fragments receive
        // the one SportPushRepository, the same one the SportPushViewModel factory reads.
        override fun injectSportDfuDialogFragment(sportDfuDialogFragment: SportDfuDialogFragment) {
            sportDfuDialogFragment.sportPushRepository = singletonComponent.sportPushRepositoryProvider.get()
        }

        override fun injectSportPushFragment(sportPushFragment: SportPushFragment) {
            sportPushFragment.sportPushRepository = singletonComponent.sportPushRepositoryProvider.get()
        }

        // CameraFragment takes only DeviceManager.
        override fun injectCameraFragment(cameraFragment: CameraFragment) {
            CameraFragment_MembersInjector.injectDeviceManager(cameraFragment, singletonComponent.deviceManagerProvider.get())
        }

        override fun injectHeartRateAlarmFragment(heartRateAlarmFragment: HeartRateAlarmFragment) {
            HeartRateAlarmFragment_MembersInjector.injectDeviceManager(heartRateAlarmFragment, singletonComponent.deviceManagerProvider.get())
        }

        override fun injectBloodPressureAlarmFragment(bloodPressureAlarmFragment: BloodPressureAlarmFragment) {
            BloodPressureAlarmFragment_MembersInjector.injectDeviceManager(bloodPressureAlarmFragment, singletonComponent.deviceManagerProvider.get())
        }

        override fun injectScreenFragment(screenFragment: ScreenFragment) {
            ScreenFragment_MembersInjector.injectDeviceManager(screenFragment, singletonComponent.deviceManagerProvider.get())
        }

        override fun injectLongTimeBrightDurationFragment(longTimeBrightDurationFragment: LongTimeBrightDurationFragment) {
            LongTimeBrightDurationFragment_MembersInjector.injectDeviceManager(longTimeBrightDurationFragment, singletonComponent.deviceManagerProvider.get())
        }

        // Getting GpsHotStartRepository builds LocationRepository on first use, since its block
        // takes that repository directly.
        override fun injectGpsHotStartFragment(gpsHotStartFragment: GpsHotStartFragment) {
            GpsHotStartFragment_MembersInjector.injectGpsHotStartRepository(gpsHotStartFragment, singletonComponent.gpsHotStartRepositoryProvider.get())
        }

        // NotificationFragment and NotificationOtherFragment get the repository eagerly.
        // CoreMonitor, the SMS receiver and the listener service hold it through Lazy. All of them
        // reach the same singleton.
        override fun injectNotificationFragment(notificationFragment: NotificationFragment) {
            NotificationFragment_MembersInjector.injectNotificationRepository(notificationFragment, singletonComponent.notificationRepositoryProvider.get())
            NotificationFragment_MembersInjector.injectDeviceManager(notificationFragment, singletonComponent.deviceManagerProvider.get())
        }

        override fun injectNotificationOtherFragment(notificationOtherFragment: NotificationOtherFragment) {
            NotificationOtherFragment_MembersInjector.injectNotificationRepository(notificationOtherFragment, singletonComponent.notificationRepositoryProvider.get())
        }

        // FriendListFragment takes NoticeRepository, whose first get builds VersionRepository,
        // FriendRepository and DeviceManager.
        override fun injectFriendListFragment(friendListFragment: FriendListFragment) {
            FriendListFragment_MembersInjector.injectNoticeRepository(friendListFragment, singletonComponent.noticeRepositoryProvider.get())
        }

        override fun injectFriendSearchFragment(friendSearchFragment: FriendSearchFragment) {
        }

        override fun injectFriendAddFragment(friendAddFragment: FriendAddFragment) {
        }

        override fun injectFeedbackFragment(feedbackFragment: FeedbackFragment) {
        }

        override fun injectWechatSportFragment(wechatSportFragment: WechatSportFragment) {
            WechatSportFragment_MembersInjector.injectDeviceManager(wechatSportFragment, singletonComponent.deviceManagerProvider.get())
        }

        // The user id is read once at injection, as in EditUserFragment. The unit and exercise
        // goal repositories are the singletons that DeviceManager also holds.
        override fun injectExerciseGoalFragment(exerciseGoalFragment: ExerciseGoalFragment) {
            ExerciseGoalFragment_MembersInjector.injectUserId(exerciseGoalFragment, singletonComponent.authedUserIdProvider.get())
            ExerciseGoalFragment_MembersInjector.injectUnitConfigRepository(exerciseGoalFragment, singletonComponent.unitConfigRepositoryProvider.get())
            ExerciseGoalFragment_MembersInjector.injectExerciseGoalRepository(exerciseGoalFragment, singletonComponent.exerciseGoalRepositoryProvider.get())
        }

        // Health chart fragments take two base fields through AbsHealthFragment_MembersInjector,
        // then their own DateMonitor. OxygenFragment, BloodPressureFragment and PressureFragment
        // repeat this exactly.
        override fun injectHeartRateFragment(heartRateFragment: HeartRateFragment) {
            AbsHealthFragment_MembersInjector.injectDeviceManager(heartRateFragment, singletonComponent.deviceManagerProvider.get())
            AbsHealthFragment_MembersInjector.injectDataRepository(heartRateFragment, singletonComponent.dataRepositoryProvider.get())
            HeartRateFragment_MembersInjector.injectDateMonitor(heartRateFragment, singletonComponent.dateMonitorProvider.get())
        }

        override fun injectOxygenFragment(oxygenFragment: OxygenFragment) {
            AbsHealthFragment_MembersInjector.injectDeviceManager(oxygenFragment, singletonComponent.deviceManagerProvider.get())
            AbsHealthFragment_MembersInjector.injectDataRepository(oxygenFragment, singletonComponent.dataRepositoryProvider.get())
            OxygenFragment_MembersInjector.injectDateMonitor(oxygenFragment, singletonComponent.dateMonitorProvider.get())
        }

        override fun injectBloodPressureFragment(bloodPressureFragment: BloodPressureFragment) {
            AbsHealthFragment_MembersInjector.injectDeviceManager(bloodPressureFragment, singletonComponent.deviceManagerProvider.get())
            AbsHealthFragment_MembersInjector.injectDataRepository(bloodPressureFragment, singletonComponent.dataRepositoryProvider.get())
            BloodPressureFragment_MembersInjector.injectDateMonitor(bloodPressureFragment, singletonComponent.dateMonitorProvider.get())
        }

        override fun injectPressureFragment(pressureFragment: PressureFragment) {
            AbsHealthFragment_MembersInjector.injectDeviceManager(pressureFragment, singletonComponent.deviceManagerProvider.get())
            AbsHealthFragment_MembersInjector.injectDataRepository(pressureFragment, singletonComponent.dataRepositoryProvider.get())
            PressureFragment_MembersInjector.injectDateMonitor(pressureFragment, singletonComponent.dateMonitorProvider.get())
        }

        // Same as the other chart fragments plus UnitConfigRepository; of the five, only
        // TemperatureFragment takes it.
        override fun injectTemperatureFragment(temperatureFragment: TemperatureFragment) {
            AbsHealthFragment_MembersInjector.injectDeviceManager(temperatureFragment, singletonComponent.deviceManagerProvider.get())
            AbsHealthFragment_MembersInjector.injectDataRepository(temperatureFragment, singletonComponent.dataRepositoryProvider.get())
            TemperatureFragment_MembersInjector.injectDateMonitor(temperatureFragment, singletonComponent.dateMonitorProvider.get())
            TemperatureFragment_MembersInjector.injectUnitConfigRepository(temperatureFragment, singletonComponent.unitConfigRepositoryProvider.get())
        }

        // SleepFragment receives DeviceManager and DataRepository through its own members
        // injector, not AbsHealthFragment's, then DateMonitor.
        override fun injectSleepFragment(sleepFragment: SleepFragment) {
            SleepFragment_MembersInjector.injectDeviceManager(sleepFragment, singletonComponent.deviceManagerProvider.get())
            SleepFragment_MembersInjector.injectDataRepository(sleepFragment, singletonComponent.dataRepositoryProvider.get())
            SleepFragment_MembersInjector.injectDateMonitor(sleepFragment, singletonComponent.dateMonitorProvider.get())
        }

        // ExerciseFragment uses only its own members injector and takes no DeviceManager. Its
        // unit, exercise goal and data repositories are the ones HomePageFragment holds.
        override fun injectExerciseFragment(exerciseFragment: ExerciseFragment) {
            ExerciseFragment_MembersInjector.injectUnitConfigRepository(exerciseFragment, singletonComponent.unitConfigRepositoryProvider.get())
            ExerciseFragment_MembersInjector.injectExerciseGoalRepository(exerciseFragment, singletonComponent.exerciseGoalRepositoryProvider.get())
            ExerciseFragment_MembersInjector.injectDataRepository(exerciseFragment, singletonComponent.dataRepositoryProvider.get())
            ExerciseFragment_MembersInjector.injectDateMonitor(exerciseFragment, singletonComponent.dateMonitorProvider.get())
        }

        override fun injectHeartRateDetailFragment(heartRateDetailFragment: HeartRateDetailFragment) {
        }

        override fun injectBloodPressureDetailFragment(bloodPressureDetailFragment: BloodPressureDetailFragment) {
        }

        override fun injectOxygenDetailFragment(oxygenDetailFragment: OxygenDetailFragment) {
        }

        override fun injectPressureDetailFragment(pressureDetailFragment: PressureDetailFragment) {
        }

        // The other detail fragments have no injected fields; their view models receive detail
        // sources instead (see ViewModelCImpl). TemperatureDetailFragment alone also takes the
        // unit repository.
        override fun injectTemperatureDetailFragment(temperatureDetailFragment: TemperatureDetailFragment) {
            TemperatureDetailFragment_MembersInjector.injectUnitConfigRepository(temperatureDetailFragment, singletonComponent.unitConfigRepositoryProvider.get())
        }

        // Fragments use their activity's factory. The call builds a new InternalFactoryFactory
        // there, with the same key set and a builder tied to the activity's retained component.
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            return activityC.getHiltInternalFactoryFactory()
        }
    }

    /**
     * Requires the View before build(); only the activity component is passed on.
     */
    private class ViewCBuilder(
        private val activityC: ActivityCImpl,
    ) : ViewComponentBuilder {
        private var view: View? = null

        override fun view(view: View): ViewComponentBuilder {
            this.view = view
            return this
        }

        override fun build(): ViewComponent {
            checkNotNull(view) { "View must be set" }
            return ViewCImpl(activityC, view!!)
        }
    }

    /**
     * No view of the launch path is injected; views only get the activity's bindings.
     */
    class ViewCImpl internal constructor(
        val activityC: ActivityCImpl,
        val view: View,
    ) : ViewComponent, GeneratedComponent

    /**
     * Both the SavedStateHandle and the ViewModelLifecycle must be set before build(). Hilt's
     * factory sets them for each view model it creates, so each ViewModelCImpl, and its
     * savedStateHandle, belongs to exactly one view model.
     */
    private class ViewModelCBuilder(
        private val singletonC: SingletonCImpl,
        private val activityRetainedC: ActivityRetainedCImpl,
    ) : ViewModelComponentBuilder {
        private var savedStateHandle: SavedStateHandle? = null
        private var viewModelLifecycle: ViewModelLifecycle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
            this.savedStateHandle = handle
            return this
        }

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
            this.viewModelLifecycle = viewModelLifecycle
            return this
        }

        /**
         * Either missing seed throws IllegalStateException naming it, and the handle is checked
         * first.
         */
        override fun build(): ViewModelComponent {
            checkNotNull(savedStateHandle) { "SavedStateHandle must be set" }
            checkNotNull(viewModelLifecycle) { "ViewModelLifecycle must be set" }
            return ViewModelCImpl(singletonC, activityRetainedC, savedStateHandle!!, viewModelLifecycle!!)
        }
    }

    /**
     * One per created view model: builds it with its factory (the constructor, then the injected
     * fields).
     */
    class ViewModelCImpl internal constructor(
        val singletonComponent: SingletonCImpl,
        val activityRetainedC: ActivityRetainedCImpl,
        val savedStateHandle: SavedStateHandle,
        val viewModelLifecycle: ViewModelLifecycle,
    ) : ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {

        /**
         * Fields are assigned only after the constructor returns, so code that runs during
         * LaunchNavigationViewMode's construction cannot see authManager or publicStorage yet.
         * They are set through the base class injector and a direct property write.
         */
        private val launchNavigationViewModeProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            LaunchNavigationViewMode_Factory.newInstance(singletonComponent.context).also {
                AbsLaunchNavigationViewMode_MembersInjector.injectAuthManager(it, singletonComponent.authManagerProvider.get())
                it.publicStorage = singletonComponent.publicStorageProvider.get()
            }
        }

        /**
         * Same two-step build as the launch view model, using the same base class injector, so
         * AskPolicyViewMode is built on AbsLaunchNavigationViewMode.
         */
        private val askPolicyViewModeProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            AskPolicyViewMode_Factory.newInstance(singletonComponent.context).also {
                AbsLaunchNavigationViewMode_MembersInjector.injectAuthManager(it, singletonComponent.authManagerProvider.get())
                it.publicStorage = singletonComponent.publicStorageProvider.get()
            }
        }

        /**
         * The user id is read when this view model is created and stays fixed for its life.
         * WechatSportRepository comes as a Lazy over an unscoped provider: the first get() builds
         * a WechatSportRepositoryImpl and the Lazy keeps it. This view model therefore uses one
         * instance, while another MineViewModel gets its own.
         */
        private val mineViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            MineViewModel_Factory.newInstance(
                singletonComponent.authedUserIdProvider.get(), singletonComponent.userInfoRepositoryProvider.get(),
                singletonComponent.deviceManagerProvider.get(),
                DoubleCheck.lazy<Provider<WechatSportRepository>, WechatSportRepository>(singletonComponent.wechatSportRepositoryProvider),
                singletonComponent.publicStorageProvider.get(), singletonComponent.noticeRepositoryProvider.get(),
                singletonComponent.friendRepositoryProvider.get(),
            )
        }

        /**
         * DeviceManager, VersionRepository and the context only; no handle, because its factory
         * takes none.
         */
        private val deviceViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            DeviceViewModel_Factory.newInstance(
                singletonComponent.deviceManagerProvider.get(), singletonComponent.versionRepositoryProvider.get(), singletonComponent.context,
            )
        }

        /**
         * FriendDataRepository is a Lazy over an unscoped provider, so a report that only calls
         * get() on DataRepository never builds one.
         */
        private val ecgDetailReportViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            EcgDetailReportViewModel_Factory.newInstance(
                savedStateHandle, singletonComponent.dataRepositoryProvider.get(),
                DoubleCheck.lazy<Provider<FriendDataRepository>, FriendDataRepository>(singletonComponent.friendDataRepositoryProvider),
            )
        }

        /**
         * EcgAlgorithmUseCase is constructed here directly, with a fresh dispatcher from the
         * unscoped provider and PublicStorage, so each report view model has its own use case.
         */
        private val ecgHealthReportViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            EcgHealthReportViewModel_Factory.newInstance(
                savedStateHandle, singletonComponent.context,
                EcgAlgorithmUseCase(singletonComponent.dispatcherProvider.get(), singletonComponent.publicStorageProvider.get()),
            )
        }

        /**
         * The handle plus the interface view of DataRepositoryImpl; nothing else is built.
         */
        private val ecgViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            EcgViewModel_Factory.newInstance(
                savedStateHandle, singletonComponent.dataRepositoryProvider.get(),
            )
        }

        /**
         * CollectionCodeViewModel and BusinessCardViewModel share this shape: the handle and
         * DeviceManager.
         */
        private val collectionCodeViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            CollectionCodeViewModel_Factory.newInstance(savedStateHandle, singletonComponent.deviceManagerProvider.get())
        }

        private val businessCardViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            BusinessCardViewModel_Factory.newInstance(savedStateHandle, singletonComponent.deviceManagerProvider.get())
        }

        /**
         * A new QrCodeRepositoryImpl for each view model, because its provider is unscoped, and
         * the signed-in user id is read now.
         */
        private val qrCodeSettingsViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            QrCodeSettingsViewModel_Factory.newInstance(
                singletonComponent.authedUserIdProvider.get(), singletonComponent.qrCodeRepositoryProvider.get(),
                singletonComponent.deviceManagerProvider.get(),
            )
        }

        /**
         * The user id is the last argument and is read at creation, after both repositories are
         * fetched.
         */
        private val friendAddViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            FriendAddViewModel_Factory.newInstance(
                savedStateHandle, singletonComponent.friendRepositoryProvider.get(), singletonComponent.userInfoRepositoryProvider.get(),
                singletonComponent.authedUserIdProvider.get(),
            )
        }

        /**
         * Gets a new FriendDataRepositoryImpl eagerly, unlike the detail sources, which take it
         * through Lazy.
         */
        private val friendDataViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            FriendDataViewModel_Factory.newInstance(
                savedStateHandle, singletonComponent.friendRepositoryProvider.get(), singletonComponent.friendDataRepositoryProvider.get(),
                singletonComponent.unitConfigRepositoryProvider.get(),
            )
        }

        /**
         * One FriendDataRepositoryImpl of its own, built at creation.
         */
        private val friendEcgViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            FriendEcgViewModel_Factory.newInstance(
                savedStateHandle, singletonComponent.friendDataRepositoryProvider.get(),
            )
        }

        private val friendInfoViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            FriendInfoViewModel_Factory.newInstance(
                savedStateHandle, singletonComponent.friendRepositoryProvider.get(), singletonComponent.unitConfigRepositoryProvider.get(),
            )
        }

        private val friendMsgVieModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            FriendMsgVieModel_Factory.newInstance(
                savedStateHandle, singletonComponent.friendRepositoryProvider.get(),
            )
        }

        private val friendRenameViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            FriendRenameViewModel_Factory.newInstance(
                savedStateHandle, singletonComponent.friendRepositoryProvider.get(),
            )
        }

        /**
         * The account screens AccountManageViewMode and EditIdentityIdViewModel take the user id
         * read at creation and the user info singleton.
         */
        private val accountManageViewModeProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            AccountManageViewMode_Factory.newInstance(
                singletonComponent.authedUserIdProvider.get(), singletonComponent.userInfoRepositoryProvider.get(),
            )
        }

        private val editIdentityIdViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            EditIdentityIdViewModel_Factory.newInstance(
                singletonComponent.authedUserIdProvider.get(), singletonComponent.userInfoRepositoryProvider.get(),
            )
        }

        /**
         * The widest view model. Reading cloudSyncRepositoryProvider here builds
         * CloudSyncRepository, and with it every repository it takes, if this is that provider's
         * first get. The user id is read once, at creation.
         */
        private val settingsViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            SettingsViewModel_Factory.newInstance(
                savedStateHandle, singletonComponent.authedUserIdProvider.get(), singletonComponent.userInfoRepositoryProvider.get(),
                singletonComponent.authManagerProvider.get(), singletonComponent.cloudSyncRepositoryProvider.get(),
                singletonComponent.noticeRepositoryProvider.get(), singletonComponent.versionRepositoryProvider.get(),
                singletonComponent.publicStorageProvider.get(),
            )
        }

        /**
         * SportDetailViewModel, SportHistoryViewModel and SportingViewMode share the one
         * SportRepositoryImpl through sportRepositoryProvider.
         */
        private val sportDetailViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            SportDetailViewModel_Factory.newInstance(
                savedStateHandle, singletonComponent.authedUserIdProvider.get(), singletonComponent.userInfoRepositoryProvider.get(),
                singletonComponent.unitConfigRepositoryProvider.get(), singletonComponent.sportRepositoryProvider.get(),
            )
        }

        /**
         * Argument order differs from the detail view model: the repository first, then the user
         * id read at creation.
         */
        private val sportHistoryViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            SportHistoryViewModel_Factory.newInstance(
                singletonComponent.sportRepositoryProvider.get(), singletonComponent.authedUserIdProvider.get(),
            )
        }

        private val sportingViewModeProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            SportingViewMode_Factory.newInstance(
                savedStateHandle, singletonComponent.sportRepositoryProvider.get(),
            )
        }

        /**
         * AlarmViewModel and ContactsViewModel take only DeviceManager, with no handle.
         */
        private val alarmViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            AlarmViewModel_Factory.newInstance(
                singletonComponent.deviceManagerProvider.get(),
            )
        }

        private val contactsViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            ContactsViewModel_Factory.newInstance(
                singletonComponent.deviceManagerProvider.get(),
            )
        }

        /**
         * FriendViewModel and FriendSearchViewModel share the one FriendRepository with the other
         * friend screens.
         */
        private val friendViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            FriendViewModel_Factory.newInstance(
                savedStateHandle, singletonComponent.friendRepositoryProvider.get(),
            )
        }

        private val friendSearchViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            FriendSearchViewModel_Factory.newInstance(
                savedStateHandle, singletonComponent.friendRepositoryProvider.get(), singletonComponent.authedUserIdProvider.get(),
            )
        }

        /**
         * Contexts.getApplication turns the application context into the Application the view
         * model takes; no repository is passed.
         */
        private val dialCustomDfuViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            DialCustomDfuViewModel_Factory.newInstance(
                dagger.hilt.android.internal.Contexts.getApplication(singletonComponent.context), savedStateHandle,
            )
        }

        /**
         * DfuViewModel receives the app-wide scope, which lives as long as the singleton component
         * and so outlives the view model, together with DeviceManager.
         */
        private val dfuViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            DfuViewModel_Factory.newInstance(
                singletonComponent.deviceManagerProvider.get(), singletonComponent.applicationScopeProvider.get(),
            )
        }

        /**
         * The one DialRepository; its first get builds DeviceManager if no one has.
         */
        private val dialPushViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            DialPushViewModel_Factory.newInstance(
                singletonComponent.deviceManagerProvider.get(), singletonComponent.dialRepositoryProvider.get(),
            )
        }

        /**
         * The three Aigc view models get the same AigcRepository singleton, each with its own
         * handle.
         */
        private val aigcHomePageViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            AigcHomePageViewModel_Factory.newInstance(savedStateHandle, singletonComponent.aigcRepositoryProvider.get())
        }

        private val aigcEditViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            AigcEditViewModel_Factory.newInstance(savedStateHandle, singletonComponent.aigcRepositoryProvider.get())
        }

        private val aigcResultViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            AigcResultViewModel_Factory.newInstance(
                savedStateHandle, singletonComponent.context, singletonComponent.aigcRepositoryProvider.get(),
            )
        }

        private val gamePushViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            GamePushViewModel_Factory.newInstance(
                singletonComponent.deviceManagerProvider.get(), singletonComponent.gameRepositoryProvider.get(),
            )
        }

        /**
         * A new GetFreeGameUseCase for each view model, built with a fresh dispatcher and
         * ApiService. The user id is read now.
         */
        private val melnoRelCategoryViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            MelnoRelCategoryViewModel_Factory.newInstance(
                savedStateHandle, singletonComponent.context, singletonComponent.authedUserIdProvider.get(),
                singletonComponent.userInfoRepositoryProvider.get(),
                GetFreeGameUseCase_Factory.newInstance(singletonComponent.dispatcherProvider.get(), singletonComponent.apiServiceProvider.get()),
            )
        }

        /**
         * The handle and context only: SongSelectViewModel takes no repository.
         */
        private val songSelectViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            SongSelectViewModel_Factory.newInstance(savedStateHandle, singletonComponent.context)
        }

        /**
         * JalleRenViewModel, BookViewModel and AlbumViewModel share this shape: handle, context
         * and DeviceManager.
         */
        private val jalleRenViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            JalleRenViewModel_Factory.newInstance(
                savedStateHandle, singletonComponent.context, singletonComponent.deviceManagerProvider.get(),
            )
        }

        private val bookViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            BookViewModel_Factory.newInstance(
                savedStateHandle, singletonComponent.context, singletonComponent.deviceManagerProvider.get(),
            )
        }

        /**
         * Takes ShellRepository directly, so this view model may be what first builds it.
         */
        private val deviceSpecifyViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            DeviceSpecifyViewModel_Factory.newInstance(savedStateHandle, singletonComponent.shellRepositoryProvider.get())
        }

        private val assistViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            AssistViewModel_Factory.newInstance(savedStateHandle, singletonComponent.deviceManagerProvider.get())
        }

        /**
         * Same handle, context and DeviceManager shape as the book and song view models.
         */
        private val albumViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            AlbumViewModel_Factory.newInstance(
                savedStateHandle, singletonComponent.context, singletonComponent.deviceManagerProvider.get(),
            )
        }

        /**
         * Each FeedbackViewModel gets its own FeedbackRepositoryImpl, because that provider is
         * unscoped.
         */
        private val feedbackViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            FeedbackViewModel_Factory.newInstance(
                savedStateHandle, singletonComponent.feedbackRepositoryProvider.get(),
            )
        }

        /**
         * The five detail view models share this shape: a new detail source for each view model,
         * holding the one DateMonitor and Lazies over DataRepository and FriendDataRepository. A
         * source that never calls get() on a Lazy never builds its repository.
         * FriendDataRepository, being unscoped, becomes a new instance for each source that does.
         */
        private val heartRateDetailViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            HeartRateDetailViewModel_Factory.newInstance(
                savedStateHandle,
                HeartRateDetailSource_Factory.newInstance(
                    singletonComponent.dateMonitorProvider.get(),
                    DoubleCheck.lazy<Provider<DataRepository>, DataRepository>(singletonComponent.dataRepositoryProvider),
                    DoubleCheck.lazy<Provider<FriendDataRepository>, FriendDataRepository>(singletonComponent.friendDataRepositoryProvider),
                ),
            )
        }

        private val bloodPressureDetailViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            BloodPressureDetailViewModel_Factory.newInstance(
                savedStateHandle,
                BloodPressureDetailSource_Factory.newInstance(
                    singletonComponent.dateMonitorProvider.get(),
                    DoubleCheck.lazy<Provider<DataRepository>, DataRepository>(singletonComponent.dataRepositoryProvider),
                    DoubleCheck.lazy<Provider<FriendDataRepository>, FriendDataRepository>(singletonComponent.friendDataRepositoryProvider),
                ),
            )
        }

        private val oxygenDetailViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            OxygenDetailViewModel_Factory.newInstance(
                savedStateHandle,
                OxygenDetailSource_Factory.newInstance(
                    singletonComponent.dateMonitorProvider.get(),
                    DoubleCheck.lazy<Provider<DataRepository>, DataRepository>(singletonComponent.dataRepositoryProvider),
                    DoubleCheck.lazy<Provider<FriendDataRepository>, FriendDataRepository>(singletonComponent.friendDataRepositoryProvider),
                ),
            )
        }

        private val pressureDetailViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            PressureDetailViewModel_Factory.newInstance(
                savedStateHandle,
                PressureDetailSource_Factory.newInstance(
                    singletonComponent.dateMonitorProvider.get(),
                    DoubleCheck.lazy<Provider<DataRepository>, DataRepository>(singletonComponent.dataRepositoryProvider),
                    DoubleCheck.lazy<Provider<FriendDataRepository>, FriendDataRepository>(singletonComponent.friendDataRepositoryProvider),
                ),
            )
        }

        private val temperatureDetailViewModelProvider: javax.inject.Provider<ViewModel> = javax.inject.Provider {
            TemperatureDetailViewModel_Factory.newInstance(
                savedStateHandle,
                TemperatureDetailSource_Factory.newInstance(
                    singletonComponent.dateMonitorProvider.get(),
                    DoubleCheck.lazy<Provider<DataRepository>, DataRepository>(singletonComponent.dataRepositoryProvider),
                    DoubleCheck.lazy<Provider<FriendDataRepository>, FriendDataRepository>(singletonComponent.friendDataRepositoryProvider),
                ),
            )
        }

        /**
         * Builds a new map on each call. Hilt looks up the requested class here and calls its
         * provider, so every lookup builds a new view model, which the ViewModelStore then keeps.
         * A class listed in viewModelKeys() but absent here makes Hilt's factory throw for that
         * class.
         */
        override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
            return mapOf(
                HeartRateDetailViewModel::class.java to heartRateDetailViewModelProvider,
                BloodPressureDetailViewModel::class.java to bloodPressureDetailViewModelProvider,
                OxygenDetailViewModel::class.java to oxygenDetailViewModelProvider,
                PressureDetailViewModel::class.java to pressureDetailViewModelProvider,
                TemperatureDetailViewModel::class.java to temperatureDetailViewModelProvider,
                LaunchNavigationViewMode::class.java to launchNavigationViewModeProvider,
                AskPolicyViewMode::class.java to askPolicyViewModeProvider,
                MineViewModel::class.java to mineViewModelProvider,
                DeviceViewModel::class.java to deviceViewModelProvider,
                EcgDetailReportViewModel::class.java to ecgDetailReportViewModelProvider,
                EcgViewModel::class.java to ecgViewModelProvider,
                EcgHealthReportViewModel::class.java to ecgHealthReportViewModelProvider,
                QrCodeSettingsViewModel::class.java to qrCodeSettingsViewModelProvider,
                CollectionCodeViewModel::class.java to collectionCodeViewModelProvider,
                BusinessCardViewModel::class.java to businessCardViewModelProvider,
                FriendAddViewModel::class.java to friendAddViewModelProvider,
                FriendDataViewModel::class.java to friendDataViewModelProvider,
                FriendEcgViewModel::class.java to friendEcgViewModelProvider,
                FriendInfoViewModel::class.java to friendInfoViewModelProvider,
                FriendMsgVieModel::class.java to friendMsgVieModelProvider,
                FriendRenameViewModel::class.java to friendRenameViewModelProvider,
                AccountManageViewMode::class.java to accountManageViewModeProvider,
                EditIdentityIdViewModel::class.java to editIdentityIdViewModelProvider,
                SettingsViewModel::class.java to settingsViewModelProvider,
                SportDetailViewModel::class.java to sportDetailViewModelProvider,
                SportHistoryViewModel::class.java to sportHistoryViewModelProvider,
                SportingViewMode::class.java to sportingViewModeProvider,
                DialPushViewModel::class.java to dialPushViewModelProvider,
                DfuViewModel::class.java to dfuViewModelProvider,
                DialCustomDfuViewModel::class.java to dialCustomDfuViewModelProvider,
                GamePushViewModel::class.java to gamePushViewModelProvider,
                MelnoRelCategoryViewModel::class.java to melnoRelCategoryViewModelProvider,
                AigcHomePageViewModel::class.java to aigcHomePageViewModelProvider,
                AigcEditViewModel::class.java to aigcEditViewModelProvider,
                AigcResultViewModel::class.java to aigcResultViewModelProvider,
                FeedbackViewModel::class.java to feedbackViewModelProvider,
                AlbumViewModel::class.java to albumViewModelProvider,
                AssistViewModel::class.java to assistViewModelProvider,
                DeviceSpecifyViewModel::class.java to deviceSpecifyViewModelProvider,
                BookViewModel::class.java to bookViewModelProvider,
                JalleRenViewModel::class.java to jalleRenViewModelProvider,
                SongSelectViewModel::class.java to songSelectViewModelProvider,
                ContactsViewModel::class.java to contactsViewModelProvider,
                AlarmViewModel::class.java to alarmViewModelProvider,
                FriendViewModel::class.java to friendViewModelProvider,
                FriendSearchViewModel::class.java to friendSearchViewModelProvider,
            )
        }

        /**
         * Empty: none of these view models is created through a Hilt assisted factory; each comes
         * only from its provider above.
         */
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }

    /**
     * No seed is needed, so build() can be called each time a view model is created, and each call
     * yields a new component.
     */
    private class MavericksViewModelCBuilder(
        private val singletonC: SingletonCImpl,
    ) : MavericksViewModelComponentBuilder {
        override fun build(): MavericksViewModelComponent = MavericksViewModelCImpl(singletonC)
    }

    /**
     * One per created Mavericks view model (HiltMavericksViewModelFactory): holds the assisted
     * factories of MavericksViewModelsModule that the running screens use.
     */
    class MavericksViewModelCImpl internal constructor(
        val singletonComponent: SingletonCImpl,
    ) : MavericksViewModelComponent,
        HiltMavericksEntryPoint,
        GeneratedComponent {

        /**
         * Created with the component and shared by the SignIn and AccountDelete factories below.
         * The Provider lambda reads the context getter each time it is asked.
         */
        private val platformAuthUseCaseFactory = PlatformAuthUseCase_Factory.create(
            javax.inject.Provider<Context> { singletonComponent.context }, singletonComponent.dispatcherProvider,
        )

        /**
         * Building this field calls only create methods, which store providers. No repository or
         * use case exists until a SignInViewModel is made. The same holds for every factory field
         * in this class, so building this component is cheap.
         */
        private val signInViewModelFactory = SignInViewModel_Factory_Impl.create(
            SignInViewModel_Factory.create(
                singletonComponent.authManagerProvider,
                GetLastUsernameUseCase_Factory.create(singletonComponent.dispatcherProvider, singletonComponent.authManagerProvider),
                SignInDirectlyUseCase_Factory.create(
                    singletonComponent.dispatcherProvider, singletonComponent.authManagerProvider, singletonComponent.sharedConfigProvider,
                ),
                SignInStandardUseCase_Factory.create(singletonComponent.dispatcherProvider, singletonComponent.authManagerProvider),
                platformAuthUseCaseFactory,
                SignInThirdPartyUseCase_Factory.create(singletonComponent.dispatcherProvider, singletonComponent.authManagerProvider),
            )
        )

        /**
         * AuthCode, FillUser and SignUp each wrap a single use case factory built from the
         * dispatcher and AuthManager providers.
         */
        private val authCodeViewModelFactory = AuthCodeViewModel_Factory_Impl.create(
            AuthCodeViewModel_Factory.create(
                RequestAuthCodeUseCase_Factory.create(singletonComponent.dispatcherProvider, singletonComponent.authManagerProvider),
            )
        )

        private val fillUserViewModelFactory = FillUserViewModel_Factory_Impl.create(
            FillUserViewModel_Factory.create(
                FillUserUseCase_Factory.create(singletonComponent.dispatcherProvider, singletonComponent.authManagerProvider),
            )
        )

        /**
         * The reset password use case takes ApiService, not AuthManager, unlike the other auth use
         * cases here.
         */
        private val resetPwdViewModelFactory = ResetPwdViewModel_Factory_Impl.create(
            ResetPwdViewModel_Factory.create(
                ResetPwdUseCase_Factory.create(singletonComponent.dispatcherProvider, singletonComponent.apiServiceProvider),
            )
        )

        private val signUpViewModelFactory = SignUpViewModel_Factory_Impl.create(
            SignUpViewModel_Factory.create(
                SignUpUseCase_Factory.create(singletonComponent.dispatcherProvider, singletonComponent.authManagerProvider),
            )
        )

        /**
         * Only DeviceManager, passed as a provider, so creating this field builds no part of the
         * device graph.
         */
        private val deviceConnectViewModeFactory = DeviceConnectViewMode_Factory_Impl.create(
            DeviceConnectViewMode_Factory.create(singletonComponent.deviceManagerProvider)
        )

        /**
         * The user id goes in as a provider, not a value, so it is not read while this component
         * is built. AccountDelete and ModifyPwd pass it the same way.
         */
        private val accountBindViewModelFactory = AccountBindViewModel_Factory_Impl.create(
            AccountBindViewModel_Factory.create(
                AccountBindUseCase_Factory.create(
                    singletonComponent.dispatcherProvider, singletonComponent.authedUserIdProvider, singletonComponent.userInfoRepositoryProvider,
                ),
            )
        )

        /**
         * Reuses platformAuthUseCaseFactory, the same object the SignIn factory holds.
         */
        private val accountDeleteViewModelFactory = AccountDeleteViewModel_Factory_Impl.create(
            AccountDeleteViewModel_Factory.create(
                AccountDeleteUseCase_Factory.create(
                    singletonComponent.dispatcherProvider, singletonComponent.authedUserIdProvider, singletonComponent.authManagerProvider,
                ),
                platformAuthUseCaseFactory,
            )
        )

        private val modifyPwdViewModelFactory = ModifyPwdViewModel_Factory_Impl.create(
            ModifyPwdViewModel_Factory.create(
                ModifyPwdUseCase_Factory.create(
                    singletonComponent.dispatcherProvider, singletonComponent.authedUserIdProvider, singletonComponent.userInfoRepositoryProvider,
                ),
            )
        )

        /**
         * DialComponentViewModel and SportPushViewModel factories take DeviceManager and their
         * repository as providers. DialRepository and SportPushRepository are singletons, so every
         * such view model shares them.
         */
        private val dialComponentViewModelFactory = DialComponentViewModel_Factory_Impl.create(
            DialComponentViewModel_Factory.create(singletonComponent.deviceManagerProvider, singletonComponent.dialRepositoryProvider)
        )

        private val sportPushViewModelFactory = SportPushViewModel_Factory_Impl.create(
            SportPushViewModel_Factory.create(singletonComponent.deviceManagerProvider, singletonComponent.sportPushRepositoryProvider)
        )

        /**
         * A getter, not a stored map: each read builds a new map and calls get() on all eleven
         * factory providers. A Mavericks view model class missing from this map has no factory
         * here.
         */
        override val viewModelFactories: Map<Class<out MavericksViewModel<*>>, AssistedViewModelFactory<*, *>>
            get() = mapOf(
                SignInViewModel::class.java to signInViewModelFactory.get(),
                DialComponentViewModel::class.java to dialComponentViewModelFactory.get(),
                AuthCodeViewModel::class.java to authCodeViewModelFactory.get(),
                FillUserViewModel::class.java to fillUserViewModelFactory.get(),
                ResetPwdViewModel::class.java to resetPwdViewModelFactory.get(),
                SignUpViewModel::class.java to signUpViewModelFactory.get(),
                DeviceConnectViewMode::class.java to deviceConnectViewModeFactory.get(),
                AccountBindViewModel::class.java to accountBindViewModelFactory.get(),
                AccountDeleteViewModel::class.java to accountDeleteViewModelFactory.get(),
                ModifyPwdViewModel::class.java to modifyPwdViewModelFactory.get(),
                SportPushViewModel::class.java to sportPushViewModelFactory.get(),
            )
    }

    /**
     * Requires the Service before build(), then passes the singleton component on.
     */
    private class ServiceCBuilder(
        private val singletonC: SingletonCImpl,
    ) : ServiceComponentBuilder {
        private var service: Service? = null

        override fun service(service: Service): ServiceComponentBuilder {
            this.service = service
            return this
        }

        override fun build(): ServiceComponent {
            checkNotNull(service) { "Service must be set" }
            return ServiceCImpl(singletonC, service!!)
        }
    }

    /**
     * The service component of DeviceService.
     */
    class ServiceCImpl internal constructor(
        val singletonComponent: SingletonCImpl,
        val service: Service,
    ) : ServiceComponent,
        DeviceService_GeneratedInjector,
        SportService_GeneratedInjector,
        MyNotificationListenerService_GeneratedInjector,
        GeneratedComponent {

        /**
         * Injecting DeviceService builds DeviceManager, with its whole graph, if no screen has
         * done so yet.
         */
        override fun injectDeviceService(deviceService: DeviceService) {
            DeviceService_MembersInjector.injectDeviceManager(deviceService, singletonComponent.deviceManagerProvider.get())
        }

        /**
         * A Lazy: the listener service triggers nothing at injection, and NotificationRepository
         * is first built or fetched when the service calls get().
         */
        override fun injectMyNotificationListenerService(myNotificationListenerService: MyNotificationListenerService) {
            MyNotificationListenerService_MembersInjector.injectNotificationRepository(
                myNotificationListenerService,
                DoubleCheck.lazy<Provider<NotificationRepository>, NotificationRepository>(singletonComponent.notificationRepositoryProvider)
            )
        }

        /**
         * A new AppSportSaverImpl for each SportService instance, because appSportSaverProvider is
         * unscoped.
         */
        override fun injectSportService(sportService: SportService) {
            SportService_MembersInjector.injectAppSportSaver(
                sportService, singletonComponent.appSportSaverProvider.get()
            )
        }
    }
}

/**
 * The view models that Hilt's factory creates (the KeyModules of their _HiltModules); each is built
 * by ViewModelCImpl.
 */
private fun viewModelKeys(): Map<Class<*>, Boolean> = mapOf(
    HeartRateDetailViewModel::class.java to true,
    BloodPressureDetailViewModel::class.java to true,
    OxygenDetailViewModel::class.java to true,
    PressureDetailViewModel::class.java to true,
    TemperatureDetailViewModel::class.java to true,
    LaunchNavigationViewMode::class.java to true,
    AskPolicyViewMode::class.java to true,
    MineViewModel::class.java to true,
    DeviceViewModel::class.java to true,
    EcgDetailReportViewModel::class.java to true,
    EcgViewModel::class.java to true,
    EcgHealthReportViewModel::class.java to true,
    QrCodeSettingsViewModel::class.java to true,
    CollectionCodeViewModel::class.java to true,
    BusinessCardViewModel::class.java to true,
    FriendAddViewModel::class.java to true,
    FriendDataViewModel::class.java to true,
    FriendEcgViewModel::class.java to true,
    FriendInfoViewModel::class.java to true,
    FriendMsgVieModel::class.java to true,
    FriendRenameViewModel::class.java to true,
    AccountManageViewMode::class.java to true,
    EditIdentityIdViewModel::class.java to true,
    SettingsViewModel::class.java to true,
    SportDetailViewModel::class.java to true,
    SportHistoryViewModel::class.java to true,
    SportingViewMode::class.java to true,
    DialPushViewModel::class.java to true,
    DfuViewModel::class.java to true,
    DialCustomDfuViewModel::class.java to true,
    GamePushViewModel::class.java to true,
    MelnoRelCategoryViewModel::class.java to true,
    AigcHomePageViewModel::class.java to true,
    AigcEditViewModel::class.java to true,
    AigcResultViewModel::class.java to true,
    FeedbackViewModel::class.java to true,
    AlbumViewModel::class.java to true,
    AssistViewModel::class.java to true,
    DeviceSpecifyViewModel::class.java to true,
    BookViewModel::class.java to true,
    JalleRenViewModel::class.java to true,
    SongSelectViewModel::class.java to true,
    ContactsViewModel::class.java to true,
    AlarmViewModel::class.java to true,
    FriendViewModel::class.java to true,
    FriendSearchViewModel::class.java to true,
)
