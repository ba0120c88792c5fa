/*
 * Fills the injected fields of an OxygenFragment from three providers. create keeps the providers,
 * and each injectMembers call reads every provider once, in this order: device manager, data
 * repository, date monitor. The first two values are set through
 * AbsHealthFragment_MembersInjector's static helpers, while dateMonitor is set through this
 * class's injectDateMonitor.
 */
package com.pritezo.melritec.pro.ui.data;

import com.pritezo.melritec.pro.function.DateMonitor;
import com.pritezo.melritec.pro.shared.data.data.DataRepository;
import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OxygenFragment_MembersInjector implements MembersInjector<OxygenFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<DateMonitor> dateMonitorProvider;

  public OxygenFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider,
      Provider<DataRepository> dataRepositoryProvider, Provider<DateMonitor> dateMonitorProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dateMonitorProvider = dateMonitorProvider;
  }

  public static MembersInjector<OxygenFragment> create(
      Provider<DeviceManager> deviceManagerProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<DateMonitor> dateMonitorProvider) {
    return new OxygenFragment_MembersInjector(deviceManagerProvider, dataRepositoryProvider, dateMonitorProvider);
  }

  @Override
  public void injectMembers(OxygenFragment instance) {
    // These two fields are written by AbsHealthFragment_MembersInjector's helpers, since this
    // class has no setters of its own for them.
    AbsHealthFragment_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    AbsHealthFragment_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    injectDateMonitor(instance, dateMonitorProvider.get());
  }

  public static void injectDateMonitor(OxygenFragment instance, DateMonitor dateMonitor) {
    // This is a direct field assignment, so OxygenFragment's dateMonitor must not become private,
    // or this access stops compiling.
    instance.dateMonitor = dateMonitor;
  }
}
