/*
 * Registers MelnoRelCategoryViewModel through two nested modules. BindsModule binds the class into
 * a ViewModel map under its fully qualified name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.pritezo.melritec.pro.ui.device.game.sensor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MelnoRelCategoryViewModel_HiltModules {
  private MelnoRelCategoryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the string KeyModule returns; otherwise the map entry and
     * the set entry name different classes.
     */
    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryViewModel")
    public abstract ViewModel binds(MelnoRelCategoryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes exactly one string, the same class name used as the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryViewModel";
    }
  }
}
