/*
 * Registers AskPolicyViewMode with Hilt's ViewModel lookup in two parts: KeyModule adds its fully
 * qualified class name to a string set, and BindsModule puts the instance into a ViewModel map
 * under that same name.
 */
package com.pritezo.melritec.pro.ui.policy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AskPolicyViewMode_HiltModules {
  private AskPolicyViewMode_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritezo.melritec.pro.ui.policy.AskPolicyViewMode";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey repeats the string that KeyModule provides; the set entry and the map entry
     * pair up only through this exact string.
     */
    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.policy.AskPolicyViewMode")
    public abstract ViewModel binds(AskPolicyViewMode vm);
  }
}
