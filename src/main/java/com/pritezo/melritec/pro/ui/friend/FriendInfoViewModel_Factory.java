/*
 * Creates FriendInfoViewModel instances from three providers: a SavedStateHandle, a
 * FriendRepository and a UnitConfigRepository. Each call to get reads every provider once and
 * passes the results to newInstance. The static create builds the factory from the providers.
 */
package com.pritezo.melritec.pro.ui.friend;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository;
import com.pritezo.melritec.pro.shared.data.friend.FriendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendInfoViewModel_Factory implements Factory<FriendInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FriendRepository> friendRepositoryProvider;

  private final Provider<UnitConfigRepository> unitConfigRepositoryProvider;

  public FriendInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FriendRepository> friendRepositoryProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.friendRepositoryProvider = friendRepositoryProvider;
    this.unitConfigRepositoryProvider = unitConfigRepositoryProvider;
  }

  @Override
  public FriendInfoViewModel get() {
    // The providers are read in the constructor's argument order. Every call yields a new view
    // model.
    return newInstance(savedStateHandleProvider.get(), friendRepositoryProvider.get(), unitConfigRepositoryProvider.get());
  }

  public static FriendInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FriendRepository> friendRepositoryProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider) {
    return new FriendInfoViewModel_Factory(savedStateHandleProvider, friendRepositoryProvider, unitConfigRepositoryProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold all three arguments. Its
   * parameter order must match the FriendInfoViewModel constructor.
   */
  public static FriendInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      FriendRepository friendRepository, UnitConfigRepository unitConfigRepository) {
    return new FriendInfoViewModel(savedStateHandle, friendRepository, unitConfigRepository);
  }
}
