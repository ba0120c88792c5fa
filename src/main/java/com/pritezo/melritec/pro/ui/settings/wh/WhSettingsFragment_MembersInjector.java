/*
 * Injects two dependencies into a WhSettingsFragment: a WomenHealthRepository into its
 * configRepository field and a DeviceManager into its deviceManager field. injectMembers fetches
 * one value from each stored provider and passes it to the matching static setter, which assigns
 * the field directly.
 */
package com.pritezo.melritec.pro.ui.settings.wh;

import app.device2.DeviceManager;
import com.pritezo.melritec.pro.shared.data.wh.WomenHealthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhSettingsFragment_MembersInjector implements MembersInjector<WhSettingsFragment> {
  private final Provider<WomenHealthRepository> configRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public WhSettingsFragment_MembersInjector(
      Provider<WomenHealthRepository> configRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<WhSettingsFragment> create(
      Provider<WomenHealthRepository> configRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new WhSettingsFragment_MembersInjector(configRepositoryProvider, deviceManagerProvider);
  }

  @Override
  public void injectMembers(WhSettingsFragment instance) {
    // The repository is fetched and set before the device manager; if the repository provider
    // throws, deviceManager stays unset.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  public static void injectConfigRepository(WhSettingsFragment instance,
      WomenHealthRepository configRepository) {
    instance.configRepository = configRepository;
  }

  /**
   * Can be called alone with a ready value, skipping the provider.
   */
  public static void injectDeviceManager(WhSettingsFragment instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
