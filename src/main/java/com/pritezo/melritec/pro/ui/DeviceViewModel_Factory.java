/*
 * Constructs DeviceViewModel objects from a DeviceManager, a VersionRepository and an Android
 * Context. Each get call resolves the three providers and hands the values to newInstance, which
 * invokes the constructor in the same order; the factory itself holds no instance between calls.
 */
package com.pritezo.melritec.pro.ui;

import android.content.Context;

import app.device2.DeviceManager;
import com.pritezo.melritec.pro.shared.data.version.VersionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceViewModel_Factory implements Factory<DeviceViewModel> {
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<VersionRepository> versionRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the providers unresolved; the Context in particular is only fetched when a view model is
   * actually built.
   */
  public DeviceViewModel_Factory(Provider<DeviceManager> deviceManagerProvider,
      Provider<VersionRepository> versionRepositoryProvider, Provider<Context> contextProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.versionRepositoryProvider = versionRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceViewModel get() {
    return newInstance(deviceManagerProvider.get(), versionRepositoryProvider.get(), contextProvider.get());
  }

  public static DeviceViewModel_Factory create(Provider<DeviceManager> deviceManagerProvider,
      Provider<VersionRepository> versionRepositoryProvider, Provider<Context> contextProvider) {
    return new DeviceViewModel_Factory(deviceManagerProvider, versionRepositoryProvider, contextProvider);
  }

  /**
   * Lets callers create the view model straight from already-resolved values, skipping the
   * providers.
   */
  public static DeviceViewModel newInstance(DeviceManager deviceManager,
      VersionRepository versionRepository, Context context) {
    return new DeviceViewModel(deviceManager, versionRepository, context);
  }
}
