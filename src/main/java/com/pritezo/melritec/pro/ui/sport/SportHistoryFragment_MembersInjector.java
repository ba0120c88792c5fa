/*
 * Sets the single unit-config repository field on SportHistoryFragment. injectMembers takes one
 * value from the stored provider and assigns it through the static setter.
 */
package com.pritezo.melritec.pro.ui.sport;

import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportHistoryFragment_MembersInjector implements MembersInjector<SportHistoryFragment> {
  private final Provider<UnitConfigRepository> unitConfigRepositoryProvider;

  public SportHistoryFragment_MembersInjector(
      Provider<UnitConfigRepository> unitConfigRepositoryProvider) {
    this.unitConfigRepositoryProvider = unitConfigRepositoryProvider;
  }

  public static MembersInjector<SportHistoryFragment> create(
      Provider<UnitConfigRepository> unitConfigRepositoryProvider) {
    return new SportHistoryFragment_MembersInjector(unitConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(SportHistoryFragment instance) {
    // The provider is asked once per injection, not once per injector.
    injectUnitConfigRepository(instance, unitConfigRepositoryProvider.get());
  }

  /**
   * Direct field write from this package, so the fragment's field must be non-private.
   */
  public static void injectUnitConfigRepository(SportHistoryFragment instance,
      UnitConfigRepository unitConfigRepository) {
    instance.unitConfigRepository = unitConfigRepository;
  }
}
