/*
 * Sets the RequestAuthCodeUseCase field of an AuthCodeViewModel that is already built to a Lazy
 * made from the stored provider. The factory calls the static setter directly, while injectMembers
 * serves callers that hold a MembersInjector.
 */
package com.pritezo.melritec.pro.ui.auth;

import com.pritezo.melritec.pro.shared.domain.auth.RequestAuthCodeUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AuthCodeViewModel_MembersInjector implements MembersInjector<AuthCodeViewModel> {
    private final Provider<RequestAuthCodeUseCase> requestAuthCodeUseCaseProvider;

    public AuthCodeViewModel_MembersInjector(
            Provider<RequestAuthCodeUseCase> requestAuthCodeUseCaseProvider) {
        this.requestAuthCodeUseCaseProvider = requestAuthCodeUseCaseProvider;
    }

    public static MembersInjector<AuthCodeViewModel> create(
            Provider<RequestAuthCodeUseCase> requestAuthCodeUseCaseProvider) {
        return new AuthCodeViewModel_MembersInjector(requestAuthCodeUseCaseProvider);
    }

    /**
     * Makes a fresh Lazy on every call, so view models never share a cached use case through this
     * wrapper.
     */
    @Override
    public void injectMembers(AuthCodeViewModel instance) {
        injectRequestAuthCodeUseCase(instance, DoubleCheck.lazy(requestAuthCodeUseCaseProvider));
    }

    /**
     * Writes the field directly, so the field must be visible to this package.
     */
    public static void injectRequestAuthCodeUseCase(AuthCodeViewModel instance,
                                                    Lazy<RequestAuthCodeUseCase> requestAuthCodeUseCase) {
        instance.requestAuthCodeUseCase = requestAuthCodeUseCase;
    }
}
