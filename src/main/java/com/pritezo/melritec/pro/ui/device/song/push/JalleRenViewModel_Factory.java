/*
 * Turns three providers into a JalleRenViewModel: create or the constructor stores them, get pulls
 * a SavedStateHandle, a Context and a DeviceManager in that order, and the static newInstance
 * calls the view model constructor with them, so callers that already hold the values can skip the
 * providers entirely.
 */
package com.pritezo.melritec.pro.ui.device.song.push;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.device2.DeviceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds JalleRenViewModel; holds providers rather than values so each get() makes a fresh view
 * model with current dependencies.
 */
public final class JalleRenViewModel_Factory implements Factory<JalleRenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public JalleRenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<DeviceManager> deviceManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public JalleRenViewModel get() {
    // Argument order must match the JalleRenViewModel constructor: handle, context, then device
    // manager.
    return newInstance(savedStateHandleProvider.get(), contextProvider.get(), deviceManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; each call returns a new factory, unlike the key-module
   * factories, which hand out one shared instance.
   */
  public static JalleRenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new JalleRenViewModel_Factory(savedStateHandleProvider, contextProvider, deviceManagerProvider);
  }

  /**
   * Does no null checks of its own; every argument goes straight to the view model constructor.
   */
  public static JalleRenViewModel newInstance(SavedStateHandle savedStateHandle, Context context,
      DeviceManager deviceManager) {
    return new JalleRenViewModel(savedStateHandle, context, deviceManager);
  }
}
