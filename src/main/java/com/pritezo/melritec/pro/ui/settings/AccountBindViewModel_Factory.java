/*
 * Builds AccountBindViewModel with a caller-supplied AsyncState. The state goes into the
 * constructor, and the use case is set afterwards as a Lazy wrapper. This class does not implement
 * Factory because get needs the state argument; AccountBindViewModel_Factory_Impl adapts it.
 */
package com.pritezo.melritec.pro.ui.settings;

import com.pritezo.melritec.pro.shared.domain.config.AccountBindUseCase;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlin.Unit;

public final class AccountBindViewModel_Factory {
  private final Provider<AccountBindUseCase> accountBindUseCaseProvider;

  public AccountBindViewModel_Factory(Provider<AccountBindUseCase> accountBindUseCaseProvider) {
    this.accountBindUseCaseProvider = accountBindUseCaseProvider;
  }

  public AccountBindViewModel get(AsyncState<Unit> state) {
    AccountBindViewModel instance = newInstance(state);
    // DoubleCheck.lazy defers the provider call until first use and then caches the result, so
    // each view model does its own single use case lookup.
    AccountBindViewModel_MembersInjector.injectAccountBindUseCase(instance, DoubleCheck.lazy(accountBindUseCaseProvider));
    return instance;
  }

  public static AccountBindViewModel_Factory create(
      Provider<AccountBindUseCase> accountBindUseCaseProvider) {
    return new AccountBindViewModel_Factory(accountBindUseCaseProvider);
  }

  public static AccountBindViewModel newInstance(AsyncState<Unit> state) {
    return new AccountBindViewModel(state);
  }
}
