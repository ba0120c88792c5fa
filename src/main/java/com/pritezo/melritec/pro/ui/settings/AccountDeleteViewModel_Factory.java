/*
 * Creates an AccountDeleteViewModel from a caller-given AccountDeleteState and then fills two Lazy
 * fields, one for account deletion and one for platform authentication. The state comes from the
 * caller on each call, while the two use case providers are fixed when the factory is built.
 * AccountDeleteViewModel_Factory_Impl exposes get as create.
 */
package com.pritezo.melritec.pro.ui.settings;

import com.pritezo.melritec.pro.shared.domain.auth.AccountDeleteUseCase;
import com.pritezo.melritec.pro.ui.auth.PlatformAuthUseCase;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AccountDeleteViewModel_Factory {
  private final Provider<AccountDeleteUseCase> accountDeleteUseCaseProvider;

  private final Provider<PlatformAuthUseCase> platformAuthUseCaseProvider;

  public AccountDeleteViewModel_Factory(
      Provider<AccountDeleteUseCase> accountDeleteUseCaseProvider,
      Provider<PlatformAuthUseCase> platformAuthUseCaseProvider) {
    this.accountDeleteUseCaseProvider = accountDeleteUseCaseProvider;
    this.platformAuthUseCaseProvider = platformAuthUseCaseProvider;
  }

  public AccountDeleteViewModel get(AccountDeleteState state) {
    AccountDeleteViewModel instance = newInstance(state);
    // Each Lazy is new for this instance and calls its provider only on the first get(), so
    // building the view model builds neither use case.
    AccountDeleteViewModel_MembersInjector.injectAccountDeleteUseCase(instance, DoubleCheck.lazy(accountDeleteUseCaseProvider));
    AccountDeleteViewModel_MembersInjector.injectPlatformAuthUseCase(instance, DoubleCheck.lazy(platformAuthUseCaseProvider));
    return instance;
  }

  public static AccountDeleteViewModel_Factory create(
      Provider<AccountDeleteUseCase> accountDeleteUseCaseProvider,
      Provider<PlatformAuthUseCase> platformAuthUseCaseProvider) {
    return new AccountDeleteViewModel_Factory(accountDeleteUseCaseProvider, platformAuthUseCaseProvider);
  }

  public static AccountDeleteViewModel newInstance(AccountDeleteState state) {
    return new AccountDeleteViewModel(state);
  }
}
