/*
 * Injects three dependencies into a WeatherFragment: a LocationRepository, a WeatherRepository and
 * a DeviceManager. The three providers are stored at construction, either directly or through
 * create, and injectMembers fetches one value from each and hands it to the matching static
 * setter, which writes the fragment field directly.
 */
package com.pritezo.melritec.pro.ui.settings.assist;

import app.device2.DeviceManager;
import com.pritezo.melritec.pro.shared.data.location.LocationRepository;
import com.pritezo.melritec.pro.shared.data.work.WeatherRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherFragment_MembersInjector implements MembersInjector<WeatherFragment> {
  /**
   * Held for the injector's lifetime; each injectMembers call asks it for a value again.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public WeatherFragment_MembersInjector(Provider<LocationRepository> locationRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<WeatherFragment> create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new WeatherFragment_MembersInjector(locationRepositoryProvider, weatherRepositoryProvider, deviceManagerProvider);
  }

  @Override
  public void injectMembers(WeatherFragment instance) {
    // Fields are set in a fixed order, location, weather, then device; each provider's get() runs
    // just before its own setter, so a get that throws leaves the later fields unset.
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectWeatherRepository(instance, weatherRepositoryProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
  }

  public static void injectLocationRepository(WeatherFragment instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectWeatherRepository(WeatherFragment instance,
      WeatherRepository weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }

  public static void injectDeviceManager(WeatherFragment instance, DeviceManager deviceManager) {
    // Like the other two setters, this assigns without a null check.
    instance.deviceManager = deviceManager;
  }
}
