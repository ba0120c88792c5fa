/*
 * Fills the publicStorage field of an AppUpgradeDialogFragment. injectMembers fetches a value from
 * the provider on each call and passes it to the static injectPublicStorage, which assigns the
 * field directly.
 */
package com.pritezo.melritec.pro.ui.dialog;

import com.pritezo.melritec.pro.shared.data.storage.PublicStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpgradeDialogFragment_MembersInjector implements MembersInjector<AppUpgradeDialogFragment> {
  private final Provider<PublicStorage> publicStorageProvider;

  public AppUpgradeDialogFragment_MembersInjector(Provider<PublicStorage> publicStorageProvider) {
    this.publicStorageProvider = publicStorageProvider;
  }

  public static MembersInjector<AppUpgradeDialogFragment> create(
      Provider<PublicStorage> publicStorageProvider) {
    return new AppUpgradeDialogFragment_MembersInjector(publicStorageProvider);
  }

  @Override
  public void injectMembers(AppUpgradeDialogFragment instance) {
    injectPublicStorage(instance, publicStorageProvider.get());
  }

  /**
   * Assigns the field with no null check. It relies on the field being visible from this package,
   * so making it private would break this assignment.
   */
  public static void injectPublicStorage(AppUpgradeDialogFragment instance,
      PublicStorage publicStorage) {
    instance.publicStorage = publicStorage;
  }
}
