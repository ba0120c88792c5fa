/*
 * Contributes EditIdentityIdViewModel to two Dagger multibindings. BindsModule puts the instance
 * into a map of ViewModel keyed by the class's fully qualified name, and KeyModule adds that same
 * name to a set of strings. The two literals must stay identical, and a class rename must update
 * both.
 */
package com.pritezo.melritec.pro.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditIdentityIdViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class from being instantiated; it only holds the two
   * nested modules.
   */
  private EditIdentityIdViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.settings.EditIdentityIdViewModel")
    public abstract ViewModel binds(EditIdentityIdViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritezo.melritec.pro.ui.settings.EditIdentityIdViewModel";
    }
  }
}
