/*
 * Adapts AuthCodeViewModel_Factory to the AuthCodeViewModel.Factory interface by forwarding each
 * create(state) call to its get(state).
 */
package com.pritezo.melritec.pro.ui.auth;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AuthCodeViewModel_Factory_Impl implements AuthCodeViewModel.Factory {
    private final AuthCodeViewModel_Factory delegateFactory;

    AuthCodeViewModel_Factory_Impl(AuthCodeViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public AuthCodeViewModel create(AuthCodeState state) {
        return delegateFactory.get(state);
    }

    /**
     * Wraps one adapter in an InstanceFactory, so every get on the returned Provider returns that
     * same adapter.
     */
    public static Provider<com.pritezo.melritec.pro.ui.auth.AuthCodeViewModel.Factory> create(
            AuthCodeViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new AuthCodeViewModel_Factory_Impl(delegateFactory));
    }
}
