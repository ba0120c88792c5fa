/*
 * Produces PressureDetailSource objects from stored providers of a DateMonitor and two
 * repositories. The DateMonitor is looked up each time get runs, but the repositories are handed
 * over as Lazy values, so their providers run only when the source first calls get on them.
 */
package com.pritezo.melritec.pro.ui.data.source;

import com.pritezo.melritec.pro.function.DateMonitor;
import com.pritezo.melritec.pro.shared.data.data.DataRepository;
import com.pritezo.melritec.pro.shared.data.friend.FriendDataRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PressureDetailSource_Factory implements Factory<PressureDetailSource> {
  private final Provider<DateMonitor> dateMonitorProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<FriendDataRepository> friendDataRepositoryProvider;

  public PressureDetailSource_Factory(Provider<DateMonitor> dateMonitorProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<FriendDataRepository> friendDataRepositoryProvider) {
    this.dateMonitorProvider = dateMonitorProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.friendDataRepositoryProvider = friendDataRepositoryProvider;
  }

  @Override
  public PressureDetailSource get() {
    // DoubleCheck.lazy calls the wrapped provider once, on the first Lazy.get, and returns the
    // same result afterwards; since the wrappers are rebuilt per call, each new source gets its
    // own cache.
    return newInstance(dateMonitorProvider.get(), DoubleCheck.lazy(dataRepositoryProvider), DoubleCheck.lazy(friendDataRepositoryProvider));
  }

  public static PressureDetailSource_Factory create(Provider<DateMonitor> dateMonitorProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<FriendDataRepository> friendDataRepositoryProvider) {
    return new PressureDetailSource_Factory(dateMonitorProvider, dataRepositoryProvider, friendDataRepositoryProvider);
  }

  /**
   * Skips the providers entirely and builds the source from dependencies the caller already has.
   */
  public static PressureDetailSource newInstance(DateMonitor dateMonitor,
      Lazy<DataRepository> dataRepository, Lazy<FriendDataRepository> friendDataRepository) {
    return new PressureDetailSource(dateMonitor, dataRepository, friendDataRepository);
  }
}
