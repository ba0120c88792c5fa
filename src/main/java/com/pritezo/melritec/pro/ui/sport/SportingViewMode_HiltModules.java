/*
 * Contains two Dagger modules for SportingViewMode. BindsModule binds it into a ViewModel map
 * under its class-name string. KeyModule contributes that identical string to a string set.
 */
package com.pritezo.melritec.pro.ui.sport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SportingViewMode_HiltModules {
  /**
   * Private constructor: the class only nests the two modules.
   */
  private SportingViewMode_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.sport.SportingViewMode")
    public abstract ViewModel binds(SportingViewMode vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritezo.melritec.pro.ui.sport.SportingViewMode";
    }
  }
}
