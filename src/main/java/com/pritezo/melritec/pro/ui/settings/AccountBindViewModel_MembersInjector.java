/*
 * Sets AccountBindViewModel's accountBindUseCase field to a Lazy built from the stored provider,
 * so the use case is not created until the view model first reads it.
 */
package com.pritezo.melritec.pro.ui.settings;

import com.pritezo.melritec.pro.shared.domain.config.AccountBindUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AccountBindViewModel_MembersInjector implements MembersInjector<AccountBindViewModel> {
  private final Provider<AccountBindUseCase> accountBindUseCaseProvider;

  public AccountBindViewModel_MembersInjector(
      Provider<AccountBindUseCase> accountBindUseCaseProvider) {
    this.accountBindUseCaseProvider = accountBindUseCaseProvider;
  }

  public static MembersInjector<AccountBindViewModel> create(
      Provider<AccountBindUseCase> accountBindUseCaseProvider) {
    return new AccountBindViewModel_MembersInjector(accountBindUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountBindViewModel instance) {
    // A fresh DoubleCheck is made on each call, so each injected instance caches its own value,
    // computed on the first get() and reused after that.
    injectAccountBindUseCase(instance, DoubleCheck.lazy(accountBindUseCaseProvider));
  }

  public static void injectAccountBindUseCase(AccountBindViewModel instance,
      Lazy<AccountBindUseCase> accountBindUseCase) {
    instance.accountBindUseCase = accountBindUseCase;
  }
}
