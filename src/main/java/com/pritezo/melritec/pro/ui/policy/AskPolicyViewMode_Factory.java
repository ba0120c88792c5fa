/*
 * Builds AskPolicyViewMode instances. The constructor takes only a Context, and the AuthManager
 * and PublicStorage fields are set afterwards by field injection. get() ties the three providers
 * together in that order, while create and newInstance let callers build the factory or a bare
 * instance directly.
 */
package com.pritezo.melritec.pro.ui.policy;

import android.content.Context;

import com.pritezo.melritec.pro.shared.data.auth.AuthManager;
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage;
import com.pritezo.melritec.pro.ui.AbsLaunchNavigationViewMode_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskPolicyViewMode_Factory implements Factory<AskPolicyViewMode> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PublicStorage> publicStorageProvider;

  public AskPolicyViewMode_Factory(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider, Provider<PublicStorage> publicStorageProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
    this.publicStorageProvider = publicStorageProvider;
  }

  @Override
  public AskPolicyViewMode get() {
    // Construct first, then inject the field inherited from the base type before this class's own,
    // so the instance has every field set before it is returned; newInstance on its own sets
    // neither field.
    AskPolicyViewMode instance = newInstance(contextProvider.get());
    AbsLaunchNavigationViewMode_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AskPolicyViewMode_MembersInjector.injectPublicStorage(instance, publicStorageProvider.get());
    return instance;
  }

  public static AskPolicyViewMode_Factory create(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider, Provider<PublicStorage> publicStorageProvider) {
    return new AskPolicyViewMode_Factory(contextProvider, authManagerProvider, publicStorageProvider);
  }

  public static AskPolicyViewMode newInstance(Context context) {
    return new AskPolicyViewMode(context);
  }
}
