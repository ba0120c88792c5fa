/*
 * Builds PlatformAuthUseCase from an Android Context and a coroutine dispatcher, both taken from
 * providers. create or the constructor stores the providers, and get resolves them.
 */
package com.pritezo.melritec.pro.ui.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PlatformAuthUseCase_Factory implements Factory<PlatformAuthUseCase> {
    private final Provider<Context> contextProvider;

    /**
     * Holds the dispatcher that is passed to the use case unchanged.
     */
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public PlatformAuthUseCase_Factory(Provider<Context> contextProvider,
                                       Provider<CoroutineDispatcher> dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Returns a new use case on every call and resolves the context before the dispatcher.
     */
    @Override
    public PlatformAuthUseCase get() {
        return newInstance(contextProvider.get(), dispatcherProvider.get());
    }

    public static PlatformAuthUseCase_Factory create(Provider<Context> contextProvider,
                                                     Provider<CoroutineDispatcher> dispatcherProvider) {
        return new PlatformAuthUseCase_Factory(contextProvider, dispatcherProvider);
    }

    /**
     * Serves callers that already hold both values. It just calls the constructor.
     */
    public static PlatformAuthUseCase newInstance(Context context,
                                                  CoroutineDispatcher dispatcher) {
        return new PlatformAuthUseCase(context, dispatcher);
    }
}
