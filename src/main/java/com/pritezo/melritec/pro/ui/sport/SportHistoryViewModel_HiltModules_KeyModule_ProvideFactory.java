/*
 * Wraps the SportHistoryViewModel key string as a Factory<String>. provide rejects a null through
 * checkNotNullFromProvides. create always returns the one instance held by the nested holder
 * class.
 */
package com.pritezo.melritec.pro.ui.sport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SportHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialisation runs once, so every create call shares this instance.
   */
  private static final class InstanceHolder {
    private static final SportHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
