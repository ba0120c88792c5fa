/*
 * Gives a WhHomePageFragment its WomenHealthRepository: the injector keeps one provider, and
 * injectMembers fetches a repository from it and passes it to the static setter, which writes the
 * configRepository field.
 */
package com.pritezo.melritec.pro.ui.settings.wh;

import com.pritezo.melritec.pro.shared.data.wh.WomenHealthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhHomePageFragment_MembersInjector implements MembersInjector<WhHomePageFragment> {
  /**
   * Asked again on every injectMembers call, so sharing one repository across fragments depends on
   * the provider's binding.
   */
  private final Provider<WomenHealthRepository> configRepositoryProvider;

  public WhHomePageFragment_MembersInjector(
      Provider<WomenHealthRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<WhHomePageFragment> create(
      Provider<WomenHealthRepository> configRepositoryProvider) {
    return new WhHomePageFragment_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(WhHomePageFragment instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(WhHomePageFragment instance,
      WomenHealthRepository configRepository) {
    // Also callable on its own with a ready repository, bypassing the provider.
    instance.configRepository = configRepository;
  }
}
