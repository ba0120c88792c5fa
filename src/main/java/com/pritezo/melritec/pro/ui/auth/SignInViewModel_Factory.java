/*
 * Creates SignInViewModel objects for a SignInState supplied by the caller, then fills six fields
 * through the static setters of SignInViewModel_MembersInjector. The state is passed in with each
 * call, while the dependencies come from six stored providers. AuthManager is resolved as soon as
 * get runs. The five use cases are each wrapped in a Lazy and resolved only when the view model
 * first uses them. SignInViewModel_Factory_Impl forwards its create calls to get.
 */
package com.pritezo.melritec.pro.ui.auth;

import com.pritezo.melritec.pro.shared.data.auth.AuthManager;
import com.pritezo.melritec.pro.shared.domain.auth.GetLastUsernameUseCase;
import com.pritezo.melritec.pro.shared.domain.auth.SignInDirectlyUseCase;
import com.pritezo.melritec.pro.shared.domain.auth.SignInStandardUseCase;
import com.pritezo.melritec.pro.shared.domain.auth.SignInThirdPartyUseCase;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SignInViewModel_Factory {
    /**
     * This is the only provider called eagerly in get; the others are wrapped in Lazy.
     */
    private final Provider<AuthManager> authManagerProvider;

    private final Provider<GetLastUsernameUseCase> getLastUserNameUseCaseProvider;

    private final Provider<SignInDirectlyUseCase> signInDirectlyUseCaseProvider;

    private final Provider<SignInStandardUseCase> signInStandardUseCaseProvider;

    private final Provider<PlatformAuthUseCase> platformAuthUseCaseProvider;

    private final Provider<SignInThirdPartyUseCase> signInThirdPartyUseCaseProvider;

    public SignInViewModel_Factory(Provider<AuthManager> authManagerProvider,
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

    /**
     * Constructs the view model first, then injects in a fixed order, so the constructor sees none
     * of these fields. If authManagerProvider.get throws, no view model is returned.
     */
    public SignInViewModel get(SignInState state) {
        SignInViewModel instance = newInstance(state);
        SignInViewModel_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        // Each DoubleCheck.lazy call creates a new wrapper, so these use cases are cached per view
        // model and not shared across instances by this code.
        SignInViewModel_MembersInjector.injectGetLastUserNameUseCase(instance, DoubleCheck.lazy(getLastUserNameUseCaseProvider));
        SignInViewModel_MembersInjector.injectSignInDirectlyUseCase(instance, DoubleCheck.lazy(signInDirectlyUseCaseProvider));
        SignInViewModel_MembersInjector.injectSignInStandardUseCase(instance, DoubleCheck.lazy(signInStandardUseCaseProvider));
        SignInViewModel_MembersInjector.injectPlatformAuthUseCase(instance, DoubleCheck.lazy(platformAuthUseCaseProvider));
        SignInViewModel_MembersInjector.injectSignInThirdPartyUseCase(instance, DoubleCheck.lazy(signInThirdPartyUseCaseProvider));
        return instance;
    }

    /**
     * Static alternative to the constructor. The providers are only stored, and none is called.
     */
    public static SignInViewModel_Factory create(Provider<AuthManager> authManagerProvider,
                                                 Provider<GetLastUsernameUseCase> getLastUserNameUseCaseProvider,
                                                 Provider<SignInDirectlyUseCase> signInDirectlyUseCaseProvider,
                                                 Provider<SignInStandardUseCase> signInStandardUseCaseProvider,
                                                 Provider<PlatformAuthUseCase> platformAuthUseCaseProvider,
                                                 Provider<SignInThirdPartyUseCase> signInThirdPartyUseCaseProvider) {
        return new SignInViewModel_Factory(authManagerProvider, getLastUserNameUseCaseProvider, signInDirectlyUseCaseProvider, signInStandardUseCaseProvider, platformAuthUseCaseProvider, signInThirdPartyUseCaseProvider);
    }

    /**
     * Builds the view model with its state only; none of the six fields is set here.
     */
    public static SignInViewModel newInstance(SignInState state) {
        return new SignInViewModel(state);
    }
}
