/*
 * Fills a LaunchNavigationViewMode's authManager and publicStorage fields from two providers.
 * injectMembers resolves both once per call; authManager goes through
 * AbsLaunchNavigationViewMode_MembersInjector's static setter, publicStorage through this class's
 * own injectPublicStorage, which LaunchNavigationViewMode_Factory also calls.
 */
package com.pritezo.melritec.pro.ui;

import com.pritezo.melritec.pro.shared.data.auth.AuthManager;
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchNavigationViewMode_MembersInjector implements MembersInjector<LaunchNavigationViewMode> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PublicStorage> publicStorageProvider;

  public LaunchNavigationViewMode_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<PublicStorage> publicStorageProvider) {
    this.authManagerProvider = authManagerProvider;
    this.publicStorageProvider = publicStorageProvider;
  }

  public static MembersInjector<LaunchNavigationViewMode> create(
      Provider<AuthManager> authManagerProvider, Provider<PublicStorage> publicStorageProvider) {
    return new LaunchNavigationViewMode_MembersInjector(authManagerProvider, publicStorageProvider);
  }

  @Override
  public void injectMembers(LaunchNavigationViewMode instance) {
    // authManager is set before publicStorage; if the AuthManager provider throws, publicStorage
    // is left untouched.
    AbsLaunchNavigationViewMode_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    injectPublicStorage(instance, publicStorageProvider.get());
  }

  /**
   * Assigns directly with no null check, overwriting any earlier value.
   */
  public static void injectPublicStorage(LaunchNavigationViewMode instance,
      PublicStorage publicStorage) {
    instance.publicStorage = publicStorage;
  }
}
