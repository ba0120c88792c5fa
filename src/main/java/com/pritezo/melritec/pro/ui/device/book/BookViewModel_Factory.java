/*
 * Builds BookViewModel instances for Hilt's view model map. The constructor and create just store
 * the three providers; each get call asks every provider once, in constructor order, and passes
 * the values to newInstance. newInstance is the only place that calls the BookViewModel
 * constructor, so a change to that constructor's parameters has to be made there and in get.
 */
package com.pritezo.melritec.pro.ui.device.book;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.device2.DeviceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new BookViewModel on every get, from its saved state handle, the application context
 * and the device manager.
 */
public final class BookViewModel_Factory implements Factory<BookViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public BookViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<DeviceManager> deviceManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public BookViewModel get() {
    // Order must match the BookViewModel constructor: handle, context, device manager.
    return newInstance(savedStateHandleProvider.get(), contextProvider.get(), deviceManagerProvider.get());
  }

  public static BookViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<DeviceManager> deviceManagerProvider) {
    return new BookViewModel_Factory(savedStateHandleProvider, contextProvider, deviceManagerProvider);
  }

  /**
   * Needs no providers, so values that are already resolved can be passed straight in.
   */
  public static BookViewModel newInstance(SavedStateHandle savedStateHandle, Context context,
      DeviceManager deviceManager) {
    return new BookViewModel(savedStateHandle, context, deviceManager);
  }
}
