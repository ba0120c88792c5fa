/*
 * Creates FillUserViewModel objects for a FillUserState supplied by the caller, then sets their
 * FillUserUseCase field through FillUserViewModel_MembersInjector. FillUserViewModel_Factory_Impl
 * forwards its create calls to get.
 */
package com.pritezo.melritec.pro.ui.auth;

import com.pritezo.melritec.pro.shared.domain.auth.FillUserUseCase;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FillUserViewModel_Factory {
    private final Provider<FillUserUseCase> fillUserUseCaseProvider;

    public FillUserViewModel_Factory(Provider<FillUserUseCase> fillUserUseCaseProvider) {
        this.fillUserUseCaseProvider = fillUserUseCaseProvider;
    }

    public FillUserViewModel get(FillUserState state) {
        FillUserViewModel instance = newInstance(state);
        // The field is assigned only after the constructor returns, so the constructor cannot use
        // it. The use case itself is resolved on first access through the Lazy.
        FillUserViewModel_MembersInjector.injectFillUserUseCase(instance, DoubleCheck.lazy(fillUserUseCaseProvider));
        return instance;
    }

    public static FillUserViewModel_Factory create(
            Provider<FillUserUseCase> fillUserUseCaseProvider) {
        return new FillUserViewModel_Factory(fillUserUseCaseProvider);
    }

    public static FillUserViewModel newInstance(FillUserState state) {
        return new FillUserViewModel(state);
    }
}
