/*
 * Builds FriendMsgVieModel instances for Dagger by pulling a SavedStateHandle and a
 * FriendRepository from two providers on every get call. The providers are fixed once, through the
 * constructor or create. newInstance makes the actual constructor call, so it also works with
 * arguments that are already resolved.
 */
package com.pritezo.melritec.pro.ui.friend;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.shared.data.friend.FriendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendMsgVieModel_Factory implements Factory<FriendMsgVieModel> {
  /**
   * Source of the handle passed as the first constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FriendRepository> friendRepositoryProvider;

  public FriendMsgVieModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FriendRepository> friendRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.friendRepositoryProvider = friendRepositoryProvider;
  }

  @Override
  public FriendMsgVieModel get() {
    // Each call asks both providers again, the handle first and then the repository, so any
    // sharing of instances depends on how the providers are scoped, not on this factory.
    return newInstance(savedStateHandleProvider.get(), friendRepositoryProvider.get());
  }

  public static FriendMsgVieModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FriendRepository> friendRepositoryProvider) {
    return new FriendMsgVieModel_Factory(savedStateHandleProvider, friendRepositoryProvider);
  }

  /**
   * Static, so code that already holds plain dependencies can build the view model without
   * wrapping them in providers.
   */
  public static FriendMsgVieModel newInstance(SavedStateHandle savedStateHandle,
      FriendRepository friendRepository) {
    return new FriendMsgVieModel(savedStateHandle, friendRepository);
  }
}
