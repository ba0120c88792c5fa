/*
 * Builds BusinessCardViewModel instances for Dagger from two providers, one for a SavedStateHandle
 * and one for a DeviceManager. create wraps the providers in a new factory. get pulls one value
 * from each provider and hands both to newInstance, which calls the constructor. Callers that
 * already hold plain values can call newInstance directly.
 */
package com.pritezo.melritec.pro.ui.device.settings;

import androidx.lifecycle.SavedStateHandle;

import app.device2.DeviceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessCardViewModel_Factory implements Factory<BusinessCardViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public BusinessCardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public BusinessCardViewModel get() {
    // Values are fetched in the constructor's argument order. Since newInstance always calls new,
    // every get returns a fresh view model.
    return newInstance(savedStateHandleProvider.get(), deviceManagerProvider.get());
  }

  public static BusinessCardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new BusinessCardViewModel_Factory(savedStateHandleProvider, deviceManagerProvider);
  }

  public static BusinessCardViewModel newInstance(SavedStateHandle savedStateHandle,
      DeviceManager deviceManager) {
    return new BusinessCardViewModel(savedStateHandle, deviceManager);
  }
}
