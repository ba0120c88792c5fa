/*
 * Hands out the key string from HeartRateDetailViewModel_HiltModules.KeyModule as a Dagger
 * Factory; the class keeps no state, so create always returns one shared instance.
 */
package com.pritezo.melritec.pro.ui.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeartRateDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HeartRateDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide ever returns null, rather
    // than passing null on.
    return Preconditions.checkNotNullFromProvides(HeartRateDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HeartRateDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HeartRateDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
