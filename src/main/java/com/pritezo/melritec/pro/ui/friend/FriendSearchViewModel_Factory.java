/*
 * Creates FriendSearchViewModel instances for Dagger from three providers: a SavedStateHandle, a
 * FriendRepository and a Long user id. All three are stored when the factory is built. get pulls
 * each value and passes them to newInstance, which calls the view model constructor.
 */
package com.pritezo.melritec.pro.ui.friend;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.shared.data.friend.FriendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendSearchViewModel_Factory implements Factory<FriendSearchViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FriendRepository> friendRepositoryProvider;

  /**
   * Boxed, because a Provider can only carry object types, while the view model takes a primitive
   * long.
   */
  private final Provider<Long> authedUserIdProvider;

  public FriendSearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FriendRepository> friendRepositoryProvider, Provider<Long> authedUserIdProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.friendRepositoryProvider = friendRepositoryProvider;
    this.authedUserIdProvider = authedUserIdProvider;
  }

  @Override
  public FriendSearchViewModel get() {
    // The providers are asked in handle, repository, id order on each call. The Long from
    // authedUserIdProvider is unboxed to long on the way into newInstance, so a null id throws
    // NullPointerException before any view model is built.
    return newInstance(savedStateHandleProvider.get(), friendRepositoryProvider.get(), authedUserIdProvider.get());
  }

  public static FriendSearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FriendRepository> friendRepositoryProvider, Provider<Long> authedUserIdProvider) {
    return new FriendSearchViewModel_Factory(savedStateHandleProvider, friendRepositoryProvider, authedUserIdProvider);
  }

  /**
   * Takes a primitive long, so direct callers cannot pass a missing id.
   */
  public static FriendSearchViewModel newInstance(SavedStateHandle savedStateHandle,
      FriendRepository friendRepository, long authedUserId) {
    return new FriendSearchViewModel(savedStateHandle, friendRepository, authedUserId);
  }
}
