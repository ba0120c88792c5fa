/*
 * Sets the ResetPwdUseCase field of an existing ResetPwdViewModel to a Lazy over the stored
 * provider.
 */
package com.pritezo.melritec.pro.ui.auth;

import com.pritezo.melritec.pro.shared.domain.auth.ResetPwdUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ResetPwdViewModel_MembersInjector implements MembersInjector<ResetPwdViewModel> {
    private final Provider<ResetPwdUseCase> resetPwdUseCaseProvider;

    public ResetPwdViewModel_MembersInjector(
            Provider<ResetPwdUseCase> resetPwdUseCaseProvider) {
        this.resetPwdUseCaseProvider = resetPwdUseCaseProvider;
    }

    public static MembersInjector<ResetPwdViewModel> create(
            Provider<ResetPwdUseCase> resetPwdUseCaseProvider) {
        return new ResetPwdViewModel_MembersInjector(resetPwdUseCaseProvider);
    }

    /**
     * Builds a new Lazy on each call. The use case is resolved on the Lazy's first get and cached
     * for that view model only.
     */
    @Override
    public void injectMembers(ResetPwdViewModel instance) {
        injectResetPwdUseCase(instance, DoubleCheck.lazy(resetPwdUseCaseProvider));
    }

    /**
     * Static so ResetPwdViewModel_Factory can call it without an injector instance. The field is
     * written directly.
     */
    public static void injectResetPwdUseCase(ResetPwdViewModel instance,
                                             Lazy<ResetPwdUseCase> resetPwdUseCase) {
        instance.resetPwdUseCase = resetPwdUseCase;
    }
}
