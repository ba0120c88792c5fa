/*
 * Supplies the GamePushViewModel key string to Dagger. Both get and the static provide delegate to
 * KeyModule.provide, and create always returns one shared factory instance.
 */
package com.pritezo.melritec.pro.ui.device.game.push;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GamePushViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GamePushViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null, so null never enters the
    // key set.
    return Preconditions.checkNotNullFromProvides(GamePushViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization creates the single instance once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final GamePushViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GamePushViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
