/*
 * Contributes FeedbackViewModel to two Dagger multibindings: BindsModule maps the instance as a
 * ViewModel under its fully qualified class name, and KeyModule adds the same name to a set of
 * strings. The two literals must match exactly.
 */
package com.pritezo.melritec.pro.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedbackViewModel_HiltModules {
  /**
   * Only holds the nested modules, so the class cannot be instantiated.
   */
  private FeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.settings.FeedbackViewModel")
    public abstract ViewModel binds(FeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritezo.melritec.pro.ui.settings.FeedbackViewModel";
    }
  }
}
