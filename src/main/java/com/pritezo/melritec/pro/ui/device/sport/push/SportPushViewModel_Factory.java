/*
 * Builds SportPushViewModel instances from an AsyncState supplied by the caller plus a
 * DeviceManager and a SportPushRepository taken from providers. It does not implement Factory
 * itself. SportPushViewModel_Factory_Impl wraps it so the state argument can be passed when the
 * view model is created.
 */
package com.pritezo.melritec.pro.ui.device.sport.push;

import com.pritezo.melritec.pro.model.sport.push.SportPushParams;
import app.device2.DeviceManager;
import com.pritezo.melritec.pro.shared.data.device.SportPushRepository;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import javax.inject.Provider;

public final class SportPushViewModel_Factory {
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<SportPushRepository> sportPushRepositoryProvider;

  public SportPushViewModel_Factory(Provider<DeviceManager> deviceManagerProvider,
      Provider<SportPushRepository> sportPushRepositoryProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.sportPushRepositoryProvider = sportPushRepositoryProvider;
  }

  /**
   * Both providers are asked again on every call, so whether the device manager and repository are
   * shared depends on how those providers are scoped.
   */
  public SportPushViewModel get(AsyncState<SportPushParams> state) {
    return newInstance(state, deviceManagerProvider.get(), sportPushRepositoryProvider.get());
  }

  public static SportPushViewModel_Factory create(
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SportPushRepository> sportPushRepositoryProvider) {
    return new SportPushViewModel_Factory(deviceManagerProvider, sportPushRepositoryProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold all three arguments.
   */
  public static SportPushViewModel newInstance(AsyncState<SportPushParams> state,
      DeviceManager deviceManager, SportPushRepository sportPushRepository) {
    return new SportPushViewModel(state, deviceManager, sportPushRepository);
  }
}
