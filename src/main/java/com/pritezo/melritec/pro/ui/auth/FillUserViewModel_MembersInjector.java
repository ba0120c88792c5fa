/*
 * Sets the FillUserUseCase field of an existing FillUserViewModel to a Lazy over the stored
 * provider.
 */
package com.pritezo.melritec.pro.ui.auth;

import com.pritezo.melritec.pro.shared.domain.auth.FillUserUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FillUserViewModel_MembersInjector implements MembersInjector<FillUserViewModel> {
    private final Provider<FillUserUseCase> fillUserUseCaseProvider;

    public FillUserViewModel_MembersInjector(
            Provider<FillUserUseCase> fillUserUseCaseProvider) {
        this.fillUserUseCaseProvider = fillUserUseCaseProvider;
    }

    public static MembersInjector<FillUserViewModel> create(
            Provider<FillUserUseCase> fillUserUseCaseProvider) {
        return new FillUserViewModel_MembersInjector(fillUserUseCaseProvider);
    }

    /**
     * Each call wraps the provider in a new Lazy, so the use case is looked up on first access and
     * cached for that view model only.
     */
    @Override
    public void injectMembers(FillUserViewModel instance) {
        injectFillUserUseCase(instance, DoubleCheck.lazy(fillUserUseCaseProvider));
    }

    /**
     * Static so the factory can call it without an injector. It writes the field directly.
     */
    public static void injectFillUserUseCase(FillUserViewModel instance,
                                             Lazy<FillUserUseCase> fillUserUseCase) {
        instance.fillUserUseCase = fillUserUseCase;
    }
}
