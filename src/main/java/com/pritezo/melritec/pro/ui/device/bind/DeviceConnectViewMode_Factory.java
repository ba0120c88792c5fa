/*
 * Builds a DeviceConnectViewMode that needs a runtime AsyncState argument, so it does not
 * implement Factory. get constructs the object with the caller's stateConnect and then sets its
 * deviceManager field from the held provider. DeviceConnectViewMode_Factory_Impl wraps this class
 * for callers.
 */
package com.pritezo.melritec.pro.ui.device.bind;

import app.device2.DeviceManager;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import javax.inject.Provider;

import kotlin.Unit;

public final class DeviceConnectViewMode_Factory {
  private final Provider<DeviceManager> deviceManagerProvider;

  public DeviceConnectViewMode_Factory(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  /**
   * Order matters: the constructor runs before deviceManager is set, so code in the
   * DeviceConnectViewMode constructor still sees that field unset.
   */
  public DeviceConnectViewMode get(AsyncState<Unit> stateConnect) {
    DeviceConnectViewMode instance = newInstance(stateConnect);
    DeviceConnectViewMode_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    return instance;
  }

  public static DeviceConnectViewMode_Factory create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new DeviceConnectViewMode_Factory(deviceManagerProvider);
  }

  /**
   * Constructs without field injection; a caller using only this must set deviceManager itself,
   * for example through DeviceConnectViewMode_MembersInjector.injectDeviceManager.
   */
  public static DeviceConnectViewMode newInstance(AsyncState<Unit> stateConnect) {
    return new DeviceConnectViewMode(stateConnect);
  }
}
