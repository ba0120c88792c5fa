/*
 * Implements FillUserViewModel.Factory by passing each state straight to
 * FillUserViewModel_Factory.get.
 */
package com.pritezo.melritec.pro.ui.auth;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FillUserViewModel_Factory_Impl implements FillUserViewModel.Factory {
  private final FillUserViewModel_Factory delegateFactory;

  /**
   * Package-private: callers obtain it through the static create method.
   */
  FillUserViewModel_Factory_Impl(FillUserViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FillUserViewModel create(FillUserState state) {
    return delegateFactory.get(state);
  }

  /**
   * Returns an InstanceFactory around one adapter, so all callers of the Provider share that
   * adapter.
   */
  public static Provider<FillUserViewModel.Factory> create(
      FillUserViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FillUserViewModel_Factory_Impl(delegateFactory));
  }
}
