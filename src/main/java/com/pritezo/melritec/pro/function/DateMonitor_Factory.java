/*
 * Dagger factory that builds a new DateMonitor from the Context provider on each get call;
 * newInstance takes a Context directly.
 */
package com.pritezo.melritec.pro.function;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateMonitor_Factory implements Factory<DateMonitor> {
  private final Provider<Context> contextProvider;

  public DateMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateMonitor get() {
    // The Context is fetched when get runs, not when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static DateMonitor_Factory create(Provider<Context> contextProvider) {
    return new DateMonitor_Factory(contextProvider);
  }

  public static DateMonitor newInstance(Context context) {
    return new DateMonitor(context);
  }
}
