/*
 * Registers DfuViewModel with Dagger in two parts. BindsModule puts it into a String-keyed map of
 * ViewModel bindings, and KeyModule adds the same fully qualified class name to a set of keys.
 */
package com.pritezo.melritec.pro.ui.device.dial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DfuViewModel_HiltModules {
  private DfuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is the same string KeyModule.provide returns, so change both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.device.dial.DfuViewModel")
    public abstract ViewModel binds(DfuViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritezo.melritec.pro.ui.device.dial.DfuViewModel";
    }
  }
}
