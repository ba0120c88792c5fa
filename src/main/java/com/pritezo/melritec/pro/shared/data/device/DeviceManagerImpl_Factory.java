/*
 * Builds DeviceManagerImpl for Dagger from sixteen providers covering the SDK, context,
 * application scope, storage, database, network service and user storage. The rest cover the user
 * info, unit, exercise goal, shell, data, sport, women-health, health-connect and notification
 * repositories. get() reads thirteen providers eagerly and wraps the shell, sport and
 * health-connect providers in Dagger Lazy handles, then passes everything to newInstance, which
 * calls the constructor. create builds the factory from the same providers, and newInstance can be
 * called directly with values in hand. The factory stores only providers and never keeps the
 * manager it returns.
 */
package com.pritezo.melritec.pro.shared.data.device;

import app.device2.DeviceManagerImpl;
import android.content.Context;

import com.pritezo.melritec.pro.shared.data.config.ExerciseGoalRepository;
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository;
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository;
import com.pritezo.melritec.pro.shared.data.data.DataRepositoryImpl;
import com.pritezo.melritec.pro.shared.data.data.SportRepositoryImpl;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.hc.HealthConnectRepository;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.storage.GlobalStorageImpl;
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager;
import com.pritezo.melritec.pro.shared.data.wh.WomenHealthRepository;
import com.pritezo.melritec.sdk.v2.FcSDK;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DeviceManagerImpl_Factory implements Factory<DeviceManagerImpl> {
  /**
   * Providers are held instead of values so each get() obtains its dependencies at call time.
   */
  private final Provider<FcSDK> fcSDKProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<GlobalStorageImpl> globalStorageProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UnitConfigRepository> unitConfigRepositoryProvider;

  private final Provider<ExerciseGoalRepository> exerciseGoalRepositoryProvider;

  /**
   * One of three providers that get() never calls itself; it is handed over wrapped in
   * DoubleCheck.lazy.
   */
  private final Provider<ShellRepository> shellRepositoryProvider;

  private final Provider<DataRepositoryImpl> dataRepositoryProvider;

  private final Provider<SportRepositoryImpl> sportRepositoryProvider;

  private final Provider<WomenHealthRepository> womenHealthRepositoryProvider;

  private final Provider<HealthConnectRepository> healthConnectRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public DeviceManagerImpl_Factory(Provider<FcSDK> fcSDKProvider,
      Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<GlobalStorageImpl> globalStorageProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<ApiService> apiServiceProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<ExerciseGoalRepository> exerciseGoalRepositoryProvider,
      Provider<ShellRepository> shellRepositoryProvider,
      Provider<DataRepositoryImpl> dataRepositoryProvider,
      Provider<SportRepositoryImpl> sportRepositoryProvider,
      Provider<WomenHealthRepository> womenHealthRepositoryProvider,
      Provider<HealthConnectRepository> healthConnectRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.fcSDKProvider = fcSDKProvider;
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.globalStorageProvider = globalStorageProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.unitConfigRepositoryProvider = unitConfigRepositoryProvider;
    this.exerciseGoalRepositoryProvider = exerciseGoalRepositoryProvider;
    this.shellRepositoryProvider = shellRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.sportRepositoryProvider = sportRepositoryProvider;
    this.womenHealthRepositoryProvider = womenHealthRepositoryProvider;
    this.healthConnectRepositoryProvider = healthConnectRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public DeviceManagerImpl get() {
    // DoubleCheck.lazy defers the wrapped provider's get() until the manager first calls
    // Lazy.get(), then returns that same value on later calls. Building the manager therefore does
    // not build the shell, sport or health-connect repositories. Each get() creates fresh Lazy
    // wrappers, so two managers never share a wrapper. Turning one of these into an eager get()
    // would build that repository and its own dependencies at manager creation time.
    return newInstance(fcSDKProvider.get(), contextProvider.get(), applicationScopeProvider.get(), globalStorageProvider.get(), appDatabaseProvider.get(), apiServiceProvider.get(), userStorageManagerProvider.get(), userInfoRepositoryProvider.get(), unitConfigRepositoryProvider.get(), exerciseGoalRepositoryProvider.get(), DoubleCheck.lazy(shellRepositoryProvider), dataRepositoryProvider.get(), DoubleCheck.lazy(sportRepositoryProvider), womenHealthRepositoryProvider.get(), DoubleCheck.lazy(healthConnectRepositoryProvider), notificationRepositoryProvider.get());
  }

  public static DeviceManagerImpl_Factory create(Provider<FcSDK> fcSDKProvider,
      Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<GlobalStorageImpl> globalStorageProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<ApiService> apiServiceProvider,
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<ExerciseGoalRepository> exerciseGoalRepositoryProvider,
      Provider<ShellRepository> shellRepositoryProvider,
      Provider<DataRepositoryImpl> dataRepositoryProvider,
      Provider<SportRepositoryImpl> sportRepositoryProvider,
      Provider<WomenHealthRepository> womenHealthRepositoryProvider,
      Provider<HealthConnectRepository> healthConnectRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    // Argument order must match the constructor. Every parameter here is a Provider, told apart
    // only by its type argument.
    return new DeviceManagerImpl_Factory(fcSDKProvider, contextProvider, applicationScopeProvider, globalStorageProvider, appDatabaseProvider, apiServiceProvider, userStorageManagerProvider, userInfoRepositoryProvider, unitConfigRepositoryProvider, exerciseGoalRepositoryProvider, shellRepositoryProvider, dataRepositoryProvider, sportRepositoryProvider, womenHealthRepositoryProvider, healthConnectRepositoryProvider, notificationRepositoryProvider);
  }

  public static DeviceManagerImpl newInstance(FcSDK fcSDK, Context context,
      CoroutineScope applicationScope, GlobalStorageImpl globalStorage, AppDatabase appDatabase,
      ApiService apiService, UserStorageManager userStorageManager,
      UserInfoRepository userInfoRepository, UnitConfigRepository unitConfigRepository,
      ExerciseGoalRepository exerciseGoalRepository, Lazy<ShellRepository> shellRepository,
      DataRepositoryImpl dataRepository, Lazy<SportRepositoryImpl> sportRepository,
      WomenHealthRepository womenHealthRepository,
      Lazy<HealthConnectRepository> healthConnectRepository,
      NotificationRepository notificationRepository) {
    // The three Lazy parameters must stay Lazy both here and in the DeviceManagerImpl constructor.
    // Changing one side alone breaks compilation of this method and of get().
    return new DeviceManagerImpl(fcSDK, context, applicationScope, globalStorage, appDatabase, apiService, userStorageManager, userInfoRepository, unitConfigRepository, exerciseGoalRepository, shellRepository, dataRepository, sportRepository, womenHealthRepository, healthConnectRepository, notificationRepository);
  }
}
