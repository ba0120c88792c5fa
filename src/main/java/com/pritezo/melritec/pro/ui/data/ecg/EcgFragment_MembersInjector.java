/*
 * Fills an EcgFragment's date monitor, data repository and device manager, each resolved from its
 * provider at injection time. injectMembers calls the three static setters in turn and makes one
 * get() call per provider, so every provider is asked once per injection. The setters assign
 * straight to the fragment's fields without checks and can also be called on their own.
 */
package com.pritezo.melritec.pro.ui.data.ecg;

import com.pritezo.melritec.pro.function.DateMonitor;
import com.pritezo.melritec.pro.shared.data.data.DataRepository;
import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EcgFragment_MembersInjector implements MembersInjector<EcgFragment> {
  private final Provider<DateMonitor> dateMonitorProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public EcgFragment_MembersInjector(Provider<DateMonitor> dateMonitorProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.dateMonitorProvider = dateMonitorProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  /**
   * Builds a new injector on each call; it keeps the providers themselves, not values taken from
   * them.
   */
  public static MembersInjector<EcgFragment> create(Provider<DateMonitor> dateMonitorProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new EcgFragment_MembersInjector(dateMonitorProvider, dataRepositoryProvider, deviceManagerProvider);
  }

  /**
   * A fragment injected twice receives whatever each provider returns on the second call, which
   * replaces the earlier references.
   */
  @Override
  public void injectMembers(EcgFragment instance) {
    injectDateMonitor(instance, dateMonitorProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  public static void injectDateMonitor(EcgFragment instance, DateMonitor dateMonitor) {
    instance.dateMonitor = dateMonitor;
  }

  /**
   * Plain field assignment; a null argument is stored as given, and any earlier value is
   * overwritten.
   */
  public static void injectDataRepository(EcgFragment instance, DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  /**
   * Same pattern as the other setters: no null check, and the last call wins.
   */
  public static void injectDeviceManager(EcgFragment instance, DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
