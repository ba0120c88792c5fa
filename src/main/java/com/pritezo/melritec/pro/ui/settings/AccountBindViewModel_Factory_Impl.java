/*
 * Adapts AccountBindViewModel_Factory to the view model's Factory interface, forwarding each
 * create(state) to delegateFactory.get(state).
 */
package com.pritezo.melritec.pro.ui.settings;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;

public final class AccountBindViewModel_Factory_Impl implements AccountBindViewModel.Factory {
  private final AccountBindViewModel_Factory delegateFactory;

  AccountBindViewModel_Factory_Impl(AccountBindViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountBindViewModel create(AsyncState<Unit> state) {
    return delegateFactory.get(state);
  }

  /**
   * Wraps one Impl in a Provider that hands back that same object on every get.
   */
  public static Provider<AccountBindViewModel.Factory> create(
      AccountBindViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AccountBindViewModel_Factory_Impl(delegateFactory));
  }
}
