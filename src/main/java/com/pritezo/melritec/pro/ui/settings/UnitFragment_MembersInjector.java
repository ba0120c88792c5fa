/*
 * Fills three fields of an existing UnitFragment: its user id, UnitConfigRepository and
 * DeviceManager. The constructor or create() keeps one provider per field. injectMembers resolves
 * them in order and writes each value through a static setter that assigns the field directly. The
 * fields must stay non-private and hold values only after injectMembers has run.
 */
package com.pritezo.melritec.pro.ui.settings;

import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository;
import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitFragment_MembersInjector implements MembersInjector<UnitFragment> {
  private final Provider<Long> userIdProvider;

  private final Provider<UnitConfigRepository> unitConfigRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public UnitFragment_MembersInjector(Provider<Long> userIdProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.userIdProvider = userIdProvider;
    this.unitConfigRepositoryProvider = unitConfigRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<UnitFragment> create(Provider<Long> userIdProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new UnitFragment_MembersInjector(userIdProvider, unitConfigRepositoryProvider, deviceManagerProvider);
  }

  @Override
  public void injectMembers(UnitFragment instance) {
    injectUserId(instance, userIdProvider.get());
    injectUnitConfigRepository(instance, unitConfigRepositoryProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  /**
   * Usable alone to set only the id, for example when the caller already holds the value.
   */
  public static void injectUserId(UnitFragment instance, long userId) {
    instance.userId = userId;
  }

  public static void injectUnitConfigRepository(UnitFragment instance,
      UnitConfigRepository unitConfigRepository) {
    instance.unitConfigRepository = unitConfigRepository;
  }

  public static void injectDeviceManager(UnitFragment instance, DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
