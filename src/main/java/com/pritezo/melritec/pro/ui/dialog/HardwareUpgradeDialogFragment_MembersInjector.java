/*
 * Fills the publicStorage field of a HardwareUpgradeDialogFragment. injectMembers fetches a value
 * from the provider on each call and hands it to the static injectPublicStorage, which assigns the
 * field directly.
 */
package com.pritezo.melritec.pro.ui.dialog;

import com.pritezo.melritec.pro.shared.data.storage.PublicStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HardwareUpgradeDialogFragment_MembersInjector implements MembersInjector<HardwareUpgradeDialogFragment> {
  private final Provider<PublicStorage> publicStorageProvider;

  public HardwareUpgradeDialogFragment_MembersInjector(
      Provider<PublicStorage> publicStorageProvider) {
    this.publicStorageProvider = publicStorageProvider;
  }

  public static MembersInjector<HardwareUpgradeDialogFragment> create(
      Provider<PublicStorage> publicStorageProvider) {
    return new HardwareUpgradeDialogFragment_MembersInjector(publicStorageProvider);
  }

  @Override
  public void injectMembers(HardwareUpgradeDialogFragment instance) {
    injectPublicStorage(instance, publicStorageProvider.get());
  }

  /**
   * Assigns the field with no null check. It needs the field to stay visible from this package,
   * and can also be called on its own.
   */
  public static void injectPublicStorage(HardwareUpgradeDialogFragment instance,
      PublicStorage publicStorage) {
    instance.publicStorage = publicStorage;
  }
}
