/*
 * Implements SignInViewModel.Factory by passing each SignInState to SignInViewModel_Factory.get,
 * which builds and injects the view model.
 */
package com.pritezo.melritec.pro.ui.auth;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SignInViewModel_Factory_Impl implements SignInViewModel.Factory {
    private final SignInViewModel_Factory delegateFactory;

    SignInViewModel_Factory_Impl(SignInViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public SignInViewModel create(SignInState state) {
        return delegateFactory.get(state);
    }

    /**
     * Wraps one adapter in an InstanceFactory, so every get on the returned Provider yields the
     * same adapter.
     */
    public static Provider<com.pritezo.melritec.pro.ui.auth.SignInViewModel.Factory> create(
            SignInViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new SignInViewModel_Factory_Impl(delegateFactory));
    }
}
