/*
 * Implements AccountDeleteViewModel.Factory by passing each state straight to
 * AccountDeleteViewModel_Factory.get, which builds and injects the view model.
 */
package com.pritezo.melritec.pro.ui.settings;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountDeleteViewModel_Factory_Impl implements AccountDeleteViewModel.Factory {
  private final AccountDeleteViewModel_Factory delegateFactory;

  AccountDeleteViewModel_Factory_Impl(AccountDeleteViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountDeleteViewModel create(AccountDeleteState state) {
    return delegateFactory.get(state);
  }

  /**
   * Returns a Provider that always hands back this one Impl object.
   */
  public static Provider<AccountDeleteViewModel.Factory> create(
      AccountDeleteViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AccountDeleteViewModel_Factory_Impl(delegateFactory));
  }
}
