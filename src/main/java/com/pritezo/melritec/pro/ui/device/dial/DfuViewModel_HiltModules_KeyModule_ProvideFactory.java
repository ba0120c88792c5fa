/*
 * Exposes KeyModule.provide as a Factory<String> for DfuViewModel's key, with create() returning
 * one shared, stateless instance.
 */
package com.pritezo.melritec.pro.ui.device.dial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DfuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DfuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if provide() returns null, instead of letting null enter the key set.
    return Preconditions.checkNotNullFromProvides(DfuViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built when this holder is first touched by create().
   */
  private static final class InstanceHolder {
    private static final DfuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DfuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
