/*
 * Tells Dagger which object to hand out for each storage, auth, network, database and repository
 * type that callers ask for. Most providers take the concrete implementation as a parameter and
 * return it unchanged under its interface, so Dagger builds the implementation from its own
 * binding and the interface merely aliases it. Only the Moshi and AppDatabase providers are
 * @Singleton, and the Moshi built here is also fed into the database, so both share one JSON
 * configuration. Unscoped providers run on every request, so whether callers share an instance
 * depends on how each implementation class itself is scoped.
 */
package com.pritezo.melritec.pro.shared.di

import android.content.Context
import com.squareup.moshi.Moshi
import com.pritezo.melritec.pro.model.utils.moshi.DateAdapter
import com.pritezo.melritec.pro.model.utils.moshi.TimeAdapter
import com.pritezo.melritec.pro.model.utils.moshi.UUIDAdapter
import com.pritezo.melritec.pro.shared.data.auth.AuthManager
import com.pritezo.melritec.pro.shared.data.auth.AuthManagerImpl
import com.pritezo.melritec.pro.shared.data.config.ExerciseGoalRepository
import com.pritezo.melritec.pro.shared.data.config.ExerciseGoalRepositoryImpl
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepositoryImpl
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepositoryImpl
import com.pritezo.melritec.pro.shared.data.data.AppSportSaver
import com.pritezo.melritec.pro.shared.data.data.AppSportSaverImpl
import com.pritezo.melritec.pro.shared.data.data.DataRepository
import com.pritezo.melritec.pro.shared.data.data.DataRepositoryImpl
import com.pritezo.melritec.pro.shared.data.data.SportRepository
import com.pritezo.melritec.pro.shared.data.data.SportRepositoryImpl
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.device.AigcRepository
import com.pritezo.melritec.pro.shared.data.device.AigcRepositoryImpl
import app.device2.DeviceManager
import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.shared.data.device.DialRepository
import com.pritezo.melritec.pro.shared.data.device.DialRepositoryImpl
import com.pritezo.melritec.pro.shared.data.device.GameRepository
import com.pritezo.melritec.pro.shared.data.device.GameRepositoryImpl
import com.pritezo.melritec.pro.shared.data.device.GpsHotStartRepository
import com.pritezo.melritec.pro.shared.data.device.GpsHotStartRepositoryImpl
import com.pritezo.melritec.pro.shared.data.device.NotificationRepository
import com.pritezo.melritec.pro.shared.data.device.NotificationRepositoryImpl
import com.pritezo.melritec.pro.shared.data.device.QrCodeRepository
import com.pritezo.melritec.pro.shared.data.device.QrCodeRepositoryImpl
import com.pritezo.melritec.pro.shared.data.device.ShellRepository
import com.pritezo.melritec.pro.shared.data.device.ShellRepositoryImpl
import com.pritezo.melritec.pro.shared.data.device.SportPushRepository
import com.pritezo.melritec.pro.shared.data.device.SportPushRepositoryImpl
import com.pritezo.melritec.pro.shared.data.device.WechatSportRepository
import com.pritezo.melritec.pro.shared.data.device.WechatSportRepositoryImpl
import com.pritezo.melritec.pro.shared.data.feedback.FeedbackRepository
import com.pritezo.melritec.pro.shared.data.feedback.FeedbackRepositoryImpl
import com.pritezo.melritec.pro.shared.data.friend.FriendDataRepository
import com.pritezo.melritec.pro.shared.data.friend.FriendDataRepositoryImpl
import com.pritezo.melritec.pro.shared.data.friend.FriendRepository
import com.pritezo.melritec.pro.shared.data.friend.FriendRepositoryImpl
import com.pritezo.melritec.pro.shared.data.hc.HealthConnectRepository
import com.pritezo.melritec.pro.shared.data.hc.HealthConnectRepositoryImpl
import com.pritezo.melritec.pro.shared.data.location.LocationRepository
import com.pritezo.melritec.pro.shared.data.location.LocationRepositoryImpl
import com.pritezo.melritec.pro.shared.data.net.ApiClient
import com.pritezo.melritec.pro.shared.data.net.ApiService
import com.pritezo.melritec.pro.shared.data.net.json.BaseResultJsonAdapterFactory
import com.pritezo.melritec.pro.shared.data.net.json.ListNonNullJsonAdapterFactory
import com.pritezo.melritec.pro.shared.data.net.json.ListNullableJsonAdapterFactory
import com.pritezo.melritec.pro.shared.data.net.json.ObjectNonNullJsonAdapterFactory
import com.pritezo.melritec.pro.shared.data.net.json.ObjectNullableJsonAdapterFactory
import com.pritezo.melritec.pro.shared.data.net.json.GeneratedOrReflectiveJsonAdapterFactory
import com.pritezo.melritec.pro.shared.data.net.json.StringNotBlankJsonAdapterFactory
import com.pritezo.melritec.pro.shared.data.notice.NoticeRepository
import com.pritezo.melritec.pro.shared.data.notice.NoticeRepositoryImpl
import com.pritezo.melritec.pro.shared.data.storage.GlobalStorageImpl
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManagerImpl
import com.pritezo.melritec.pro.shared.data.version.VersionRepository
import com.pritezo.melritec.pro.shared.data.version.VersionRepositoryImpl
import com.pritezo.melritec.pro.shared.data.wh.WomenHealthRepository
import com.pritezo.melritec.pro.shared.data.wh.WomenHealthRepositoryImpl
import com.pritezo.melritec.pro.shared.data.work.CloudSyncRepository
import com.pritezo.melritec.pro.shared.data.work.CloudSyncRepositoryImpl
import com.pritezo.melritec.pro.shared.data.work.WeatherRepository
import com.pritezo.melritec.pro.shared.data.work.WeatherRepositoryImpl
import com.pritezo.melritec.pro.shared.data.work.WorkRepository
import com.pritezo.melritec.pro.shared.data.work.WorkRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asExecutor

/**
 * Has no fields and keeps no state; every provider's result depends only on its parameters, so
 * providers can be added or removed independently.
 */
@Module
class DataModule {

    /**
     * PublicStorage and InternalStorage, the next provider, both resolve to GlobalStorageImpl;
     * they are one object only if GlobalStorageImpl is scoped, because these providers are not.
     */
    @Provides
    internal fun publicStorage(storage: GlobalStorageImpl): PublicStorage {
        return storage
    }

    @Provides
    internal fun internalStorage(storage: GlobalStorageImpl): InternalStorage {
        return storage
    }

    /**
     * AuthManager callers get AuthManagerImpl, the same class the next provider reads the
     * signed-in user id from.
     */
    @Provides
    internal fun authManager(manager: AuthManagerImpl): AuthManager {
        return manager
    }

    /**
     * Unscoped, so the id is reread from AuthManagerImpl on each injection; if authedUserIdOrNull
     * is null, the !! throws NullPointerException while the dependent object is being built, so
     * inject this Long only where an id is certain to be present.
     */
    @Provides
    internal fun authedUserId(manager: AuthManagerImpl): Long {
        return manager.authedUserIdOrNull!!
    }

    /**
     * Exposes the service object held by ApiClient rather than building one; unscoped, so the
     * property is read each time ApiService is injected.
     */
    @Provides
    internal fun apiService(apiClient: ApiClient): ApiService {
        return apiClient.apiService
    }

    @Provides
    @Singleton
    internal fun moshi(): Moshi {
        // Moshi asks the added factories and adapters in the order they are added and uses the
        // first non-null adapter, so for a String, say, StringNotBlankJsonAdapterFactory is asked
        // first and later entries are reached only if it returns null; reordering these lines can
        // change which adapter wins for a type.
        val moshi = Moshi.Builder()
            .add(StringNotBlankJsonAdapterFactory)
            .add(
                BaseResultJsonAdapterFactory
            )
            .add(ObjectNullableJsonAdapterFactory)
            .add(ObjectNonNullJsonAdapterFactory)
            .add(ListNullableJsonAdapterFactory)
            .add(ListNonNullJsonAdapterFactory)
            .add(DateAdapter())
            .add(
                TimeAdapter()
            )
            .add(UUIDAdapter())
            // Last of the added ones, still ahead of Moshi's built-in lookup of generated adapters.
            .add(GeneratedOrReflectiveJsonAdapterFactory)
            .build()
        return moshi
    }

    @Provides
    @Singleton
    internal fun database(
        @ApplicationContext context: Context,
        ioDispatcher: CoroutineDispatcher,
        moshi: Moshi,
        internalStorage: InternalStorage,
    ): AppDatabase {
        // asExecutor() adapts the CoroutineDispatcher to the java.util.concurrent.Executor type,
        // so tasks handed to that executor are dispatched onto the dispatcher.
        return AppDatabase.build(context, ioDispatcher.asExecutor(), moshi, internalStorage)
    }

    /**
     * This and the providers that follow repeat one pattern: the parameter type picks the
     * implementation, so replacing an implementation means changing only that parameter type, and
     * the method name is free to differ.
     */
    @Provides
    internal fun userInfo(repository: UserInfoRepositoryImpl): UserInfoRepository {
        return repository
    }

    @Provides
    internal fun unitConfig(repository: UnitConfigRepositoryImpl): UnitConfigRepository {
        return repository
    }

    @Provides
    internal fun exerciseGoal(repository: ExerciseGoalRepositoryImpl): ExerciseGoalRepository {
        return repository
    }

    /**
     * DeviceManager and its implementation come from the app.device2 package, not the shared data
     * packages the other bindings use.
     */
    @Provides
    internal fun deviceManager(deviceManager: DeviceManagerImpl): DeviceManager {
        return deviceManager
    }

    @Provides
    internal fun userStorageManager(manager: UserStorageManagerImpl): UserStorageManager {
        return manager
    }

    @Provides
    internal fun qrCode(repository: QrCodeRepositoryImpl): QrCodeRepository {
        return repository
    }

    @Provides
    internal fun cloudSync(repository: CloudSyncRepositoryImpl): CloudSyncRepository {
        return repository
    }

    @Provides
    internal fun work(repository: WorkRepositoryImpl): WorkRepository {
        return repository
    }

    @Provides
    internal fun wechatSport(repository: WechatSportRepositoryImpl): WechatSportRepository {
        return repository
    }

    @Provides
    internal fun dial(repository: DialRepositoryImpl): DialRepository {
        return repository
    }

    @Provides
    internal fun game(repository: GameRepositoryImpl): GameRepository {
        return repository
    }

    @Provides
    internal fun sportPush(repository: SportPushRepositoryImpl): SportPushRepository {
        return repository
    }

    @Provides
    internal fun feedback(repository: FeedbackRepositoryImpl): FeedbackRepository {
        return repository
    }

    @Provides
    internal fun location(repository: LocationRepositoryImpl): LocationRepository {
        return repository
    }

    @Provides
    internal fun weather(repository: WeatherRepositoryImpl): WeatherRepository {
        return repository
    }

    @Provides
    internal fun shell(repository: ShellRepositoryImpl): ShellRepository {
        return repository
    }

    @Provides
    internal fun friend(repository: FriendRepositoryImpl): FriendRepository {
        return repository
    }

    /**
     * FriendRepository, above, and FriendDataRepository are separate bindings backed by separate
     * implementation classes.
     */
    @Provides
    internal fun friendData(repository: FriendDataRepositoryImpl): FriendDataRepository {
        return repository
    }

    /**
     * Unscoped like its neighbours: unless VersionRepositoryImpl carries a scope of its own, each
     * injection gets a new instance.
     */
    @Provides
    internal fun version(repository: VersionRepositoryImpl): VersionRepository {
        return repository
    }

    @Provides
    internal fun notice(repository: NoticeRepositoryImpl): NoticeRepository {
        return repository
    }

    @Provides
    internal fun data(repository: DataRepositoryImpl): DataRepository {
        return repository
    }

    @Provides
    internal fun sport(repository: SportRepositoryImpl): SportRepository {
        return repository
    }

    /**
     * The parameter is named appSportSaver rather than repository, but the binding works the same
     * way: AppSportSaver callers receive AppSportSaverImpl.
     */
    @Provides
    internal fun sportSaver(appSportSaver: AppSportSaverImpl): AppSportSaver {
        return appSportSaver
    }

    @Provides
    internal fun notification(repository: NotificationRepositoryImpl): NotificationRepository {
        return repository
    }

    @Provides
    internal fun womenHealth(repository: WomenHealthRepositoryImpl): WomenHealthRepository {
        return repository
    }

    @Provides
    internal fun healthConnect(repository: HealthConnectRepositoryImpl): HealthConnectRepository {
        return repository
    }

    @Provides
    internal fun aigc(repository: AigcRepositoryImpl): AigcRepository {
        return repository
    }

    @Provides
    internal fun gpsHotStart(repository: GpsHotStartRepositoryImpl): GpsHotStartRepository {
        return repository
    }
}
