/*
 * A Dagger factory for AlbumViewModel. It holds one provider per constructor argument, asks each
 * for a value on every get, and passes the values to newInstance, so each call yields a fresh view
 * model.
 */
package com.pritezo.melritec.pro.ui.device.album;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.device2.DeviceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new AlbumViewModel on every get, from its saved state handle, the application context
 * and the device manager.
 */
public final class AlbumViewModel_Factory implements Factory<AlbumViewModel> {
  /**
   * Providers are stored, not values, so every get asks each one again.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public AlbumViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<DeviceManager> deviceManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public AlbumViewModel get() {
    // Order must match the AlbumViewModel constructor: handle, context, device manager.
    return newInstance(savedStateHandleProvider.get(), contextProvider.get(), deviceManagerProvider.get());
  }

  /**
   * Same as the constructor; the static form is what component code calls.
   */
  public static AlbumViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<DeviceManager> deviceManagerProvider) {
    return new AlbumViewModel_Factory(savedStateHandleProvider, contextProvider, deviceManagerProvider);
  }

  /**
   * Builds directly from ready values, without any provider.
   */
  public static AlbumViewModel newInstance(SavedStateHandle savedStateHandle, Context context,
      DeviceManager deviceManager) {
    return new AlbumViewModel(savedStateHandle, context, deviceManager);
  }
}
