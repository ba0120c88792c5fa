/*
 * Builds QrCodeSettingsViewModel instances for Dagger from three providers: a user id, a
 * QrCodeRepository and a DeviceManager. create wraps the providers in a new factory. get pulls one
 * value from each provider and hands them to newInstance, which calls the constructor, so every
 * get yields a fresh view model.
 */
package com.pritezo.melritec.pro.ui.device.settings;

import app.device2.DeviceManager;
import com.pritezo.melritec.pro.shared.data.device.QrCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodeSettingsViewModel_Factory implements Factory<QrCodeSettingsViewModel> {
  private final Provider<Long> userIdProvider;

  private final Provider<QrCodeRepository> qrCodeRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public QrCodeSettingsViewModel_Factory(Provider<Long> userIdProvider,
      Provider<QrCodeRepository> qrCodeRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.userIdProvider = userIdProvider;
    this.qrCodeRepositoryProvider = qrCodeRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public QrCodeSettingsViewModel get() {
    // userIdProvider yields a boxed Long, while newInstance takes a primitive long. The value is
    // auto-unboxed here, so a null from the provider would throw NullPointerException before the
    // constructor runs.
    return newInstance(userIdProvider.get(), qrCodeRepositoryProvider.get(), deviceManagerProvider.get());
  }

  public static QrCodeSettingsViewModel_Factory create(Provider<Long> userIdProvider,
      Provider<QrCodeRepository> qrCodeRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new QrCodeSettingsViewModel_Factory(userIdProvider, qrCodeRepositoryProvider, deviceManagerProvider);
  }

  /**
   * Callers holding plain values can skip the providers and pass the id, repository and manager
   * straight to this method.
   */
  public static QrCodeSettingsViewModel newInstance(long userId,
      QrCodeRepository qrCodeRepository, DeviceManager deviceManager) {
    return new QrCodeSettingsViewModel(userId, qrCodeRepository, deviceManager);
  }
}
