/*
 * Creates ContactsViewModel by passing a DeviceManager from the held provider into its
 * constructor; each get makes a new ViewModel. The static create and newInstance let callers build
 * the factory, or the ViewModel itself, without going through get.
 */
package com.pritezo.melritec.pro.ui.device.contacts;

import app.device2.DeviceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  private final Provider<DeviceManager> deviceManagerProvider;

  public ContactsViewModel_Factory(Provider<DeviceManager> deviceManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public ContactsViewModel get() {
    return newInstance(deviceManagerProvider.get());
  }

  public static ContactsViewModel_Factory create(Provider<DeviceManager> deviceManagerProvider) {
    return new ContactsViewModel_Factory(deviceManagerProvider);
  }

  public static ContactsViewModel newInstance(DeviceManager deviceManager) {
    return new ContactsViewModel(deviceManager);
  }
}
