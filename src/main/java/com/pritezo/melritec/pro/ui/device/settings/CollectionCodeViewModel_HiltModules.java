/*
 * Registers CollectionCodeViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class name to a set of strings. BindsModule puts the view model into a map
 * under the same string. Both literals must match the class's fully qualified name exactly, or the
 * key and the map entry will not line up.
 */
package com.pritezo.melritec.pro.ui.device.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollectionCodeViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private CollectionCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the key of the injected ViewModel class.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritezo.melritec.pro.ui.device.settings.CollectionCodeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.device.settings.CollectionCodeViewModel")
    public abstract ViewModel binds(CollectionCodeViewModel vm);
  }
}
