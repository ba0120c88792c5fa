/*
 * Creates CloudSyncRepositoryImpl for Dagger from nine dependencies: user storage, the database,
 * the API service, three config repositories for user info, units and exercise goals, the device
 * manager, and the concrete DataRepositoryImpl and SportRepositoryImpl. The constructor or the
 * static create captures the providers once. Each get then resolves all nine and passes them by
 * position to newInstance and on to the repository constructor. The data and sport repositories
 * are requested as implementation classes, not interfaces, so their providers must be bound to
 * those exact types.
 */
package com.pritezo.melritec.pro.shared.data.work;

import com.pritezo.melritec.pro.shared.data.config.ExerciseGoalRepository;
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository;
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository;
import com.pritezo.melritec.pro.shared.data.data.DataRepositoryImpl;
import com.pritezo.melritec.pro.shared.data.data.SportRepositoryImpl;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import app.device2.DeviceManager;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudSyncRepositoryImpl_Factory implements Factory<CloudSyncRepositoryImpl> {
  /**
   * Providers are held instead of resolved values, so no dependency is obtained until get runs and
   * the factory can exist before its dependencies are built.
   */
  private final Provider<UserStorageManager> userStorageManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UnitConfigRepository> unitConfigRepositoryProvider;

  private final Provider<ExerciseGoalRepository> exerciseGoalRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  /**
   * These two are typed to the concrete DataRepositoryImpl and SportRepositoryImpl. Switching
   * either to an interface means changing this field, the constructor, create, newInstance and the
   * repository constructor together.
   */
  private final Provider<DataRepositoryImpl> dataRepositoryProvider;

  private final Provider<SportRepositoryImpl> sportRepositoryProvider;

  public CloudSyncRepositoryImpl_Factory(Provider<UserStorageManager> userStorageManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<ApiService> apiServiceProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<ExerciseGoalRepository> exerciseGoalRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<DataRepositoryImpl> dataRepositoryProvider,
      Provider<SportRepositoryImpl> sportRepositoryProvider) {
    this.userStorageManagerProvider = userStorageManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.unitConfigRepositoryProvider = unitConfigRepositoryProvider;
    this.exerciseGoalRepositoryProvider = exerciseGoalRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.sportRepositoryProvider = sportRepositoryProvider;
  }

  @Override
  public CloudSyncRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If one
    // throws, no repository is built and the exception propagates out of get.
    return newInstance(userStorageManagerProvider.get(), appDatabaseProvider.get(), apiServiceProvider.get(), userInfoRepositoryProvider.get(), unitConfigRepositoryProvider.get(), exerciseGoalRepositoryProvider.get(), deviceManagerProvider.get(), dataRepositoryProvider.get(), sportRepositoryProvider.get());
  }

  public static CloudSyncRepositoryImpl_Factory create(
      Provider<UserStorageManager> userStorageManagerProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<ApiService> apiServiceProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<ExerciseGoalRepository> exerciseGoalRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<DataRepositoryImpl> dataRepositoryProvider,
      Provider<SportRepositoryImpl> sportRepositoryProvider) {
    // Builds a new factory per call and does not check its arguments, so a null provider only
    // surfaces when get calls it.
    return new CloudSyncRepositoryImpl_Factory(userStorageManagerProvider, appDatabaseProvider, apiServiceProvider, userInfoRepositoryProvider, unitConfigRepositoryProvider, exerciseGoalRepositoryProvider, deviceManagerProvider, dataRepositoryProvider, sportRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the nine objects build the repository without any providers;
   * get is a thin wrapper over it.
   */
  public static CloudSyncRepositoryImpl newInstance(UserStorageManager userStorageManager,
      AppDatabase appDatabase, ApiService apiService, UserInfoRepository userInfoRepository,
      UnitConfigRepository unitConfigRepository, ExerciseGoalRepository exerciseGoalRepository,
      DeviceManager deviceManager, DataRepositoryImpl dataRepository,
      SportRepositoryImpl sportRepository) {
    return new CloudSyncRepositoryImpl(userStorageManager, appDatabase, apiService, userInfoRepository, unitConfigRepository, exerciseGoalRepository, deviceManager, dataRepository, sportRepository);
  }
}
