/*
 * Sets the DeviceManager and DataRepository on an AbsHealthFragment, resolving both eagerly from
 * their providers. The static setters are shared: BloodPressureFragment_MembersInjector calls them
 * to fill these two fields on its own fragments, so renaming or changing them affects those
 * subclasses too.
 */
package com.pritezo.melritec.pro.ui.data;

import com.pritezo.melritec.pro.shared.data.data.DataRepository;
import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsHealthFragment_MembersInjector implements MembersInjector<AbsHealthFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public AbsHealthFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<AbsHealthFragment> create(
      Provider<DeviceManager> deviceManagerProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new AbsHealthFragment_MembersInjector(deviceManagerProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(AbsHealthFragment instance) {
    // The DeviceManager is set before the DataRepository. The two writes are independent, so
    // reordering would not change the end state.
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  /**
   * This method is public and static so that injectors for subclasses can reuse it without
   * creating an AbsHealthFragment_MembersInjector.
   */
  public static void injectDeviceManager(AbsHealthFragment instance, DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  public static void injectDataRepository(AbsHealthFragment instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }
}
