/*
 * Fills the unitConfigRepository field of a BdComponentActivity from a provider held since
 * construction. injectMembers asks that provider for one value per call and hands it to the static
 * setter, which other code can also call directly with a ready value.
 */
package com.pritezo.melritec.pro.ui.navi.bdmap;

import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BdComponentActivity_MembersInjector implements MembersInjector<BdComponentActivity> {
  private final Provider<UnitConfigRepository> unitConfigRepositoryProvider;

  public BdComponentActivity_MembersInjector(
      Provider<UnitConfigRepository> unitConfigRepositoryProvider) {
    this.unitConfigRepositoryProvider = unitConfigRepositoryProvider;
  }

  public static MembersInjector<BdComponentActivity> create(
      Provider<UnitConfigRepository> unitConfigRepositoryProvider) {
    return new BdComponentActivity_MembersInjector(unitConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(BdComponentActivity instance) {
    injectUnitConfigRepository(instance, unitConfigRepositoryProvider.get());
  }

  /**
   * Assigns straight to the field, so the field must be visible from this package; calling it
   * again simply overwrites the earlier value.
   */
  public static void injectUnitConfigRepository(BdComponentActivity instance,
      UnitConfigRepository unitConfigRepository) {
    instance.unitConfigRepository = unitConfigRepository;
  }
}
