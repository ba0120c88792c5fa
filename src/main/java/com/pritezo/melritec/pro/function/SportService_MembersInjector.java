/*
 * Sets the appSportSaver field of an existing SportService from a stored provider, fetching the
 * saver eagerly when injection runs.
 */
package com.pritezo.melritec.pro.function;

import com.pritezo.melritec.pro.shared.data.data.AppSportSaver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportService_MembersInjector implements MembersInjector<SportService> {
  private final Provider<AppSportSaver> appSportSaverProvider;

  public SportService_MembersInjector(Provider<AppSportSaver> appSportSaverProvider) {
    this.appSportSaverProvider = appSportSaverProvider;
  }

  public static MembersInjector<SportService> create(
      Provider<AppSportSaver> appSportSaverProvider) {
    return new SportService_MembersInjector(appSportSaverProvider);
  }

  @Override
  public void injectMembers(SportService instance) {
    // Unlike the notification injectors, no Lazy wrapper is used, so the provider is called
    // immediately on every injectMembers call.
    injectAppSportSaver(instance, appSportSaverProvider.get());
  }

  public static void injectAppSportSaver(SportService instance, AppSportSaver appSportSaver) {
    instance.appSportSaver = appSportSaver;
  }
}
