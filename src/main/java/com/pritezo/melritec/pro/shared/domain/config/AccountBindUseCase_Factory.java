/*
 * Builds an AccountBindUseCase from three injected providers: an IO coroutine dispatcher, a user
 * id and a UserInfoRepository. create wraps the providers, and each get call reads all three once
 * and hands them to newInstance, which calls the constructor; nothing is cached here.
 */
package com.pritezo.melritec.pro.shared.domain.config;

import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AccountBindUseCase_Factory implements Factory<AccountBindUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Long> userIdProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public AccountBindUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Long> userIdProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userIdProvider = userIdProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public AccountBindUseCase get() {
    // The user id arrives boxed as Long and is unboxed for newInstance's long parameter, so a
    // provider yielding null throws NullPointerException here.
    return newInstance(ioDispatcherProvider.get(), userIdProvider.get(), userInfoRepositoryProvider.get());
  }

  public static AccountBindUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Long> userIdProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new AccountBindUseCase_Factory(ioDispatcherProvider, userIdProvider, userInfoRepositoryProvider);
  }

  public static AccountBindUseCase newInstance(CoroutineDispatcher ioDispatcher, long userId,
      UserInfoRepository userInfoRepository) {
    return new AccountBindUseCase(ioDispatcher, userId, userInfoRepository);
  }
}
