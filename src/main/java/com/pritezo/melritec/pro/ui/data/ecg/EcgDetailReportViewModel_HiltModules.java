/*
 * Registers EcgDetailReportViewModel with Hilt's view model lookup in two parts: KeyModule adds
 * the class name to a string set, and BindsModule maps that same name to the view model typed as
 * ViewModel.
 */
package com.pritezo.melritec.pro.ui.data.ecg;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EcgDetailReportViewModel_HiltModules {
  private EcgDetailReportViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds, so the set entry and the map entry name the same
      // view model.
      return "com.pritezo.melritec.pro.ui.data.ecg.EcgDetailReportViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.data.ecg.EcgDetailReportViewModel")
    public abstract ViewModel binds(EcgDetailReportViewModel vm);
  }
}
