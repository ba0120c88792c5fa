/*
 * Performs field injection for GpsHotStartFragment. injectMembers takes a GpsHotStartRepository
 * from the stored provider and hands it to the static helper, which assigns the fragment's field.
 * No constructor is involved, so the fragment must be injected before the field is read.
 */
package com.pritezo.melritec.pro.ui.device.gps;

import com.pritezo.melritec.pro.shared.data.device.GpsHotStartRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpsHotStartFragment_MembersInjector implements MembersInjector<GpsHotStartFragment> {
  private final Provider<GpsHotStartRepository> gpsHotStartRepositoryProvider;

  public GpsHotStartFragment_MembersInjector(
      Provider<GpsHotStartRepository> gpsHotStartRepositoryProvider) {
    this.gpsHotStartRepositoryProvider = gpsHotStartRepositoryProvider;
  }

  public static MembersInjector<GpsHotStartFragment> create(
      Provider<GpsHotStartRepository> gpsHotStartRepositoryProvider) {
    return new GpsHotStartFragment_MembersInjector(gpsHotStartRepositoryProvider);
  }

  @Override
  public void injectMembers(GpsHotStartFragment instance) {
    // The provider is queried on each call, so injecting the same fragment twice assigns whatever
    // the provider returns the second time.
    injectGpsHotStartRepository(instance, gpsHotStartRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must be accessible from this package.
   */
  public static void injectGpsHotStartRepository(GpsHotStartFragment instance,
      GpsHotStartRepository gpsHotStartRepository) {
    instance.gpsHotStartRepository = gpsHotStartRepository;
  }
}
