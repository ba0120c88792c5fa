/*
 * Builds SportHistoryViewModel from a sport repository provider and a user id provider. get
 * resolves both in order and passes them to newInstance, giving a new ViewModel on each call.
 */
package com.pritezo.melritec.pro.ui.sport;

import com.pritezo.melritec.pro.shared.data.data.SportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportHistoryViewModel_Factory implements Factory<SportHistoryViewModel> {
  private final Provider<SportRepository> sportRepositoryProvider;

  /**
   * newInstance takes a primitive long, so a null from this provider fails on unboxing in get.
   */
  private final Provider<Long> userIdProvider;

  public SportHistoryViewModel_Factory(Provider<SportRepository> sportRepositoryProvider,
      Provider<Long> userIdProvider) {
    this.sportRepositoryProvider = sportRepositoryProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public SportHistoryViewModel get() {
    return newInstance(sportRepositoryProvider.get(), userIdProvider.get());
  }

  public static SportHistoryViewModel_Factory create(
      Provider<SportRepository> sportRepositoryProvider, Provider<Long> userIdProvider) {
    return new SportHistoryViewModel_Factory(sportRepositoryProvider, userIdProvider);
  }

  /**
   * Takes resolved values directly, with the repository first and the user id second, matching the
   * constructor.
   */
  public static SportHistoryViewModel newInstance(SportRepository sportRepository, long userId) {
    return new SportHistoryViewModel(sportRepository, userId);
  }
}
