/*
 * Fills two fields of a NotificationFragment, a NotificationRepository and a DeviceManager, each
 * from its own Dagger Provider. Both providers are stored at construction. injectMembers pulls one
 * value from each provider and passes it to the matching static setter. Either setter can also be
 * called alone with a value the caller already holds.
 */
package com.pritezo.melritec.pro.ui.device.settings;

import app.device2.DeviceManager;
import com.pritezo.melritec.pro.shared.data.device.NotificationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public NotificationFragment_MembersInjector(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new NotificationFragment_MembersInjector(notificationRepositoryProvider, deviceManagerProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // The repository is set before the device manager. Both fields are filled only once
    // injectMembers returns, so code that reads them must run after injection.
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  public static void injectNotificationRepository(NotificationFragment instance,
      NotificationRepository notificationRepository) {
    // This is a direct field write, so the field must be reachable from this package.
    instance.notificationRepository = notificationRepository;
  }

  public static void injectDeviceManager(NotificationFragment instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
