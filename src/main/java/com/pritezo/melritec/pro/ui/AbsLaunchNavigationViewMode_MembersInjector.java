/*
 * Sets the authManager field of an AbsLaunchNavigationViewMode from a provider. injectMembers
 * resolves the provider and delegates to the static injectAuthManager, which other injectors and
 * factories in this package reuse to fill the same field.
 */
package com.pritezo.melritec.pro.ui;

import com.pritezo.melritec.pro.shared.data.auth.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsLaunchNavigationViewMode_MembersInjector implements MembersInjector<AbsLaunchNavigationViewMode> {
  private final Provider<AuthManager> authManagerProvider;

  public AbsLaunchNavigationViewMode_MembersInjector(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<AbsLaunchNavigationViewMode> create(
      Provider<AuthManager> authManagerProvider) {
    return new AbsLaunchNavigationViewMode_MembersInjector(authManagerProvider);
  }

  @Override
  public void injectMembers(AbsLaunchNavigationViewMode instance) {
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * Writes the field directly after construction, so the target's constructor never sees this
   * value.
   */
  public static void injectAuthManager(AbsLaunchNavigationViewMode instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }
}
