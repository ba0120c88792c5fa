/*
 * Registers EcgViewModel with Hilt's view model lookup: KeyModule adds its class name to a string
 * set, and BindsModule maps that name to the view model typed as ViewModel.
 */
package com.pritezo.melritec.pro.ui.data.ecg;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EcgViewModel_HiltModules {
  private EcgViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds, so the set entry and the map key match.
      return "com.pritezo.melritec.pro.ui.data.ecg.EcgViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.data.ecg.EcgViewModel")
    public abstract ViewModel binds(EcgViewModel vm);
  }
}
