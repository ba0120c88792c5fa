/*
 * Sets SportFragment's unit-config and sport repository fields from two providers. injectMembers
 * resolves each provider and calls the matching static setter. The setters can also be called
 * directly with ready values.
 */
package com.pritezo.melritec.pro.ui.sport;

import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository;
import com.pritezo.melritec.pro.shared.data.data.SportRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportFragment_MembersInjector implements MembersInjector<SportFragment> {
  private final Provider<UnitConfigRepository> unitConfigRepositoryProvider;

  private final Provider<SportRepository> sportRepositoryProvider;

  public SportFragment_MembersInjector(
      Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<SportRepository> sportRepositoryProvider) {
    this.unitConfigRepositoryProvider = unitConfigRepositoryProvider;
    this.sportRepositoryProvider = sportRepositoryProvider;
  }

  public static MembersInjector<SportFragment> create(
      Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<SportRepository> sportRepositoryProvider) {
    return new SportFragment_MembersInjector(unitConfigRepositoryProvider, sportRepositoryProvider);
  }

  @Override
  public void injectMembers(SportFragment instance) {
    // Unit config is set before the sport repository, and each call asks both providers again.
    injectUnitConfigRepository(instance, unitConfigRepositoryProvider.get());
    injectSportRepository(instance, sportRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so SportFragment's field must be reachable from this package, and
   * therefore not private.
   */
  public static void injectUnitConfigRepository(SportFragment instance,
      UnitConfigRepository unitConfigRepository) {
    instance.unitConfigRepository = unitConfigRepository;
  }

  /**
   * Same direct field write as above, for the sport repository.
   */
  public static void injectSportRepository(SportFragment instance,
      SportRepository sportRepository) {
    instance.sportRepository = sportRepository;
  }
}
