/*
 * Injects the DeviceManager into a CameraFragment that already exists. The provider is queried
 * once per injectMembers call, and the result is written straight into the fragment's field.
 */
package com.pritezo.melritec.pro.ui.camera;

import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public CameraFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<CameraFragment> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new CameraFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    // The DeviceManager is resolved eagerly here, unlike the Lazy-wrapped use cases, so it is
    // available to the fragment as soon as injection returns.
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  public static void injectDeviceManager(CameraFragment instance, DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }
}
