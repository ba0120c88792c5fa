/*
 * Registers FriendSearchViewModel with Hilt's view model lookup through two Dagger modules that
 * share its fully qualified class name as a key. KeyModule places the name in a string set.
 * BindsModule maps the same name to the view model, exposed as a ViewModel.
 */
package com.pritezo.melritec.pro.ui.friend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FriendSearchViewModel_HiltModules {
  private FriendSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This constant is returned on every call and contributes one entry to the set.
      return "com.pritezo.melritec.pro.ui.friend.FriendSearchViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.friend.FriendSearchViewModel")
    public abstract ViewModel binds(FriendSearchViewModel viewModel);
  }
}
