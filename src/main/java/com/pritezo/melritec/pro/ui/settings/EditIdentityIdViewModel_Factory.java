/*
 * Builds EditIdentityIdViewModel objects from a user id and a UserInfoRepository, both supplied
 * through providers. The constructor and create() only store the providers and resolve nothing.
 * Each get() call resolves both providers and passes the values to newInstance, which calls the
 * view model's constructor.
 */
package com.pritezo.melritec.pro.ui.settings;

import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditIdentityIdViewModel_Factory implements Factory<EditIdentityIdViewModel> {
  private final Provider<Long> userIdProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public EditIdentityIdViewModel_Factory(Provider<Long> userIdProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userIdProvider = userIdProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public EditIdentityIdViewModel get() {
    // Both providers are asked again on every call, so each get() builds a new view model. The
    // Long from userIdProvider is unboxed into a long, so a null id throws NullPointerException
    // and no view model is built.
    return newInstance(userIdProvider.get(), userInfoRepositoryProvider.get());
  }

  public static EditIdentityIdViewModel_Factory create(Provider<Long> userIdProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new EditIdentityIdViewModel_Factory(userIdProvider, userInfoRepositoryProvider);
  }

  /**
   * Takes values that are already resolved rather than providers, so code that holds them can
   * build the view model without a factory instance.
   */
  public static EditIdentityIdViewModel newInstance(long userId,
      UserInfoRepository userInfoRepository) {
    return new EditIdentityIdViewModel(userId, userInfoRepository);
  }
}
