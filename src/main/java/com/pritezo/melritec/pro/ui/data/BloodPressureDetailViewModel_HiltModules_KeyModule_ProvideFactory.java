/*
 * Exposes KeyModule.provide as a Factory of String. A single shared instance lives in a holder
 * class that the JVM loads only when create() is first called. provide passes the result through
 * Preconditions.checkNotNullFromProvides, which throws if the module ever returns null.
 */
package com.pritezo.melritec.pro.ui.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BloodPressureDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BloodPressureDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BloodPressureDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BloodPressureDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BloodPressureDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
