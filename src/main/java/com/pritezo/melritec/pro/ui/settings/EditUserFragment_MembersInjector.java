/*
 * Fills the injectable fields of an existing EditUserFragment: its user id, UserInfoRepository,
 * UnitConfigRepository and DeviceManager. The constructor or create() stores one provider per
 * field. injectMembers resolves each provider in turn and writes the value through a static
 * per-field setter. These setters assign the fields directly, so the fields must be non-private
 * and visible from this package, and they stay unset until injectMembers runs.
 */
package com.pritezo.melritec.pro.ui.settings;

import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository;
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository;
import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserFragment_MembersInjector implements MembersInjector<EditUserFragment> {
  private final Provider<Long> userIdProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UnitConfigRepository> unitConfigRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public EditUserFragment_MembersInjector(Provider<Long> userIdProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.userIdProvider = userIdProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.unitConfigRepositoryProvider = unitConfigRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<EditUserFragment> create(Provider<Long> userIdProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new EditUserFragment_MembersInjector(userIdProvider, userInfoRepositoryProvider, unitConfigRepositoryProvider, deviceManagerProvider);
  }

  @Override
  public void injectMembers(EditUserFragment instance) {
    // The Long from userIdProvider is unboxed into a long, so a null id throws
    // NullPointerException before any field is written.
    injectUserId(instance, userIdProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectUnitConfigRepository(instance, unitConfigRepositoryProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  /**
   * Can be called on its own to set just the id, for example with a value the caller already
   * resolved.
   */
  public static void injectUserId(EditUserFragment instance, long userId) {
    instance.userId = userId;
  }

  public static void injectUserInfoRepository(EditUserFragment instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  public static void injectUnitConfigRepository(EditUserFragment instance,
      UnitConfigRepository unitConfigRepository) {
    instance.unitConfigRepository = unitConfigRepository;
  }

  public static void injectDeviceManager(EditUserFragment instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
