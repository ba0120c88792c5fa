/*
 * Fills seven fields of a HomePageFragment from providers: a DeviceManager, DataRepository,
 * ExerciseGoalRepository, UnitConfigRepository, WomenHealthRepository, DateMonitor and
 * PublicStorage. The constructor or create stores the providers, and injectMembers resolves each
 * once per call and assigns the result. The first two values go through
 * AbsHealthFragment_MembersInjector's static setters, so that class decides how those fields are
 * written; the other five use this class's own static setters.
 */
package com.pritezo.melritec.pro.ui;

import com.pritezo.melritec.pro.function.DateMonitor;
import com.pritezo.melritec.pro.shared.data.config.ExerciseGoalRepository;
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository;
import com.pritezo.melritec.pro.shared.data.data.DataRepository;
import app.device2.DeviceManager;
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage;
import com.pritezo.melritec.pro.shared.data.wh.WomenHealthRepository;
import com.pritezo.melritec.pro.ui.data.AbsHealthFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ExerciseGoalRepository> exerciseGoalRepositoryProvider;

  private final Provider<UnitConfigRepository> unitConfigRepositoryProvider;

  private final Provider<WomenHealthRepository> womenHealthRepositoryProvider;

  private final Provider<DateMonitor> dateMonitorProvider;

  private final Provider<PublicStorage> publicStorageProvider;

  /**
   * Only captures providers, so building the injector resolves no dependency.
   */
  public HomePageFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ExerciseGoalRepository> exerciseGoalRepositoryProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<WomenHealthRepository> womenHealthRepositoryProvider,
      Provider<DateMonitor> dateMonitorProvider, Provider<PublicStorage> publicStorageProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.exerciseGoalRepositoryProvider = exerciseGoalRepositoryProvider;
    this.unitConfigRepositoryProvider = unitConfigRepositoryProvider;
    this.womenHealthRepositoryProvider = womenHealthRepositoryProvider;
    this.dateMonitorProvider = dateMonitorProvider;
    this.publicStorageProvider = publicStorageProvider;
  }

  public static MembersInjector<HomePageFragment> create(
      Provider<DeviceManager> deviceManagerProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ExerciseGoalRepository> exerciseGoalRepositoryProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<WomenHealthRepository> womenHealthRepositoryProvider,
      Provider<DateMonitor> dateMonitorProvider,
      Provider<PublicStorage> publicStorageProvider) {
    return new HomePageFragment_MembersInjector(deviceManagerProvider, dataRepositoryProvider, exerciseGoalRepositoryProvider, unitConfigRepositoryProvider, womenHealthRepositoryProvider, dateMonitorProvider, publicStorageProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    // Device manager and data repository are assigned through AbsHealthFragment_MembersInjector
    // rather than local setters, so changes to how those two fields are written belong in that
    // class.
    AbsHealthFragment_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    AbsHealthFragment_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    // Assignments run in a fixed order, each with one provider call; if any provider throws, later
    // fields remain unset while earlier ones keep their new values.
    injectExerciseGoalRepository(instance, exerciseGoalRepositoryProvider.get());
    injectUnitConfigRepository(instance, unitConfigRepositoryProvider.get());
    injectWomenHealthRepository(instance, womenHealthRepositoryProvider.get());
    injectDateMonitor(instance, dateMonitorProvider.get());
    injectPublicStorage(instance, publicStorageProvider.get());
  }

  /**
   * Each public static setter writes one field with no null check, which lets a factory fill a
   * single field without a provider.
   */
  public static void injectExerciseGoalRepository(HomePageFragment instance,
      ExerciseGoalRepository exerciseGoalRepository) {
    instance.exerciseGoalRepository = exerciseGoalRepository;
  }

  public static void injectUnitConfigRepository(HomePageFragment instance,
      UnitConfigRepository unitConfigRepository) {
    instance.unitConfigRepository = unitConfigRepository;
  }

  public static void injectWomenHealthRepository(HomePageFragment instance,
      WomenHealthRepository womenHealthRepository) {
    instance.womenHealthRepository = womenHealthRepository;
  }

  /**
   * Like the other setters, this overwrites any earlier value, so a second injectMembers call
   * replaces the DateMonitor with whatever the provider then returns.
   */
  public static void injectDateMonitor(HomePageFragment instance, DateMonitor dateMonitor) {
    instance.dateMonitor = dateMonitor;
  }

  public static void injectPublicStorage(HomePageFragment instance, PublicStorage publicStorage) {
    instance.publicStorage = publicStorage;
  }
}
