/*
 * Registers FriendInfoViewModel under its fully qualified class name. BindsModule puts the view
 * model into a String-keyed ViewModel map, and KeyModule adds the same name to a String set.
 */
package com.pritezo.melritec.pro.ui.friend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FriendInfoViewModel_HiltModules {
  private FriendInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pritezo.melritec.pro.ui.friend.FriendInfoViewModel")
    public abstract ViewModel binds(FriendInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must exactly match the StringKey on binds above, so that a name taken from the
     * set finds the entry in the map.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.pritezo.melritec.pro.ui.friend.FriendInfoViewModel";
    }
  }
}
