/*
 * Registers SongSelectViewModel with Hilt through two modules that share one key: BindsModule maps
 * the fully qualified class name to the view model in a ViewModel map, and KeyModule adds the same
 * name to a set of strings.
 */
package com.pritezo.melritec.pro.ui.device.song.push;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SongSelectViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two nested modules.
   */
  private SongSelectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.device.song.push.SongSelectViewModel")
    public abstract ViewModel binds(SongSelectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritezo.melritec.pro.ui.device.song.push.SongSelectViewModel";
    }
  }
}
