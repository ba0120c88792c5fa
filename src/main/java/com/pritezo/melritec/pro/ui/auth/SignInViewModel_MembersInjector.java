/*
 * Fills the dependency fields of a SignInViewModel after the object already exists. One Provider
 * is kept per dependency. injectMembers resolves the AuthManager at once through get(). Each of
 * the five use cases is instead wrapped in DoubleCheck.lazy, so it is resolved only when the view
 * model first asks for it and is then reused. The static inject methods assign the view model's
 * fields directly, so those fields must stay reachable from this package, and the methods can also
 * be called alone by other code that builds the view model.
 */
package com.pritezo.melritec.pro.ui.auth;

import com.pritezo.melritec.pro.shared.data.auth.AuthManager;
import com.pritezo.melritec.pro.shared.domain.auth.GetLastUsernameUseCase;
import com.pritezo.melritec.pro.shared.domain.auth.SignInDirectlyUseCase;
import com.pritezo.melritec.pro.shared.domain.auth.SignInStandardUseCase;
import com.pritezo.melritec.pro.shared.domain.auth.SignInThirdPartyUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SignInViewModel_MembersInjector implements MembersInjector<SignInViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<GetLastUsernameUseCase> getLastUserNameUseCaseProvider;

  private final Provider<SignInDirectlyUseCase> signInDirectlyUseCaseProvider;

  private final Provider<SignInStandardUseCase> signInStandardUseCaseProvider;

  /**
   * PlatformAuthUseCase has no import, so it must resolve to a type in this same package.
   */
  private final Provider<PlatformAuthUseCase> platformAuthUseCaseProvider;

  private final Provider<SignInThirdPartyUseCase> signInThirdPartyUseCaseProvider;

  public SignInViewModel_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<GetLastUsernameUseCase> getLastUserNameUseCaseProvider,
      Provider<SignInDirectlyUseCase> signInDirectlyUseCaseProvider,
      Provider<SignInStandardUseCase> signInStandardUseCaseProvider,
      Provider<PlatformAuthUseCase> platformAuthUseCaseProvider,
      Provider<SignInThirdPartyUseCase> signInThirdPartyUseCaseProvider) {
    this.authManagerProvider = authManagerProvider;
    this.getLastUserNameUseCaseProvider = getLastUserNameUseCaseProvider;
    this.signInDirectlyUseCaseProvider = signInDirectlyUseCaseProvider;
    this.signInStandardUseCaseProvider = signInStandardUseCaseProvider;
    this.platformAuthUseCaseProvider = platformAuthUseCaseProvider;
    this.signInThirdPartyUseCaseProvider = signInThirdPartyUseCaseProvider;
  }

  public static MembersInjector<SignInViewModel> create(
      Provider<AuthManager> authManagerProvider,
      Provider<GetLastUsernameUseCase> getLastUserNameUseCaseProvider,
      Provider<SignInDirectlyUseCase> signInDirectlyUseCaseProvider,
      Provider<SignInStandardUseCase> signInStandardUseCaseProvider,
      Provider<PlatformAuthUseCase> platformAuthUseCaseProvider,
      Provider<SignInThirdPartyUseCase> signInThirdPartyUseCaseProvider) {
    return new SignInViewModel_MembersInjector(authManagerProvider, getLastUserNameUseCaseProvider, signInDirectlyUseCaseProvider, signInStandardUseCaseProvider, platformAuthUseCaseProvider, signInThirdPartyUseCaseProvider);
  }

  @Override
  public void injectMembers(SignInViewModel instance) {
    // The AuthManager is fetched during injection, so any failure building it surfaces here rather
    // than at first use. Whether it is a shared object or a new one depends on how the provider is
    // scoped.
    injectAuthManager(instance, authManagerProvider.get());
    // Each injectMembers call creates a new Lazy, so caching is per view model: the provider is
    // not touched until get() is first called on this Lazy, and later get() calls return that same
    // first value.
    injectGetLastUserNameUseCase(instance, DoubleCheck.lazy(getLastUserNameUseCaseProvider));
    injectSignInDirectlyUseCase(instance, DoubleCheck.lazy(signInDirectlyUseCaseProvider));
    injectSignInStandardUseCase(instance, DoubleCheck.lazy(signInStandardUseCaseProvider));
    injectPlatformAuthUseCase(instance, DoubleCheck.lazy(platformAuthUseCaseProvider));
    injectSignInThirdPartyUseCase(instance, DoubleCheck.lazy(signInThirdPartyUseCaseProvider));
  }

  /**
   * These setters do only a plain field assignment with no null check, so a null argument leaves
   * the field null.
   */
  public static void injectAuthManager(SignInViewModel instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectGetLastUserNameUseCase(SignInViewModel instance,
      Lazy<GetLastUsernameUseCase> getLastUserNameUseCase) {
    instance.getLastUserNameUseCase = getLastUserNameUseCase;
  }

  public static void injectSignInDirectlyUseCase(SignInViewModel instance,
      Lazy<SignInDirectlyUseCase> signInDirectlyUseCase) {
    instance.signInDirectlyUseCase = signInDirectlyUseCase;
  }

  public static void injectSignInStandardUseCase(SignInViewModel instance,
      Lazy<SignInStandardUseCase> signInStandardUseCase) {
    instance.signInStandardUseCase = signInStandardUseCase;
  }

  public static void injectPlatformAuthUseCase(SignInViewModel instance,
      Lazy<PlatformAuthUseCase> platformAuthUseCase) {
    instance.platformAuthUseCase = platformAuthUseCase;
  }

  public static void injectSignInThirdPartyUseCase(SignInViewModel instance,
      Lazy<SignInThirdPartyUseCase> signInThirdPartyUseCase) {
    instance.signInThirdPartyUseCase = signInThirdPartyUseCase;
  }
}
