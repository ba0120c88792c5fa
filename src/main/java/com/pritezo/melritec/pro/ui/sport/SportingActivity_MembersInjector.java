/*
 * Assigns SportingActivity's unit-config and user-info repository fields. The injector stores two
 * providers. injectMembers resolves each one and passes the value to a static setter, and those
 * setters also accept ready values directly.
 */
package com.pritezo.melritec.pro.ui.sport;

import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository;
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportingActivity_MembersInjector implements MembersInjector<SportingActivity> {
  private final Provider<UnitConfigRepository> unitConfigRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public SportingActivity_MembersInjector(Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.unitConfigRepositoryProvider = unitConfigRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<SportingActivity> create(
      Provider<UnitConfigRepository> unitConfigRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new SportingActivity_MembersInjector(unitConfigRepositoryProvider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(SportingActivity instance) {
    // Unit config is set first, then user info, and both providers are queried again on each
    // injection.
    injectUnitConfigRepository(instance, unitConfigRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  /**
   * Writes the field directly from this package, so the activity's field must not be private.
   */
  public static void injectUnitConfigRepository(SportingActivity instance,
      UnitConfigRepository unitConfigRepository) {
    instance.unitConfigRepository = unitConfigRepository;
  }

  /**
   * Same direct write for the user-info repository, with no null check on the value.
   */
  public static void injectUserInfoRepository(SportingActivity instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }
}
