/*
 * Supplies ModifyPwdUseCase instances wired with an IO dispatcher, a user id and a
 * UserInfoRepository. Providers are kept from the constructor or create, and every get pulls one
 * value from each and passes them, in that order, through newInstance to the constructor.
 */
package com.pritezo.melritec.pro.shared.domain.config;

import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ModifyPwdUseCase_Factory implements Factory<ModifyPwdUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Long> userIdProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public ModifyPwdUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Long> userIdProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userIdProvider = userIdProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public ModifyPwdUseCase get() {
    // Each call asks every provider again; whether the same repository or dispatcher comes back
    // depends on how those providers are bound. A null Long from userIdProvider fails on unboxing
    // to long.
    return newInstance(ioDispatcherProvider.get(), userIdProvider.get(), userInfoRepositoryProvider.get());
  }

  public static ModifyPwdUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Long> userIdProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new ModifyPwdUseCase_Factory(ioDispatcherProvider, userIdProvider, userInfoRepositoryProvider);
  }

  public static ModifyPwdUseCase newInstance(CoroutineDispatcher ioDispatcher, long userId,
      UserInfoRepository userInfoRepository) {
    return new ModifyPwdUseCase(ioDispatcher, userId, userInfoRepository);
  }
}
