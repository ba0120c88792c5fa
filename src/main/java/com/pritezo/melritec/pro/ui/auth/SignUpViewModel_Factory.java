/*
 * Builds SignUpViewModel objects that need a SignUpState from the caller as well as an injected
 * use case. get constructs the view model with that state through newInstance, then sets its use
 * case through SignUpViewModel_MembersInjector as a Lazy, resolved on first use.
 */
package com.pritezo.melritec.pro.ui.auth;

import com.pritezo.melritec.pro.shared.domain.auth.SignUpUseCase;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SignUpViewModel_Factory {
  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  public SignUpViewModel_Factory(Provider<SignUpUseCase> signUpUseCaseProvider) {
    this.signUpUseCaseProvider = signUpUseCaseProvider;
  }

  /**
   * The state comes from the caller on every call, not from a provider, so each call yields a new
   * view model bound to that state.
   */
  public SignUpViewModel get(SignUpState savedStateHandle) {
    SignUpViewModel instance = newInstance(savedStateHandle);
    SignUpViewModel_MembersInjector.injectSignUpUseCase(instance, DoubleCheck.lazy(signUpUseCaseProvider));
    return instance;
  }

  public static SignUpViewModel_Factory create(Provider<SignUpUseCase> signUpUseCaseProvider) {
    return new SignUpViewModel_Factory(signUpUseCaseProvider);
  }

  public static SignUpViewModel newInstance(SignUpState savedStateHandle) {
    return new SignUpViewModel(savedStateHandle);
  }
}
