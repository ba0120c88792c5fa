/*
 * Holds two Dagger modules for SportHistoryViewModel. BindsModule places it in a ViewModel map
 * under its class-name string. KeyModule adds the same string to a string set.
 */
package com.pritezo.melritec.pro.ui.sport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SportHistoryViewModel_HiltModules {
  /**
   * Private constructor: this class only groups the nested modules.
   */
  private SportHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.sport.SportHistoryViewModel")
    public abstract ViewModel binds(SportHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritezo.melritec.pro.ui.sport.SportHistoryViewModel";
    }
  }
}
