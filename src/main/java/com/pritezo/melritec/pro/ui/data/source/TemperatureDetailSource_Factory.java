/*
 * Makes TemperatureDetailSource objects from three providers captured by the constructor. A get
 * call resolves the DateMonitor immediately, but gives the source its data and friend repositories
 * as Lazy handles, so those providers run only once the source first asks for them.
 */
package com.pritezo.melritec.pro.ui.data.source;

import com.pritezo.melritec.pro.function.DateMonitor;
import com.pritezo.melritec.pro.shared.data.data.DataRepository;
import com.pritezo.melritec.pro.shared.data.friend.FriendDataRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemperatureDetailSource_Factory implements Factory<TemperatureDetailSource> {
  private final Provider<DateMonitor> dateMonitorProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<FriendDataRepository> friendDataRepositoryProvider;

  public TemperatureDetailSource_Factory(Provider<DateMonitor> dateMonitorProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<FriendDataRepository> friendDataRepositoryProvider) {
    this.dateMonitorProvider = dateMonitorProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.friendDataRepositoryProvider = friendDataRepositoryProvider;
  }

  @Override
  public TemperatureDetailSource get() {
    // Each call builds a new source with new DoubleCheck wrappers; a wrapper calls its provider on
    // the first Lazy.get only and hands back the cached value after that, within that one source.
    return newInstance(dateMonitorProvider.get(), DoubleCheck.lazy(dataRepositoryProvider), DoubleCheck.lazy(friendDataRepositoryProvider));
  }

  public static TemperatureDetailSource_Factory create(Provider<DateMonitor> dateMonitorProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<FriendDataRepository> friendDataRepositoryProvider) {
    return new TemperatureDetailSource_Factory(dateMonitorProvider, dataRepositoryProvider, friendDataRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static TemperatureDetailSource newInstance(DateMonitor dateMonitor,
      Lazy<DataRepository> dataRepository, Lazy<FriendDataRepository> friendDataRepository) {
    return new TemperatureDetailSource(dateMonitor, dataRepository, friendDataRepository);
  }
}
