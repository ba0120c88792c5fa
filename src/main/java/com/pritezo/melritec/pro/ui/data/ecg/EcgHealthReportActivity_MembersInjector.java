/*
 * Injects three fields into an EcgHealthReportActivity: a user id, a user info repository and a
 * unit config repository. The id and the unit config repository are resolved once per
 * injectMembers call. The user info repository is handed over as a Lazy that creates it on first
 * use and caches it after that.
 */
package com.pritezo.melritec.pro.ui.data.ecg;

import com.pritezo.melritec.pro.shared.data.config.UnitConfigRepository;
import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class EcgHealthReportActivity_MembersInjector implements MembersInjector<EcgHealthReportActivity> {
  /**
   * Supplies a boxed Long that ends up in the activity's primitive long field.
   */
  private final Provider<Long> userIdProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UnitConfigRepository> unitConfigRepositoryProvider;

  public EcgHealthReportActivity_MembersInjector(Provider<Long> userIdProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider) {
    this.userIdProvider = userIdProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.unitConfigRepositoryProvider = unitConfigRepositoryProvider;
  }

  public static MembersInjector<EcgHealthReportActivity> create(Provider<Long> userIdProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UnitConfigRepository> unitConfigRepositoryProvider) {
    return new EcgHealthReportActivity_MembersInjector(userIdProvider, userInfoRepositoryProvider, unitConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(EcgHealthReportActivity instance) {
    // The Long from the provider is auto-unboxed to long when passed to injectUserId, so a null
    // from the provider throws NullPointerException here before any field is set.
    injectUserId(instance, userIdProvider.get());
    // DoubleCheck.lazy defers creating the user info repository until the activity first calls
    // get() on it; later calls return the same object.
    injectUserInfoRepository(instance, DoubleCheck.lazy(userInfoRepositoryProvider));
    injectUnitConfigRepository(instance, unitConfigRepositoryProvider.get());
  }

  /**
   * Takes a primitive, so a caller cannot store null as the id.
   */
  public static void injectUserId(EcgHealthReportActivity instance, long userId) {
    instance.userId = userId;
  }

  public static void injectUserInfoRepository(EcgHealthReportActivity instance,
      Lazy<UserInfoRepository> userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  public static void injectUnitConfigRepository(EcgHealthReportActivity instance,
      UnitConfigRepository unitConfigRepository) {
    instance.unitConfigRepository = unitConfigRepository;
  }
}
