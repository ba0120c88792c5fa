/*
 * Wraps the key string from OxygenDetailViewModel_HiltModules.KeyModule in a Dagger Factory; since
 * the class has no fields, create always returns the single holder instance.
 */
package com.pritezo.melritec.pro.ui.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OxygenDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OxygenDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If provide returns null, checkNotNullFromProvides throws a NullPointerException here instead
    // of letting null reach the caller.
    return Preconditions.checkNotNullFromProvides(OxygenDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OxygenDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OxygenDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
