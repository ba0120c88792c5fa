/*
 * Builds AssistViewModel instances: get() pulls a SavedStateHandle and a DeviceManager from the
 * two stored providers and passes them, in that order, to newInstance, which calls the view
 * model's constructor. create wraps the providers in a new factory, and newInstance can also be
 * called directly with ready values.
 */
package com.pritezo.melritec.pro.ui.settings.assist;

import androidx.lifecycle.SavedStateHandle;

import app.device2.DeviceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistViewModel_Factory implements Factory<AssistViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public AssistViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public AssistViewModel get() {
    // Each call asks both providers again and returns a new view model.
    return newInstance(savedStateHandleProvider.get(), deviceManagerProvider.get());
  }

  public static AssistViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new AssistViewModel_Factory(savedStateHandleProvider, deviceManagerProvider);
  }

  public static AssistViewModel newInstance(SavedStateHandle savedStateHandle,
      DeviceManager deviceManager) {
    return new AssistViewModel(savedStateHandle, deviceManager);
  }
}
