/*
 * Sets an EcgDetailFragment's user info repository as a Dagger Lazy rather than a resolved object.
 * No repository is fetched while injectMembers runs. The first Lazy.get() call produces it, and
 * later calls return that same object.
 */
package com.pritezo.melritec.pro.ui.data.ecg;

import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class EcgDetailFragment_MembersInjector implements MembersInjector<EcgDetailFragment> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public EcgDetailFragment_MembersInjector(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<EcgDetailFragment> create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new EcgDetailFragment_MembersInjector(userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(EcgDetailFragment instance) {
    // DoubleCheck.lazy wraps the provider so resolution waits until the fragment first uses the
    // repository, then caches the result.
    injectUserInfoRepository(instance, DoubleCheck.lazy(userInfoRepositoryProvider));
  }

  public static void injectUserInfoRepository(EcgDetailFragment instance,
      Lazy<UserInfoRepository> userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }
}
