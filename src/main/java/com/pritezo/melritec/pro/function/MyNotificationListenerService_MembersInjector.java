/*
 * Injects a Lazy NotificationRepository handle, not the repository itself, into an existing
 * MyNotificationListenerService, so the repository is not requested from its provider until the
 * service first calls get on the handle.
 */
package com.pritezo.melritec.pro.function;

import com.pritezo.melritec.pro.shared.data.device.NotificationRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MyNotificationListenerService_MembersInjector implements MembersInjector<MyNotificationListenerService> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public MyNotificationListenerService_MembersInjector(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  public static MembersInjector<MyNotificationListenerService> create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new MyNotificationListenerService_MembersInjector(notificationRepositoryProvider);
  }

  @Override
  public void injectMembers(MyNotificationListenerService instance) {
    // A new handle is made per injectMembers call; within one service object the provider is
    // called at most once and its result cached, while a second injected object triggers its own
    // provider call.
    injectNotificationRepository(instance, DoubleCheck.lazy(notificationRepositoryProvider));
  }

  public static void injectNotificationRepository(MyNotificationListenerService instance,
      Lazy<NotificationRepository> notificationRepository) {
    // The field must be declared as Lazy<NotificationRepository> and be reachable from this
    // package.
    instance.notificationRepository = notificationRepository;
  }
}
