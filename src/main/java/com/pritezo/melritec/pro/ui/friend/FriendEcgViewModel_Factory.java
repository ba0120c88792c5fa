/*
 * Creates FriendEcgViewModel instances from a SavedStateHandle provider and a FriendDataRepository
 * provider. get reads both providers and forwards the results to newInstance.
 */
package com.pritezo.melritec.pro.ui.friend;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.shared.data.friend.FriendDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendEcgViewModel_Factory implements Factory<FriendEcgViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FriendDataRepository> friendDataRepositoryProvider;

  public FriendEcgViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FriendDataRepository> friendDataRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.friendDataRepositoryProvider = friendDataRepositoryProvider;
  }

  @Override
  public FriendEcgViewModel get() {
    // Both providers are read on every call, so each call yields a new view model.
    return newInstance(savedStateHandleProvider.get(), friendDataRepositoryProvider.get());
  }

  public static FriendEcgViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FriendDataRepository> friendDataRepositoryProvider) {
    return new FriendEcgViewModel_Factory(savedStateHandleProvider, friendDataRepositoryProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold the handle and the repository.
   */
  public static FriendEcgViewModel newInstance(SavedStateHandle savedStateHandle,
      FriendDataRepository friendDataRepository) {
    return new FriendEcgViewModel(savedStateHandle, friendDataRepository);
  }
}
