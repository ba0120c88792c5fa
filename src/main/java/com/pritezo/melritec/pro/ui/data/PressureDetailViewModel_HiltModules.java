/*
 * Registers PressureDetailViewModel with Dagger in two matching ways: BindsModule places it in a
 * string-keyed map of ViewModel bindings, and KeyModule places the same key string in a set of
 * strings.
 */
package com.pritezo.melritec.pro.ui.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PressureDetailViewModel_HiltModules {
  private PressureDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.data.PressureDetailViewModel")
    public abstract ViewModel binds(PressureDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule, so that the set entry and the map entry refer to
      // the same view model.
      return "com.pritezo.melritec.pro.ui.data.PressureDetailViewModel";
    }
  }
}
