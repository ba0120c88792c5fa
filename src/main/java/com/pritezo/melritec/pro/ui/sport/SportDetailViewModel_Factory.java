/*
 * Builds SportDetailViewModel for Dagger from five providers: saved state, a user id, and the
 * user-info, unit-config and sport repositories. The constructor keeps the providers, not the
 * values. Each get call asks every provider once, in constructor order, and hands the results to
 * newInstance. Every get therefore yields a new ViewModel, and whether the injected objects are
 * shared depends on how each provider is scoped.
 */
package com.pritezo.melritec.pro.ui.sport;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository;
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository;
import com.pritezo.melritec.pro.shared.data.data.SportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportDetailViewModel_Factory implements Factory<SportDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Boxed here, but newInstance takes a primitive long, so this provider must not yield null or
   * unboxing in get throws NullPointerException.
   */
  private final Provider<Long> userIdProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UnitConfigRepository> unitConfigRepositoryProvider;

  private final Provider<SportRepository> sportRepositoryProvider;

  public SportDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Long> userIdProvider, Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<SportRepository> sportRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userIdProvider = userIdProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.unitConfigRepositoryProvider = unitConfigRepositoryProvider;
    this.sportRepositoryProvider = sportRepositoryProvider;
  }

  @Override
  public SportDetailViewModel get() {
    // The argument order must match newInstance's parameters; the two Long and object positions
    // are not interchangeable by type.
    return newInstance(savedStateHandleProvider.get(), userIdProvider.get(), userInfoRepositoryProvider.get(), unitConfigRepositoryProvider.get(), sportRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the same five providers without resolving them yet.
   */
  public static SportDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Long> userIdProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<SportRepository> sportRepositoryProvider) {
    return new SportDetailViewModel_Factory(savedStateHandleProvider, userIdProvider, userInfoRepositoryProvider, unitConfigRepositoryProvider, sportRepositoryProvider);
  }

  /**
   * Constructs directly from already resolved values, so get and any direct caller build the
   * ViewModel the same way.
   */
  public static SportDetailViewModel newInstance(SavedStateHandle savedStateHandle, long userId,
      UserInfoRepository userInfoRepository, UnitConfigRepository unitConfigRepository,
      SportRepository sportRepository) {
    return new SportDetailViewModel(savedStateHandle, userId, userInfoRepository, unitConfigRepository, sportRepository);
  }
}
