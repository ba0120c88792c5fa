/*
 * Fills the one injected field of a TemperatureDetailFragment, its UnitConfigRepository, from a
 * single provider. create stores the provider, and each injectMembers call reads it once and
 * passes the value to injectUnitConfigRepository.
 */
package com.pritezo.melritec.pro.ui.data;

import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemperatureDetailFragment_MembersInjector implements MembersInjector<TemperatureDetailFragment> {
  private final Provider<UnitConfigRepository> unitConfigRepositoryProvider;

  public TemperatureDetailFragment_MembersInjector(
      Provider<UnitConfigRepository> unitConfigRepositoryProvider) {
    this.unitConfigRepositoryProvider = unitConfigRepositoryProvider;
  }

  public static MembersInjector<TemperatureDetailFragment> create(
      Provider<UnitConfigRepository> unitConfigRepositoryProvider) {
    return new TemperatureDetailFragment_MembersInjector(unitConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(TemperatureDetailFragment instance) {
    injectUnitConfigRepository(instance, unitConfigRepositoryProvider.get());
  }

  public static void injectUnitConfigRepository(TemperatureDetailFragment instance,
      UnitConfigRepository unitConfigRepository) {
    // This is a plain field write, so unitConfigRepository in TemperatureDetailFragment must stay
    // accessible from this package.
    instance.unitConfigRepository = unitConfigRepository;
  }
}
