/*
 * Fills four fields of a TemperatureFragment, each from a Provider held since construction.
 * injectMembers calls get() once on each provider and hands each value to a static setter. The
 * device manager and data repository go through AbsHealthFragment_MembersInjector's setters. The
 * date monitor and unit config repository go through this class's own setters.
 */
package com.pritezo.melritec.pro.ui.data;

import com.pritezo.melritec.pro.function.DateMonitor;
import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository;
import com.pritezo.melritec.pro.shared.data.data.DataRepository;
import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemperatureFragment_MembersInjector implements MembersInjector<TemperatureFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<DateMonitor> dateMonitorProvider;

  private final Provider<UnitConfigRepository> unitConfigRepositoryProvider;

  public TemperatureFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<DateMonitor> dateMonitorProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dateMonitorProvider = dateMonitorProvider;
    this.unitConfigRepositoryProvider = unitConfigRepositoryProvider;
  }

  /**
   * Same as calling the constructor, with no caching, so each call returns a new injector that
   * holds the given providers.
   */
  public static MembersInjector<TemperatureFragment> create(
      Provider<DeviceManager> deviceManagerProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<DateMonitor> dateMonitorProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider) {
    return new TemperatureFragment_MembersInjector(deviceManagerProvider, dataRepositoryProvider, dateMonitorProvider, unitConfigRepositoryProvider);
  }

  /**
   * Runs once per fragment instance and fetches a fresh value from every provider on each run, so
   * whether two fragments share an object depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(TemperatureFragment instance) {
    // These two assignments are delegated to another injector's static setters rather than written
    // here, so changes to how those fields are set belong in that class.
    AbsHealthFragment_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    AbsHealthFragment_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    // The last two fields are set through this class's own setters, which assign them directly on
    // the instance.
    injectDateMonitor(instance, dateMonitorProvider.get());
    injectUnitConfigRepository(instance, unitConfigRepositoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector or provider; it overwrites any earlier
   * value and stores null as given.
   */
  public static void injectDateMonitor(TemperatureFragment instance, DateMonitor dateMonitor) {
    instance.dateMonitor = dateMonitor;
  }

  public static void injectUnitConfigRepository(TemperatureFragment instance,
      UnitConfigRepository unitConfigRepository) {
    instance.unitConfigRepository = unitConfigRepository;
  }
}
