/*
 * Registers JalleRenViewModel with Hilt in two ways that must agree: BindsModule puts the view
 * model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of strings.
 */
package com.pritezo.melritec.pro.ui.device.song.push;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two Hilt modules that register JalleRenViewModel; never instantiated.
 */
public final class JalleRenViewModel_HiltModules {
  private JalleRenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key text here must match the string returned by KeyModule.provide exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel")
    public abstract ViewModel binds(JalleRenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritezo.melritec.pro.ui.device.song.push.JalleRenViewModel";
    }
  }
}
