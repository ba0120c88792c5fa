/*
 * Injects a WomenHealthRepository into a WhDetailFragment: injectMembers takes one from the stored
 * provider and the static injectConfigRepository assigns it directly to the fragment.
 */
package com.pritezo.melritec.pro.ui.settings.wh;

import com.pritezo.melritec.pro.shared.data.wh.WomenHealthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhDetailFragment_MembersInjector implements MembersInjector<WhDetailFragment> {
  /**
   * Supplies the WomenHealthRepository that ends up in the fragment's configRepository field;
   * get() runs once per injectMembers call.
   */
  private final Provider<WomenHealthRepository> configRepositoryProvider;

  public WhDetailFragment_MembersInjector(
      Provider<WomenHealthRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<WhDetailFragment> create(
      Provider<WomenHealthRepository> configRepositoryProvider) {
    return new WhDetailFragment_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(WhDetailFragment instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(WhDetailFragment instance,
      WomenHealthRepository configRepository) {
    // Plain assignment, so a null from the provider is stored as is.
    instance.configRepository = configRepository;
  }
}
