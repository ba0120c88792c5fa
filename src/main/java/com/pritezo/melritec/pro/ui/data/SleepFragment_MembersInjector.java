/*
 * Fills the injected fields of a SleepFragment from three providers. create keeps the providers,
 * and each injectMembers call reads them once, in this order: device manager, data repository,
 * date monitor. Unlike the heart rate, oxygen and pressure injectors, this one writes all three
 * fields itself through its own static setters and does not call
 * AbsHealthFragment_MembersInjector.
 */
package com.pritezo.melritec.pro.ui.data;

import com.pritezo.melritec.pro.function.DateMonitor;
import com.pritezo.melritec.pro.shared.data.data.DataRepository;
import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepFragment_MembersInjector implements MembersInjector<SleepFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<DateMonitor> dateMonitorProvider;

  public SleepFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<DateMonitor> dateMonitorProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dateMonitorProvider = dateMonitorProvider;
  }

  public static MembersInjector<SleepFragment> create(
      Provider<DeviceManager> deviceManagerProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<DateMonitor> dateMonitorProvider) {
    return new SleepFragment_MembersInjector(deviceManagerProvider, dataRepositoryProvider, dateMonitorProvider);
  }

  @Override
  public void injectMembers(SleepFragment instance) {
    // Providers are read in the order listed, so any work they do runs device manager first, date
    // monitor last; a fresh value is requested on every injectMembers call.
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectDateMonitor(instance, dateMonitorProvider.get());
  }

  public static void injectDeviceManager(SleepFragment instance, DeviceManager deviceManager) {
    // This is a direct field write, so SleepFragment's deviceManager must stay visible to this
    // package.
    instance.deviceManager = deviceManager;
  }

  public static void injectDataRepository(SleepFragment instance, DataRepository dataRepository) {
    // This is a direct write to dataRepository; the field must not be private, or this access
    // stops compiling.
    instance.dataRepository = dataRepository;
  }

  public static void injectDateMonitor(SleepFragment instance, DateMonitor dateMonitor) {
    // This is a direct write, so SleepFragment's dateMonitor must keep package-level visibility.
    instance.dateMonitor = dateMonitor;
  }
}
