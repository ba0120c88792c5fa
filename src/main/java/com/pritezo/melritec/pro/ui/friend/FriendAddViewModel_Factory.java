/*
 * Creates FriendAddViewModel instances from four providers: a SavedStateHandle, a
 * FriendRepository, a UserInfoRepository and the authenticated user id. Each call to get reads all
 * four and passes them to newInstance. The static create builds the factory from the providers.
 * newInstance performs only the constructor call, so it can be used directly when the arguments
 * are already available.
 */
package com.pritezo.melritec.pro.ui.friend;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository;
import com.pritezo.melritec.pro.shared.data.friend.FriendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendAddViewModel_Factory implements Factory<FriendAddViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FriendRepository> friendRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * This provider is typed as a boxed Long, but newInstance takes a primitive long. The value is
   * therefore unboxed when it is passed, and a null would throw NullPointerException at that
   * point.
   */
  private final Provider<Long> authedUserIdProvider;

  public FriendAddViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FriendRepository> friendRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<Long> authedUserIdProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.friendRepositoryProvider = friendRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.authedUserIdProvider = authedUserIdProvider;
  }

  @Override
  public FriendAddViewModel get() {
    // The providers are read in the constructor's argument order. Every call yields a new view
    // model.
    return newInstance(savedStateHandleProvider.get(), friendRepositoryProvider.get(), userInfoRepositoryProvider.get(), authedUserIdProvider.get());
  }

  public static FriendAddViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FriendRepository> friendRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<Long> authedUserIdProvider) {
    return new FriendAddViewModel_Factory(savedStateHandleProvider, friendRepositoryProvider, userInfoRepositoryProvider, authedUserIdProvider);
  }

  public static FriendAddViewModel newInstance(SavedStateHandle savedStateHandle,
      FriendRepository friendRepository, UserInfoRepository userInfoRepository, long authedUserId) {
    return new FriendAddViewModel(savedStateHandle, friendRepository, userInfoRepository, authedUserId);
  }
}
