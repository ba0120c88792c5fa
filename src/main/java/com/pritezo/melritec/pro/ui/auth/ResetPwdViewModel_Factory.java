/*
 * Creates ResetPwdViewModel objects for an AsyncState<Unit> supplied by the caller, then sets
 * their ResetPwdUseCase field through ResetPwdViewModel_MembersInjector.
 * ResetPwdViewModel_Factory_Impl forwards its create calls to get.
 */
package com.pritezo.melritec.pro.ui.auth;

import com.pritezo.melritec.pro.shared.domain.auth.ResetPwdUseCase;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlin.Unit;

public final class ResetPwdViewModel_Factory {
    private final Provider<ResetPwdUseCase> resetPwdUseCaseProvider;

    public ResetPwdViewModel_Factory(Provider<ResetPwdUseCase> resetPwdUseCaseProvider) {
        this.resetPwdUseCaseProvider = resetPwdUseCaseProvider;
    }

    public ResetPwdViewModel get(AsyncState<Unit> state) {
        ResetPwdViewModel instance = newInstance(state);
        // The field is set after the constructor returns, so the constructor cannot rely on it.
        // Each view model gets its own Lazy, which is resolved on first use.
        ResetPwdViewModel_MembersInjector.injectResetPwdUseCase(instance, DoubleCheck.lazy(resetPwdUseCaseProvider));
        return instance;
    }

    public static ResetPwdViewModel_Factory create(
            Provider<ResetPwdUseCase> resetPwdUseCaseProvider) {
        return new ResetPwdViewModel_Factory(resetPwdUseCaseProvider);
    }

    public static ResetPwdViewModel newInstance(AsyncState<Unit> state) {
        return new ResetPwdViewModel(state);
    }
}
