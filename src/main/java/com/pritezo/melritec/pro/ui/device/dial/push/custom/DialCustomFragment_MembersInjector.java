/*
 * Fills DialCustomFragment's customFactory field after the fragment already exists. The value
 * comes from a provider given at construction. injectMembers resolves the provider, and
 * injectCustomFactory performs the assignment.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialCustomFragment_MembersInjector implements MembersInjector<DialCustomFragment> {
  private final Provider<DialCustomViewModel.Factory> customFactoryProvider;

  public DialCustomFragment_MembersInjector(
      Provider<DialCustomViewModel.Factory> customFactoryProvider) {
    this.customFactoryProvider = customFactoryProvider;
  }

  public static MembersInjector<DialCustomFragment> create(
      Provider<DialCustomViewModel.Factory> customFactoryProvider) {
    return new DialCustomFragment_MembersInjector(customFactoryProvider);
  }

  /**
   * The provider is asked once per injection. Each fragment instance receives whatever the
   * provider returns at that moment.
   */
  @Override
  public void injectMembers(DialCustomFragment instance) {
    injectCustomFactory(instance, customFactoryProvider.get());
  }

  /**
   * The field is assigned directly, so customFactory must stay non-private and visible from this
   * package.
   */
  public static void injectCustomFactory(DialCustomFragment instance,
      DialCustomViewModel.Factory customFactory) {
    instance.customFactory = customFactory;
  }
}
