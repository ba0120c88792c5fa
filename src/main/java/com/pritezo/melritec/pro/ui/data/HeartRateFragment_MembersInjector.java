/*
 * Fills the injected fields of a HeartRateFragment from three providers. create only stores the
 * providers, and injectMembers then reads each one once, in this order: device manager, data
 * repository, date monitor. The first two values are written through
 * AbsHealthFragment_MembersInjector's static helpers. dateMonitor is assigned by this class's own
 * injectDateMonitor.
 */
package com.pritezo.melritec.pro.ui.data;

import com.pritezo.melritec.pro.function.DateMonitor;
import com.pritezo.melritec.pro.shared.data.data.DataRepository;
import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeartRateFragment_MembersInjector implements MembersInjector<HeartRateFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<DateMonitor> dateMonitorProvider;

  public HeartRateFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<DateMonitor> dateMonitorProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dateMonitorProvider = dateMonitorProvider;
  }

  public static MembersInjector<HeartRateFragment> create(
      Provider<DeviceManager> deviceManagerProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<DateMonitor> dateMonitorProvider) {
    return new HeartRateFragment_MembersInjector(deviceManagerProvider, dataRepositoryProvider, dateMonitorProvider);
  }

  @Override
  public void injectMembers(HeartRateFragment instance) {
    // The device manager and data repository go through AbsHealthFragment_MembersInjector's
    // helpers because this class defines no setters of its own for them.
    AbsHealthFragment_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    AbsHealthFragment_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    injectDateMonitor(instance, dateMonitorProvider.get());
  }

  public static void injectDateMonitor(HeartRateFragment instance, DateMonitor dateMonitor) {
    // This is a plain field write, so dateMonitor in HeartRateFragment must stay visible to this
    // package or this line stops compiling.
    instance.dateMonitor = dateMonitor;
  }
}
