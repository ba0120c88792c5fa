/*
 * Builds DeviceSpecifyViewModel through its constructor, taking a SavedStateHandle and a
 * ShellRepository from two providers on each get call. It needs no runtime argument and injects no
 * fields, unlike DeviceConnectViewMode_Factory, so it implements Factory directly. newInstance
 * holds the plain constructor call that get uses and that other callers can use with values they
 * already have.
 */
package com.pritezo.melritec.pro.ui.device.bind;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.shared.data.device.ShellRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSpecifyViewModel_Factory implements Factory<DeviceSpecifyViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ShellRepository> shellRepositoryProvider;

  public DeviceSpecifyViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShellRepository> shellRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.shellRepositoryProvider = shellRepositoryProvider;
  }

  @Override
  public DeviceSpecifyViewModel get() {
    // Both providers are asked on every call, so each get yields a new ViewModel; the argument
    // order matches the constructor.
    return newInstance(savedStateHandleProvider.get(), shellRepositoryProvider.get());
  }

  public static DeviceSpecifyViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShellRepository> shellRepositoryProvider) {
    return new DeviceSpecifyViewModel_Factory(savedStateHandleProvider, shellRepositoryProvider);
  }

  public static DeviceSpecifyViewModel newInstance(SavedStateHandle savedStateHandle,
      ShellRepository shellRepository) {
    return new DeviceSpecifyViewModel(savedStateHandle, shellRepository);
  }
}
