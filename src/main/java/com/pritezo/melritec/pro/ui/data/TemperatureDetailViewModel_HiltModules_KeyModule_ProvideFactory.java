/*
 * Wraps the key string from TemperatureDetailViewModel_HiltModules.KeyModule in a Dagger Factory;
 * since the class has no fields, create always returns the single holder instance.
 */
package com.pritezo.melritec.pro.ui.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemperatureDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TemperatureDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If provide returns null, checkNotNullFromProvides throws a NullPointerException here rather
    // than handing null to the caller.
    return Preconditions.checkNotNullFromProvides(TemperatureDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is initialised only on first use of create, and Java class
   * initialisation makes that single instance thread-safe.
   */
  private static final class InstanceHolder {
    private static final TemperatureDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemperatureDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
