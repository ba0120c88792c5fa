/*
 * Registers DeviceViewModel through two nested Dagger modules: KeyModule adds the class name to a
 * string set, and BindsModule puts the view model into a ViewModel map under the same string key.
 */
package com.pritezo.melritec.pro.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceViewModel_HiltModules {
  private DeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritezo.melritec.pro.ui.DeviceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.DeviceViewModel")
    public abstract ViewModel binds(DeviceViewModel viewModel);
  }
}
