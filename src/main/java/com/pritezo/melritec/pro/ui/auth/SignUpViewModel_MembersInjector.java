/*
 * Sets the lazily resolved SignUpUseCase on an existing SignUpViewModel. The static setter is also
 * used by SignUpViewModel_Factory, which builds the object itself and skips injectMembers.
 */
package com.pritezo.melritec.pro.ui.auth;

import com.pritezo.melritec.pro.shared.domain.auth.SignUpUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SignUpViewModel_MembersInjector implements MembersInjector<SignUpViewModel> {
  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  public SignUpViewModel_MembersInjector(Provider<SignUpUseCase> signUpUseCaseProvider) {
    this.signUpUseCaseProvider = signUpUseCaseProvider;
  }

  public static MembersInjector<SignUpViewModel> create(
      Provider<SignUpUseCase> signUpUseCaseProvider) {
    return new SignUpViewModel_MembersInjector(signUpUseCaseProvider);
  }

  @Override
  public void injectMembers(SignUpViewModel instance) {
    // A new Lazy is made per injection, so the use case is obtained from the provider only when
    // the view model first calls get() on it.
    injectSignUpUseCase(instance, DoubleCheck.lazy(signUpUseCaseProvider));
  }

  public static void injectSignUpUseCase(SignUpViewModel instance,
      Lazy<SignUpUseCase> signUpUseCase) {
    instance.signUpUseCase = signUpUseCase;
  }
}
