/*
 * Fills the notificationRepository field of a NotificationOtherFragment from a Dagger Provider
 * held since construction. Unlike NotificationFragment, this fragment receives no DeviceManager.
 * On each call, injectMembers asks the provider for a repository and passes it to the static
 * injectNotificationRepository, which can also be called directly.
 */
package com.pritezo.melritec.pro.ui.device.settings;

import com.pritezo.melritec.pro.shared.data.device.NotificationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationOtherFragment_MembersInjector implements MembersInjector<NotificationOtherFragment> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NotificationOtherFragment_MembersInjector(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  public static MembersInjector<NotificationOtherFragment> create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationOtherFragment_MembersInjector(notificationRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationOtherFragment instance) {
    // The provider is asked again on every call, so whether fragments share one repository depends
    // on the binding's scope.
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
  }

  public static void injectNotificationRepository(NotificationOtherFragment instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }
}
