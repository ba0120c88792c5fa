/*
 * Supplies the CollectionCodeViewModel key string to Dagger as a Factory. create returns one
 * shared instance, which lives in a nested holder class so it is built on first use. get and
 * provide both return KeyModule's string after a non-null check.
 */
package com.pritezo.melritec.pro.ui.device.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, instead of letting null
    // into the set.
    return Preconditions.checkNotNullFromProvides(CollectionCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CollectionCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
