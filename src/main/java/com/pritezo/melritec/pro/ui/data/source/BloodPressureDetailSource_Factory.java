/*
 * Builds BloodPressureDetailSource objects from three providers kept since construction. Each get
 * call resolves the DateMonitor at once, but passes the two repositories as Lazy wrappers, so they
 * are only fetched when the source first asks for them.
 */
package com.pritezo.melritec.pro.ui.data.source;

import com.pritezo.melritec.pro.function.DateMonitor;
import com.pritezo.melritec.pro.shared.data.data.DataRepository;
import com.pritezo.melritec.pro.shared.data.friend.FriendDataRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BloodPressureDetailSource_Factory implements Factory<BloodPressureDetailSource> {
  private final Provider<DateMonitor> dateMonitorProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<FriendDataRepository> friendDataRepositoryProvider;

  public BloodPressureDetailSource_Factory(Provider<DateMonitor> dateMonitorProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<FriendDataRepository> friendDataRepositoryProvider) {
    this.dateMonitorProvider = dateMonitorProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.friendDataRepositoryProvider = friendDataRepositoryProvider;
  }

  @Override
  public BloodPressureDetailSource get() {
    // DoubleCheck.lazy calls the provider only on the first Lazy.get and returns that cached value
    // afterwards; fresh wrappers are made on every call here, so the cache belongs to one source
    // and is not shared with other sources.
    return newInstance(dateMonitorProvider.get(), DoubleCheck.lazy(dataRepositoryProvider), DoubleCheck.lazy(friendDataRepositoryProvider));
  }

  public static BloodPressureDetailSource_Factory create(
      Provider<DateMonitor> dateMonitorProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<FriendDataRepository> friendDataRepositoryProvider) {
    return new BloodPressureDetailSource_Factory(dateMonitorProvider, dataRepositoryProvider, friendDataRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the DateMonitor and both Lazy repositories build a source
   * with no providers at all.
   */
  public static BloodPressureDetailSource newInstance(DateMonitor dateMonitor,
      Lazy<DataRepository> dataRepository, Lazy<FriendDataRepository> friendDataRepository) {
    return new BloodPressureDetailSource(dateMonitor, dataRepository, friendDataRepository);
  }
}
