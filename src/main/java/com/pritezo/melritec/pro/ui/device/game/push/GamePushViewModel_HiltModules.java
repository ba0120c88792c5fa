/*
 * Registers GamePushViewModel with two nested modules. BindsModule puts the class into a ViewModel
 * map keyed by its fully qualified name, and KeyModule adds that same name to a set of strings.
 */
package com.pritezo.melritec.pro.ui.device.game.push;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GamePushViewModel_HiltModules {
  private GamePushViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string is identical to the one KeyModule returns; changing one without the other
     * makes the map key and the set entry disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.device.game.push.GamePushViewModel")
    public abstract ViewModel binds(GamePushViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes exactly one string to the set: the same class name used as the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritezo.melritec.pro.ui.device.game.push.GamePushViewModel";
    }
  }
}
