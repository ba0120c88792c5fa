/*
 * Supplies the string from LaunchNavigationViewMode_HiltModules.KeyModule as a Factory. create
 * always returns one shared instance, held in a nested class the JVM initializes on first use, and
 * get passes through provide's non-null check.
 */
package com.pritezo.melritec.pro.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaunchNavigationViewMode_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LaunchNavigationViewMode_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(LaunchNavigationViewMode_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LaunchNavigationViewMode_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaunchNavigationViewMode_HiltModules_KeyModule_ProvideFactory();
  }
}
