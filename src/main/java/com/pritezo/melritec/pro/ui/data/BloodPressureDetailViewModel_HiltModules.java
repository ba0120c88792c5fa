/*
 * Registers BloodPressureDetailViewModel with two modules. BindsModule adds the view model to a
 * map of ViewModel entries keyed by its fully qualified class name. KeyModule adds that same name
 * to a set of strings.
 */
package com.pritezo.melritec.pro.ui.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BloodPressureDetailViewModel_HiltModules {
  private BloodPressureDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.data.BloodPressureDetailViewModel")
    public abstract ViewModel binds(BloodPressureDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey above character for character. A change to one needs
      // the same change to the other to keep the set entry and the map key equal.
      return "com.pritezo.melritec.pro.ui.data.BloodPressureDetailViewModel";
    }
  }
}
