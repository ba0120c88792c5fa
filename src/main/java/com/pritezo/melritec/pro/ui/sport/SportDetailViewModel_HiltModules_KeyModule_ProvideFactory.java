/*
 * Exposes KeyModule's class-name string as a Factory<String>. The value goes through
 * Preconditions.checkNotNullFromProvides, which throws if the provides method returns null. create
 * hands out a single instance held in a nested class.
 */
package com.pritezo.melritec.pro.ui.sport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SportDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested class is initialised only once, on first access, so every create call returns the
   * same object.
   */
  private static final class InstanceHolder {
    private static final SportDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
