/*
 * Supplies KeyModule's class-name string as a Dagger Factory: create returns one shared instance
 * held in a lazily initialized holder class, and get and provide both return the module's string
 * after checkNotNullFromProvides verifies it is not null.
 */
package com.pritezo.melritec.pro.ui.settings.assist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssistViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AssistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
