/*
 * Creates GpsHotStartRepositoryImpl for Dagger from location repository, API service and user
 * storage providers. get() resolves all three at call time and hands them to newInstance, which
 * invokes the constructor. create wraps the same providers in a new factory.
 */
package com.pritezo.melritec.pro.shared.data.device;

import com.pritezo.melritec.pro.shared.data.location.LocationRepository;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GpsHotStartRepositoryImpl_Factory implements Factory<GpsHotStartRepositoryImpl> {
  /**
   * Only providers are held, so no dependency is built until get() runs.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserStorageManager> userStorageManagerProvider;

  public GpsHotStartRepositoryImpl_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userStorageManagerProvider = userStorageManagerProvider;
  }

  @Override
  public GpsHotStartRepositoryImpl get() {
    // Returns a new repository per call. The order matches the constructor's three parameters,
    // whose types all differ.
    return newInstance(locationRepositoryProvider.get(), apiServiceProvider.get(), userStorageManagerProvider.get());
  }

  public static GpsHotStartRepositoryImpl_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserStorageManager> userStorageManagerProvider) {
    return new GpsHotStartRepositoryImpl_Factory(locationRepositoryProvider, apiServiceProvider, userStorageManagerProvider);
  }

  public static GpsHotStartRepositoryImpl newInstance(LocationRepository locationRepository,
      ApiService apiService, UserStorageManager userStorageManager) {
    return new GpsHotStartRepositoryImpl(locationRepository, apiService, userStorageManager);
  }
}
