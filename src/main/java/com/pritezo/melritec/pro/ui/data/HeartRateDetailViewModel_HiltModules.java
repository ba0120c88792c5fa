/*
 * Registers HeartRateDetailViewModel with Dagger in two matching ways: BindsModule adds it to a
 * string-keyed map of ViewModel bindings, and KeyModule adds the same key string to a set of
 * strings.
 */
package com.pritezo.melritec.pro.ui.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HeartRateDetailViewModel_HiltModules {
  private HeartRateDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.data.HeartRateDetailViewModel")
    public abstract ViewModel binds(HeartRateDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the @StringKey in BindsModule, so that the set entry and the map entry
      // name the same view model.
      return "com.pritezo.melritec.pro.ui.data.HeartRateDetailViewModel";
    }
  }
}
