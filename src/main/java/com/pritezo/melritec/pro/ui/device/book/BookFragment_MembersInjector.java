/*
 * Sets BookFragment's deviceManager field from a provider. The constructor and create only store
 * the provider; nothing is fetched until injectMembers runs, which takes one DeviceManager and
 * hands it to the static injectDeviceManager.
 */
package com.pritezo.melritec.pro.ui.device.book;

import app.device2.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills in the fragment's DeviceManager field once the platform has created the fragment.
 */
public final class BookFragment_MembersInjector implements MembersInjector<BookFragment> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public BookFragment_MembersInjector(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<BookFragment> create(
      Provider<DeviceManager> deviceManagerProvider) {
    return new BookFragment_MembersInjector(deviceManagerProvider);
  }

  @Override
  public void injectMembers(BookFragment instance) {
    // The provider is queried on each injection, so instance reuse depends on the binding scope.
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  /**
   * No null check is made, so whatever the provider returned is stored as it is.
   */
  public static void injectDeviceManager(BookFragment instance,
      DeviceManager deviceManager) {
    // Assigns the field directly, so it has to stay non-private.
    instance.deviceManager = deviceManager;
  }
}
