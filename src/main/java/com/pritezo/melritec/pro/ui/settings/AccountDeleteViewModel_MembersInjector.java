/*
 * Injects AccountDeleteViewModel's two use case fields, each as a Lazy over a provider stored in
 * the constructor. injectMembers wraps both providers anew on every call. The static setters let
 * AccountDeleteViewModel_Factory make the same field writes without an injector instance.
 */
package com.pritezo.melritec.pro.ui.settings;

import com.pritezo.melritec.pro.shared.domain.auth.AccountDeleteUseCase;
import com.pritezo.melritec.pro.ui.auth.PlatformAuthUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AccountDeleteViewModel_MembersInjector implements MembersInjector<AccountDeleteViewModel> {
  private final Provider<AccountDeleteUseCase> accountDeleteUseCaseProvider;

  private final Provider<PlatformAuthUseCase> platformAuthUseCaseProvider;

  public AccountDeleteViewModel_MembersInjector(
      Provider<AccountDeleteUseCase> accountDeleteUseCaseProvider,
      Provider<PlatformAuthUseCase> platformAuthUseCaseProvider) {
    this.accountDeleteUseCaseProvider = accountDeleteUseCaseProvider;
    this.platformAuthUseCaseProvider = platformAuthUseCaseProvider;
  }

  public static MembersInjector<AccountDeleteViewModel> create(
      Provider<AccountDeleteUseCase> accountDeleteUseCaseProvider,
      Provider<PlatformAuthUseCase> platformAuthUseCaseProvider) {
    return new AccountDeleteViewModel_MembersInjector(accountDeleteUseCaseProvider, platformAuthUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountDeleteViewModel instance) {
    // The order of the two writes does not matter: neither wrapper touches its provider until its
    // field is first read, and after that it caches the result for this instance.
    injectAccountDeleteUseCase(instance, DoubleCheck.lazy(accountDeleteUseCaseProvider));
    injectPlatformAuthUseCase(instance, DoubleCheck.lazy(platformAuthUseCaseProvider));
  }

  public static void injectAccountDeleteUseCase(AccountDeleteViewModel instance,
      Lazy<AccountDeleteUseCase> accountDeleteUseCase) {
    instance.accountDeleteUseCase = accountDeleteUseCase;
  }

  /**
   * Stores the wrapper as given; the PlatformAuthUseCase behind it is resolved only when the view
   * model calls get() on it.
   */
  public static void injectPlatformAuthUseCase(AccountDeleteViewModel instance,
      Lazy<PlatformAuthUseCase> platformAuthUseCase) {
    instance.platformAuthUseCase = platformAuthUseCase;
  }
}
