/*
 * Produces SportPushRepositoryImpl objects from an Android Context, a DeviceManager and an
 * ApiService held as providers. get resolves all three each time it is called and forwards them
 * through newInstance to the constructor, so every call returns a new repository rather than a
 * shared one.
 */
package com.pritezo.melritec.pro.shared.data.device;

import app.device2.DeviceManager;
import android.content.Context;

import com.pritezo.melritec.pro.shared.data.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SportPushRepositoryImpl_Factory implements Factory<SportPushRepositoryImpl> {
  // Source of the Context; which Context it yields is decided by whatever supplies this provider,
  // not by this class.
  private final Provider<Context> contextProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SportPushRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DeviceManager> deviceManagerProvider, Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SportPushRepositoryImpl get() {
    // The providers are queried in the order context, device manager, then API service, which
    // matches newInstance's parameters.
    return newInstance(contextProvider.get(), deviceManagerProvider.get(), apiServiceProvider.get());
  }

  public static SportPushRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<DeviceManager> deviceManagerProvider, Provider<ApiService> apiServiceProvider) {
    return new SportPushRepositoryImpl_Factory(contextProvider, deviceManagerProvider, apiServiceProvider);
  }

  public static SportPushRepositoryImpl newInstance(Context context,
      DeviceManager deviceManager, ApiService apiService) {
    return new SportPushRepositoryImpl(context, deviceManager, apiService);
  }
}
