/*
 * Builds DialComponentViewModel from a State supplied by the caller plus a DeviceManager and a
 * DialRepository taken from providers. Because get() needs that State argument, this class does
 * not implement Dagger's plain Factory. DialComponentViewModel_Factory_Impl wraps it to serve
 * DialComponentViewModel.Factory.
 */
package com.pritezo.melritec.pro.ui.device.dial.component;

import app.device2.DeviceManager;
import com.pritezo.melritec.pro.shared.data.device.DialRepository;

import javax.inject.Provider;

public final class DialComponentViewModel_Factory {
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<DialRepository> dialRepositoryProvider;

  public DialComponentViewModel_Factory(Provider<DeviceManager> deviceManagerProvider,
      Provider<DialRepository> dialRepositoryProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.dialRepositoryProvider = dialRepositoryProvider;
  }

  /**
   * The State passes straight through unchanged; only the two services come from providers,
   * fetched anew on each call.
   */
  public DialComponentViewModel get(DialComponentViewModel.State state) {
    return newInstance(state, deviceManagerProvider.get(), dialRepositoryProvider.get());
  }

  public static DialComponentViewModel_Factory create(
      Provider<DeviceManager> deviceManagerProvider,
      Provider<DialRepository> dialRepositoryProvider) {
    return new DialComponentViewModel_Factory(deviceManagerProvider, dialRepositoryProvider);
  }

  public static DialComponentViewModel newInstance(DialComponentViewModel.State state,
      DeviceManager deviceManager, DialRepository dialRepository) {
    return new DialComponentViewModel(state, deviceManager, dialRepository);
  }
}
