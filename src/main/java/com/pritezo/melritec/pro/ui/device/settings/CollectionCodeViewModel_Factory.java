/*
 * Builds CollectionCodeViewModel instances for Dagger from two providers, one for a
 * SavedStateHandle and one for a DeviceManager. create wraps the providers in a new factory. get
 * pulls one value from each provider and hands both to newInstance, which calls the constructor.
 * Callers that already hold plain values can call newInstance directly.
 */
package com.pritezo.melritec.pro.ui.device.settings;

import androidx.lifecycle.SavedStateHandle;

import app.device2.DeviceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionCodeViewModel_Factory implements Factory<CollectionCodeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public CollectionCodeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public CollectionCodeViewModel get() {
    // Values are fetched in the constructor's argument order. Since newInstance always calls new,
    // every get returns a fresh view model.
    return newInstance(savedStateHandleProvider.get(), deviceManagerProvider.get());
  }

  public static CollectionCodeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new CollectionCodeViewModel_Factory(savedStateHandleProvider, deviceManagerProvider);
  }

  public static CollectionCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      DeviceManager deviceManager) {
    return new CollectionCodeViewModel(savedStateHandle, deviceManager);
  }
}
