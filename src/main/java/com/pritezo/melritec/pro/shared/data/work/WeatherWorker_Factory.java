/*
 * Builds WeatherWorker from the runtime Context and WorkerParameters together with three injected
 * dependencies: a LocationRepository, a WeatherRepository and a DeviceManager. The constructor or
 * the static create stores the providers, and they are resolved only when get runs. As a result,
 * the worker's collaborators are fetched at the moment a worker is requested.
 */
package com.pritezo.melritec.pro.shared.data.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.device2.DeviceManager;
import com.pritezo.melritec.pro.shared.data.location.LocationRepository;

import javax.inject.Provider;

/**
 * This is a plain class, not a Factory implementation, because get needs two runtime arguments.
 */
public final class WeatherWorker_Factory {
  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * This provider is typed to the WeatherRepository interface, while WeatherRepositoryImpl_Factory
   * builds the implementation, so a binding must connect the two for it to resolve.
   */
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public WeatherWorker_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public WeatherWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, locationRepositoryProvider.get(), weatherRepositoryProvider.get(), deviceManagerProvider.get());
  }

  public static WeatherWorker_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new WeatherWorker_Factory(locationRepositoryProvider, weatherRepositoryProvider, deviceManagerProvider);
  }

  public static WeatherWorker newInstance(Context context, WorkerParameters workerParams,
      LocationRepository locationRepository, WeatherRepository weatherRepository,
      DeviceManager deviceManager) {
    return new WeatherWorker(context, workerParams, locationRepository, weatherRepository, deviceManager);
  }
}
