/*
 * Dagger factory that builds a new AppEventDispatcherImpl on each get call, handing it the
 * coroutine scope taken from the stored provider.
 */
package com.pritezo.melritec.pro.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppEventDispatcherImpl_Factory implements Factory<AppEventDispatcherImpl> {
  private final Provider<CoroutineScope> externalScopeProvider;

  public AppEventDispatcherImpl_Factory(Provider<CoroutineScope> externalScopeProvider) {
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public AppEventDispatcherImpl get() {
    // The scope is requested only at get time, so creating the factory itself calls no provider.
    return newInstance(externalScopeProvider.get());
  }

  public static AppEventDispatcherImpl_Factory create(
      Provider<CoroutineScope> externalScopeProvider) {
    return new AppEventDispatcherImpl_Factory(externalScopeProvider);
  }

  public static AppEventDispatcherImpl newInstance(CoroutineScope externalScope) {
    return new AppEventDispatcherImpl(externalScope);
  }
}
