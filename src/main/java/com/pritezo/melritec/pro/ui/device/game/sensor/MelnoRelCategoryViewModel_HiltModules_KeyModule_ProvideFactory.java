/*
 * Supplies the MelnoRelCategoryViewModel key string to Dagger. Both get and the static provide
 * delegate to KeyModule.provide, and create always returns the same shared factory instance.
 */
package com.pritezo.melritec.pro.ui.device.game.sensor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MelnoRelCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MelnoRelCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null, so null never enters the
    // key set.
    return Preconditions.checkNotNullFromProvides(MelnoRelCategoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization creates the single instance once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final MelnoRelCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MelnoRelCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
