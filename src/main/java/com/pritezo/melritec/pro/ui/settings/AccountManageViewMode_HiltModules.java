/*
 * Registers AccountManageViewMode with Hilt's ViewModel lookup. KeyModule adds the fully qualified
 * class name to a string set, and BindsModule maps that same name to the instance as a ViewModel.
 */
package com.pritezo.melritec.pro.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountManageViewMode_HiltModules {
  private AccountManageViewMode_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritezo.melritec.pro.ui.settings.AccountManageViewMode";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key repeats KeyModule's literal exactly; the set entry and the map entry pair up only
     * through this string.
     */
    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.settings.AccountManageViewMode")
    public abstract ViewModel binds(AccountManageViewMode vm);
  }
}
