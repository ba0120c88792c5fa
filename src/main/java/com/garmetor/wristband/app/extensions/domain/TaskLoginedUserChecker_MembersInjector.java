/*
 * Sets the user manager field of an existing TaskLoginedUserChecker. injectMembers takes the value
 * from a held provider, while the static helper takes a given value and is also the path the
 * factory uses after construction.
 */
package com.garmetor.wristband.app.extensions.domain;

import com.garmetor.wristband.app.domain.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskLoginedUserChecker_MembersInjector implements MembersInjector<TaskLoginedUserChecker> {
  private final Provider<UserManager> mUserManagerProvider;

  public TaskLoginedUserChecker_MembersInjector(Provider<UserManager> mUserManagerProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
  }

  public static MembersInjector<TaskLoginedUserChecker> create(
      Provider<UserManager> mUserManagerProvider) {
    return new TaskLoginedUserChecker_MembersInjector(mUserManagerProvider);
  }

  @Override
  public void injectMembers(TaskLoginedUserChecker instance) {
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works only because this class is in the use
   * case's package.
   */
  public static void injectMUserManager(TaskLoginedUserChecker instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
