/*
 * Injects a BloodPressureFragment: the DeviceManager and DataRepository go through
 * AbsHealthFragment_MembersInjector's setters, and the DateMonitor goes through its own setter.
 * All three providers are resolved eagerly, once per injectMembers call.
 */
package com.pritezo.melritec.pro.ui.data;

import com.pritezo.melritec.pro.function.DateMonitor;
import com.pritezo.melritec.pro.shared.data.data.DataRepository;
import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BloodPressureFragment_MembersInjector implements MembersInjector<BloodPressureFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<DateMonitor> dateMonitorProvider;

  public BloodPressureFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<DateMonitor> dateMonitorProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dateMonitorProvider = dateMonitorProvider;
  }

  public static MembersInjector<BloodPressureFragment> create(
      Provider<DeviceManager> deviceManagerProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<DateMonitor> dateMonitorProvider) {
    return new BloodPressureFragment_MembersInjector(deviceManagerProvider, dataRepositoryProvider, dateMonitorProvider);
  }

  @Override
  public void injectMembers(BloodPressureFragment instance) {
    // The fragment is passed where an AbsHealthFragment is expected, so the two inherited fields
    // are set by the base setters rather than being written again here. The base fields are filled
    // before the fragment's own field.
    AbsHealthFragment_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    AbsHealthFragment_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    injectDateMonitor(instance, dateMonitorProvider.get());
  }

  /**
   * This setter only assigns the field, with no null check. A null DateMonitor leaves the field
   * null.
   */
  public static void injectDateMonitor(BloodPressureFragment instance, DateMonitor dateMonitor) {
    instance.dateMonitor = dateMonitor;
  }
}
