/*
 * Registers AssistViewModel for Hilt's view model lookup: BindsModule puts the view model into a
 * map of ViewModel keyed by its class name string, and KeyModule adds the same string to a set of
 * keys.
 */
package com.pritezo.melritec.pro.ui.settings.assist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssistViewModel_HiltModules {
  private AssistViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.settings.assist.AssistViewModel")
    public abstract ViewModel binds(AssistViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the StringKey in BindsModule, so the key set and the map name the same
      // entry.
      return "com.pritezo.melritec.pro.ui.settings.assist.AssistViewModel";
    }
  }
}
