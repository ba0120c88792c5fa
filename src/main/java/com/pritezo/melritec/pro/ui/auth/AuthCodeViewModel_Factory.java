/*
 * Creates AuthCodeViewModel objects for an AuthCodeState supplied by the caller, then sets their
 * RequestAuthCodeUseCase field through AuthCodeViewModel_MembersInjector. The state arrives with
 * each call, while the use case comes from the stored provider. AuthCodeViewModel_Factory_Impl
 * forwards to get.
 */
package com.pritezo.melritec.pro.ui.auth;

import com.pritezo.melritec.pro.shared.domain.auth.RequestAuthCodeUseCase;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AuthCodeViewModel_Factory {
    private final Provider<RequestAuthCodeUseCase> requestAuthCodeUseCaseProvider;

    public AuthCodeViewModel_Factory(
            Provider<RequestAuthCodeUseCase> requestAuthCodeUseCaseProvider) {
        this.requestAuthCodeUseCaseProvider = requestAuthCodeUseCaseProvider;
    }

    public AuthCodeViewModel get(AuthCodeState state) {
        AuthCodeViewModel instance = newInstance(state);
        // The field is set after construction, so the constructor cannot use it. Each view model
        // gets its own Lazy, which is resolved on first access.
        AuthCodeViewModel_MembersInjector.injectRequestAuthCodeUseCase(instance, DoubleCheck.lazy(requestAuthCodeUseCaseProvider));
        return instance;
    }

    public static AuthCodeViewModel_Factory create(
            Provider<RequestAuthCodeUseCase> requestAuthCodeUseCaseProvider) {
        return new AuthCodeViewModel_Factory(requestAuthCodeUseCaseProvider);
    }

    public static AuthCodeViewModel newInstance(AuthCodeState state) {
        return new AuthCodeViewModel(state);
    }
}
