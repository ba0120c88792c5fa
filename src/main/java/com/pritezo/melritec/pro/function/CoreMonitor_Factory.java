/*
 * Builds CoreMonitor objects from eight providers that the constructor only stores, so nothing is
 * resolved until get runs. On each get, six dependencies are fetched at once: context, scope,
 * device manager, location, women-health and GPS hot-start. The find-phone manager and
 * notification repository providers are instead wrapped in Lazy handles, so those two objects are
 * not requested until CoreMonitor first reads the handles. newInstance builds from values the
 * caller has already resolved and skips the providers.
 */
package com.pritezo.melritec.pro.function;

import android.content.Context;

import app.device2.DeviceManager;
import com.pritezo.melritec.pro.shared.data.device.GpsHotStartRepository;
import com.pritezo.melritec.pro.shared.data.device.NotificationRepository;
import com.pritezo.melritec.pro.shared.data.location.LocationRepository;
import com.pritezo.melritec.pro.shared.data.wh.WomenHealthRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoreMonitor_Factory implements Factory<CoreMonitor> {
  /**
   * Each provider is kept unresolved; creating this factory calls none of them, and each get call
   * asks every eager provider again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<FindPhoneManager> findPhoneManagerProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<WomenHealthRepository> womenHealthRepositoryProvider;

  private final Provider<GpsHotStartRepository> gpsHotStartRepositoryProvider;

  public CoreMonitor_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<FindPhoneManager> findPhoneManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<WomenHealthRepository> womenHealthRepositoryProvider,
      Provider<GpsHotStartRepository> gpsHotStartRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.findPhoneManagerProvider = findPhoneManagerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.womenHealthRepositoryProvider = womenHealthRepositoryProvider;
    this.gpsHotStartRepositoryProvider = gpsHotStartRepositoryProvider;
  }

  @Override
  public CoreMonitor get() {
    // Arguments must follow the CoreMonitor constructor order. DoubleCheck.lazy gives a handle
    // that calls its provider at most once and then caches the result, so repeated reads inside
    // one CoreMonitor see one object. Each get makes fresh handles, so two CoreMonitor objects
    // each cause their own provider call.
    return newInstance(contextProvider.get(), applicationScopeProvider.get(), deviceManagerProvider.get(), DoubleCheck.lazy(findPhoneManagerProvider), DoubleCheck.lazy(notificationRepositoryProvider), locationRepositoryProvider.get(), womenHealthRepositoryProvider.get(), gpsHotStartRepositoryProvider.get());
  }

  public static CoreMonitor_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<FindPhoneManager> findPhoneManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<WomenHealthRepository> womenHealthRepositoryProvider,
      Provider<GpsHotStartRepository> gpsHotStartRepositoryProvider) {
    return new CoreMonitor_Factory(contextProvider, applicationScopeProvider, deviceManagerProvider, findPhoneManagerProvider, notificationRepositoryProvider, locationRepositoryProvider, womenHealthRepositoryProvider, gpsHotStartRepositoryProvider);
  }

  /**
   * No caching happens here; every call constructs a new CoreMonitor from the given arguments,
   * including the two Lazy handles passed through unchanged.
   */
  public static CoreMonitor newInstance(Context context, CoroutineScope applicationScope,
      DeviceManager deviceManager, Lazy<FindPhoneManager> findPhoneManager,
      Lazy<NotificationRepository> notificationRepository, LocationRepository locationRepository,
      WomenHealthRepository womenHealthRepository, GpsHotStartRepository gpsHotStartRepository) {
    return new CoreMonitor(context, applicationScope, deviceManager, findPhoneManager, notificationRepository, locationRepository, womenHealthRepository, gpsHotStartRepository);
  }
}
