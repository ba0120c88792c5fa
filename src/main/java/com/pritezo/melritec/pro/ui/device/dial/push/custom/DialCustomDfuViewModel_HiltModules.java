/*
 * Registers DialCustomDfuViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into a map keyed by its fully qualified class name. KeyModule adds that same name to a set of
 * strings.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DialCustomDfuViewModel_HiltModules {
  private DialCustomDfuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string here and the one returned by KeyModule.provide are the same class name. Keep
     * the two identical if the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomDfuViewModel")
    public abstract ViewModel binds(DialCustomDfuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritezo.melritec.pro.ui.device.dial.push.custom.DialCustomDfuViewModel";
    }
  }
}
