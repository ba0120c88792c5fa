/*
 * Supplies HeartRateDetailSource objects from stored providers for the DateMonitor and two
 * repositories. The DateMonitor is resolved as soon as get runs, while the data and friend
 * repositories reach the source as Lazy handles and are only resolved on their first use.
 */
package com.pritezo.melritec.pro.ui.data.source;

import com.pritezo.melritec.pro.function.DateMonitor;
import com.pritezo.melritec.pro.shared.data.data.DataRepository;
import com.pritezo.melritec.pro.shared.data.friend.FriendDataRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeartRateDetailSource_Factory implements Factory<HeartRateDetailSource> {
  private final Provider<DateMonitor> dateMonitorProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<FriendDataRepository> friendDataRepositoryProvider;

  public HeartRateDetailSource_Factory(Provider<DateMonitor> dateMonitorProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<FriendDataRepository> friendDataRepositoryProvider) {
    this.dateMonitorProvider = dateMonitorProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.friendDataRepositoryProvider = friendDataRepositoryProvider;
  }

  @Override
  public HeartRateDetailSource get() {
    // Every call makes two new DoubleCheck wrappers; each one calls its provider once, on the
    // first Lazy.get, and reuses the result after that, so one source never triggers a repository
    // lookup twice.
    return newInstance(dateMonitorProvider.get(), DoubleCheck.lazy(dataRepositoryProvider), DoubleCheck.lazy(friendDataRepositoryProvider));
  }

  /**
   * The providers are only stored here; none is called until get runs.
   */
  public static HeartRateDetailSource_Factory create(Provider<DateMonitor> dateMonitorProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<FriendDataRepository> friendDataRepositoryProvider) {
    return new HeartRateDetailSource_Factory(dateMonitorProvider, dataRepositoryProvider, friendDataRepositoryProvider);
  }

  public static HeartRateDetailSource newInstance(DateMonitor dateMonitor,
      Lazy<DataRepository> dataRepository, Lazy<FriendDataRepository> friendDataRepository) {
    return new HeartRateDetailSource(dateMonitor, dataRepository, friendDataRepository);
  }
}
