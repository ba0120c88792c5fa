/*
 * Groups two Dagger modules for SportDetailViewModel. BindsModule adds the ViewModel to a map
 * keyed by its fully qualified class name. KeyModule adds that same string to a set of strings.
 */
package com.pritezo.melritec.pro.ui.sport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SportDetailViewModel_HiltModules {
  /**
   * Private constructor: the outer class only holds the nested modules.
   */
  private SportDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.sport.SportDetailViewModel")
    public abstract ViewModel binds(SportDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritezo.melritec.pro.ui.sport.SportDetailViewModel";
    }
  }
}
