/*
 * Implements ResetPwdViewModel.Factory by forwarding each create(state) call, with its
 * AsyncState<Unit>, to ResetPwdViewModel_Factory.get.
 */
package com.pritezo.melritec.pro.ui.auth;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;

public final class ResetPwdViewModel_Factory_Impl implements ResetPwdViewModel.Factory {
    private final ResetPwdViewModel_Factory delegateFactory;

    ResetPwdViewModel_Factory_Impl(ResetPwdViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ResetPwdViewModel create(AsyncState<Unit> state) {
        return delegateFactory.get(state);
    }

    /**
     * Wraps a single adapter in an InstanceFactory, so every get on the returned Provider gives
     * back that same object.
     */
    public static Provider<ResetPwdViewModel.Factory> create(
            ResetPwdViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new ResetPwdViewModel_Factory_Impl(delegateFactory));
    }
}
