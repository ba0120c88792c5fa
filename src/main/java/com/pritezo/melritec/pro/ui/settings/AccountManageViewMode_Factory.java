/*
 * Builds AccountManageViewMode through its constructor alone. It passes a user id and a
 * UserInfoRepository, both taken from their providers on each get().
 */
package com.pritezo.melritec.pro.ui.settings;

import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManageViewMode_Factory implements Factory<AccountManageViewMode> {
  private final Provider<Long> userIdProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public AccountManageViewMode_Factory(Provider<Long> userIdProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userIdProvider = userIdProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public AccountManageViewMode get() {
    // The Long from userIdProvider is unboxed for newInstance's long parameter, so a null id
    // throws NullPointerException here; for example, a provided 42L arrives as the primitive 42.
    return newInstance(userIdProvider.get(), userInfoRepositoryProvider.get());
  }

  public static AccountManageViewMode_Factory create(Provider<Long> userIdProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new AccountManageViewMode_Factory(userIdProvider, userInfoRepositoryProvider);
  }

  public static AccountManageViewMode newInstance(long userId,
      UserInfoRepository userInfoRepository) {
    return new AccountManageViewMode(userId, userInfoRepository);
  }
}
