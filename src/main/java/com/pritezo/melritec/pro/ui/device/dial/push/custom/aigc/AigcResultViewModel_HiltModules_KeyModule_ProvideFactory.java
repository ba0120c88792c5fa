/*
 * Hands Dagger the AigcResultViewModel key string through one shared factory object. The module's
 * result is null-checked before it is returned.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AigcResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AigcResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so no null key is ever produced.
    return Preconditions.checkNotNullFromProvides(AigcResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the singleton on first use of create. Class initialization guarantees that
   * happens exactly once.
   */
  private static final class InstanceHolder {
    private static final AigcResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AigcResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
