/*
 * Creates OxygenDetailSource objects using three providers held in final fields. On each get the
 * DateMonitor provider is called straight away, while the two repository providers are wrapped as
 * Lazy values, so their lookup waits until the source first reads them.
 */
package com.pritezo.melritec.pro.ui.data.source;

import com.pritezo.melritec.pro.function.DateMonitor;
import com.pritezo.melritec.pro.shared.data.data.DataRepository;
import com.pritezo.melritec.pro.shared.data.friend.FriendDataRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OxygenDetailSource_Factory implements Factory<OxygenDetailSource> {
  private final Provider<DateMonitor> dateMonitorProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<FriendDataRepository> friendDataRepositoryProvider;

  public OxygenDetailSource_Factory(Provider<DateMonitor> dateMonitorProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<FriendDataRepository> friendDataRepositoryProvider) {
    this.dateMonitorProvider = dateMonitorProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.friendDataRepositoryProvider = friendDataRepositoryProvider;
  }

  @Override
  public OxygenDetailSource get() {
    // A new source and new Lazy wrappers are made on every call; each wrapper calls its provider
    // at most once, on its first get, and then keeps that value for the source it was handed to.
    return newInstance(dateMonitorProvider.get(), DoubleCheck.lazy(dataRepositoryProvider), DoubleCheck.lazy(friendDataRepositoryProvider));
  }

  public static OxygenDetailSource_Factory create(Provider<DateMonitor> dateMonitorProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<FriendDataRepository> friendDataRepositoryProvider) {
    return new OxygenDetailSource_Factory(dateMonitorProvider, dataRepositoryProvider, friendDataRepositoryProvider);
  }

  /**
   * Builds a source straight from ready dependencies, for callers that bypass the providers.
   */
  public static OxygenDetailSource newInstance(DateMonitor dateMonitor,
      Lazy<DataRepository> dataRepository, Lazy<FriendDataRepository> friendDataRepository) {
    return new OxygenDetailSource(dateMonitor, dataRepository, friendDataRepository);
  }
}
