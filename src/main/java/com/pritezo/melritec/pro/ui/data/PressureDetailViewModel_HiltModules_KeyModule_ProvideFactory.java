/*
 * Supplies the key string from PressureDetailViewModel_HiltModules.KeyModule as a Dagger Factory;
 * the class keeps no state, so create always returns one shared instance.
 */
package com.pritezo.melritec.pro.ui.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PressureDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PressureDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide returns null, so null is
    // never passed on from here.
    return Preconditions.checkNotNullFromProvides(PressureDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PressureDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PressureDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
