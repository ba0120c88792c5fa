/*
 * Fills SportGoalActivity's unit-config and sport repository fields. create stores the two
 * providers, and injectMembers pulls one value from each and assigns it through a static setter.
 * The setters can be used without providers.
 */
package com.pritezo.melritec.pro.ui.sport;

import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository;
import com.pritezo.melritec.pro.shared.data.data.SportRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportGoalActivity_MembersInjector implements MembersInjector<SportGoalActivity> {
  private final Provider<UnitConfigRepository> unitConfigRepositoryProvider;

  private final Provider<SportRepository> sportRepositoryProvider;

  public SportGoalActivity_MembersInjector(Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<SportRepository> sportRepositoryProvider) {
    this.unitConfigRepositoryProvider = unitConfigRepositoryProvider;
    this.sportRepositoryProvider = sportRepositoryProvider;
  }

  public static MembersInjector<SportGoalActivity> create(
      Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<SportRepository> sportRepositoryProvider) {
    return new SportGoalActivity_MembersInjector(unitConfigRepositoryProvider, sportRepositoryProvider);
  }

  @Override
  public void injectMembers(SportGoalActivity instance) {
    // Unit config is assigned first, then the sport repository, and fresh provider calls happen on
    // every injection.
    injectUnitConfigRepository(instance, unitConfigRepositoryProvider.get());
    injectSportRepository(instance, sportRepositoryProvider.get());
  }

  /**
   * A plain field assignment from this package, so the activity's field cannot be private.
   */
  public static void injectUnitConfigRepository(SportGoalActivity instance,
      UnitConfigRepository unitConfigRepository) {
    instance.unitConfigRepository = unitConfigRepository;
  }

  /**
   * Same direct assignment for the sport repository; the value is not checked for null here.
   */
  public static void injectSportRepository(SportGoalActivity instance,
      SportRepository sportRepository) {
    instance.sportRepository = sportRepository;
  }
}
