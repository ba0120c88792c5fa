/*
 * Builds LaunchNavigationViewMode objects and then fills their fields. get creates the instance
 * from a Context through newInstance, then sets authManager and publicStorage through the static
 * setters of the two members injectors, so the result matches constructing it and running
 * LaunchNavigationViewMode_MembersInjector.
 */
package com.pritezo.melritec.pro.ui;

import android.content.Context;

import com.pritezo.melritec.pro.shared.data.auth.AuthManager;
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchNavigationViewMode_Factory implements Factory<LaunchNavigationViewMode> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PublicStorage> publicStorageProvider;

  public LaunchNavigationViewMode_Factory(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider, Provider<PublicStorage> publicStorageProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
    this.publicStorageProvider = publicStorageProvider;
  }

  @Override
  public LaunchNavigationViewMode get() {
    // Construction must come first because the setters need an instance; as a result the
    // constructor runs before authManager and publicStorage are set.
    LaunchNavigationViewMode instance = newInstance(contextProvider.get());
    AbsLaunchNavigationViewMode_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    LaunchNavigationViewMode_MembersInjector.injectPublicStorage(instance, publicStorageProvider.get());
    return instance;
  }

  public static LaunchNavigationViewMode_Factory create(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider, Provider<PublicStorage> publicStorageProvider) {
    return new LaunchNavigationViewMode_Factory(contextProvider, authManagerProvider, publicStorageProvider);
  }

  /**
   * Takes only the Context, so an instance made here directly has authManager and publicStorage
   * unset until a members injector runs.
   */
  public static LaunchNavigationViewMode newInstance(Context context) {
    return new LaunchNavigationViewMode(context);
  }
}
