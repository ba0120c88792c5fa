/*
 * Registers DialPushViewModel with Dagger in two parts. BindsModule binds it into a String-keyed
 * map of ViewModels, and KeyModule contributes the same fully qualified class name to a set of
 * keys.
 */
package com.pritezo.melritec.pro.ui.device.dial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DialPushViewModel_HiltModules {
  private DialPushViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key matches the string returned by KeyModule.provide, so edit both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel")
    public abstract ViewModel binds(DialPushViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel";
    }
  }
}
