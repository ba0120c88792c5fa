/*
 * Produces FriendRenameViewModel objects for Dagger from two providers, one for a SavedStateHandle
 * and one for a FriendRepository, which are stored at construction. get resolves both providers
 * and hands the results to newInstance, which calls the view model constructor. create is a static
 * equivalent of the constructor.
 */
package com.pritezo.melritec.pro.ui.friend;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.shared.data.friend.FriendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendRenameViewModel_Factory implements Factory<FriendRenameViewModel> {
  /**
   * Supplies the handle that becomes the first constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FriendRepository> friendRepositoryProvider;

  public FriendRenameViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FriendRepository> friendRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.friendRepositoryProvider = friendRepositoryProvider;
  }

  @Override
  public FriendRenameViewModel get() {
    // Both providers are queried on every call, the handle before the repository, so whether two
    // view models share a repository depends on that provider's scope.
    return newInstance(savedStateHandleProvider.get(), friendRepositoryProvider.get());
  }

  public static FriendRenameViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FriendRepository> friendRepositoryProvider) {
    return new FriendRenameViewModel_Factory(savedStateHandleProvider, friendRepositoryProvider);
  }

  /**
   * Usable without providers when the handle and repository are already at hand.
   */
  public static FriendRenameViewModel newInstance(SavedStateHandle savedStateHandle,
      FriendRepository friendRepository) {
    return new FriendRenameViewModel(savedStateHandle, friendRepository);
  }
}
