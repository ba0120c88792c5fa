/*
 * Sets a PrivacyPolicyFragment's publicStorage field from a PublicStorage provider. It takes one
 * value per injectMembers call and routes it through the static setter.
 */
package com.pritezo.melritec.pro.ui.policy;

import com.pritezo.melritec.pro.shared.data.storage.PublicStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<PublicStorage> publicStorageProvider;

  public PrivacyPolicyFragment_MembersInjector(Provider<PublicStorage> publicStorageProvider) {
    this.publicStorageProvider = publicStorageProvider;
  }

  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<PublicStorage> publicStorageProvider) {
    return new PrivacyPolicyFragment_MembersInjector(publicStorageProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    injectPublicStorage(instance, publicStorageProvider.get());
  }

  /**
   * A direct field assignment: a second call overwrites the first value, and null is accepted
   * without a check.
   */
  public static void injectPublicStorage(PrivacyPolicyFragment instance,
      PublicStorage publicStorage) {
    instance.publicStorage = publicStorage;
  }
}
