/*
 * Registers AigcResultViewModel with Hilt's view-model lookup. BindsModule maps the view model
 * under its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AigcResultViewModel_HiltModules {
  private AigcResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide are the same class name. Keep them
     * identical when renaming or moving the class.
     */
    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultViewModel")
    public abstract ViewModel binds(AigcResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultViewModel";
    }
  }
}
