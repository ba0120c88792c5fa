/*
 * Adapts SignUpViewModel_Factory to the SignUpViewModel.Factory interface, so callers pass a
 * SignUpState to create and receive a view model that is already injected.
 */
package com.pritezo.melritec.pro.ui.auth;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory_Impl implements SignUpViewModel.Factory {
  private final SignUpViewModel_Factory delegateFactory;

  SignUpViewModel_Factory_Impl(SignUpViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SignUpViewModel create(SignUpState state) {
    return delegateFactory.get(state);
  }

  public static Provider<SignUpViewModel.Factory> create(SignUpViewModel_Factory delegateFactory) {
    // InstanceFactory returns this one Impl object from every get() call.
    return InstanceFactory.create(new SignUpViewModel_Factory_Impl(delegateFactory));
  }
}
