/*
 * Injects AskPolicyViewMode's fields after construction: the AuthManager it inherits, through the
 * parent type's injector, and its own PublicStorage. Both providers are captured once in the
 * constructor and queried on every injectMembers call.
 */
package com.pritezo.melritec.pro.ui.policy;

import com.pritezo.melritec.pro.shared.data.auth.AuthManager;
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage;
import com.pritezo.melritec.pro.ui.AbsLaunchNavigationViewMode_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskPolicyViewMode_MembersInjector implements MembersInjector<AskPolicyViewMode> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PublicStorage> publicStorageProvider;

  public AskPolicyViewMode_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<PublicStorage> publicStorageProvider) {
    this.authManagerProvider = authManagerProvider;
    this.publicStorageProvider = publicStorageProvider;
  }

  public static MembersInjector<AskPolicyViewMode> create(Provider<AuthManager> authManagerProvider,
      Provider<PublicStorage> publicStorageProvider) {
    return new AskPolicyViewMode_MembersInjector(authManagerProvider, publicStorageProvider);
  }

  @Override
  public void injectMembers(AskPolicyViewMode instance) {
    // The superclass field is set first and then the subclass field, the same order the factory
    // uses in get().
    AbsLaunchNavigationViewMode_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    injectPublicStorage(instance, publicStorageProvider.get());
  }

  /**
   * Static, so the factory can reuse it without building an injector; it writes the field with no
   * checks.
   */
  public static void injectPublicStorage(AskPolicyViewMode instance, PublicStorage publicStorage) {
    instance.publicStorage = publicStorage;
  }
}
