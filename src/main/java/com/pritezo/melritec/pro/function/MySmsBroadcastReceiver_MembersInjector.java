/*
 * Gives an existing MySmsBroadcastReceiver a Lazy NotificationRepository handle, so the repository
 * is requested from its provider only when the receiver first reads it.
 */
package com.pritezo.melritec.pro.function;

import com.pritezo.melritec.pro.shared.data.device.NotificationRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MySmsBroadcastReceiver_MembersInjector implements MembersInjector<MySmsBroadcastReceiver> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public MySmsBroadcastReceiver_MembersInjector(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  public static MembersInjector<MySmsBroadcastReceiver> create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new MySmsBroadcastReceiver_MembersInjector(notificationRepositoryProvider);
  }

  @Override
  public void injectMembers(MySmsBroadcastReceiver instance) {
    // Each receiver injected here gets its own caching handle; the first get on it calls the
    // provider and later reads return that same repository.
    injectNotificationRepository(instance, DoubleCheck.lazy(notificationRepositoryProvider));
  }

  public static void injectNotificationRepository(MySmsBroadcastReceiver instance,
      Lazy<NotificationRepository> notificationRepository) {
    // Plain field assignment, so injection must be complete before the receiver uses the field.
    instance.notificationRepository = notificationRepository;
  }
}
