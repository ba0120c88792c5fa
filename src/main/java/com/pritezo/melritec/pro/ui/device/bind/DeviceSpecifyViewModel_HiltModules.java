/*
 * Registers DeviceSpecifyViewModel with Hilt's ViewModel lookup in two parts. BindsModule puts the
 * ViewModel into a map keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of keys.
 */
package com.pritezo.melritec.pro.ui.device.bind;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceSpecifyViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is never instantiated.
   */
  private DeviceSpecifyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must stay identical to the one KeyModule.provide returns, since both name
     * the same ViewModel entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.device.bind.DeviceSpecifyViewModel")
    public abstract ViewModel binds(DeviceSpecifyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritezo.melritec.pro.ui.device.bind.DeviceSpecifyViewModel";
    }
  }
}
