/*
 * Holds the two Dagger modules that register AlbumViewModel with Hilt: one puts it into the view
 * model map and the other adds its key to the key set. Both use the same class name string.
 */
package com.pritezo.melritec.pro.ui.device.album;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Binds the album view model into Hilt's map of view models, keyed by its class name.
 */
public final class AlbumViewModel_HiltModules {
  /**
   * Only a holder for the nested modules; it is never instantiated.
   */
  private AlbumViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key has to match the KeyModule string exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.device.album.AlbumViewModel")
    public abstract ViewModel binds(AlbumViewModel vm);
  }

  /**
   * Adds the view model's name to a set of strings, one entry per view model.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so Dagger calls it without creating the module.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritezo.melritec.pro.ui.device.album.AlbumViewModel";
    }
  }
}
