/*
 * Fills the two Lazy fields of an existing SplashViewModel from stored providers. injectMembers
 * wraps each provider with DoubleCheck.lazy and passes it to a static setter.
 * SplashViewModel_Factory.provideInstance reuses those same setters, so both paths assign the
 * fields the same way.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.extensions.domain.TaskLoginDirectlyExt;
import com.garmetor.wristband.app.extensions.domain.TaskLoginedUserChecker;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<TaskLoginedUserChecker> mTaskLoginedUserCheckerLazyProvider;

  private final Provider<TaskLoginDirectlyExt> mTaskLoginDirectlyExtLazyProvider;

  public SplashViewModel_MembersInjector(
      Provider<TaskLoginedUserChecker> mTaskLoginedUserCheckerLazyProvider,
      Provider<TaskLoginDirectlyExt> mTaskLoginDirectlyExtLazyProvider) {
    this.mTaskLoginedUserCheckerLazyProvider = mTaskLoginedUserCheckerLazyProvider;
    this.mTaskLoginDirectlyExtLazyProvider = mTaskLoginDirectlyExtLazyProvider;
  }

  public static MembersInjector<SplashViewModel> create(
      Provider<TaskLoginedUserChecker> mTaskLoginedUserCheckerLazyProvider,
      Provider<TaskLoginDirectlyExt> mTaskLoginDirectlyExtLazyProvider) {
    return new SplashViewModel_MembersInjector(mTaskLoginedUserCheckerLazyProvider, mTaskLoginDirectlyExtLazyProvider);
  }

  /**
   * Calling this again on the same instance replaces both fields with new wrappers and drops any
   * task the earlier wrappers had already created.
   */
  @Override
  public void injectMembers(SplashViewModel instance) {
    injectMTaskLoginedUserCheckerLazy(instance, DoubleCheck.lazy(mTaskLoginedUserCheckerLazyProvider));
    injectMTaskLoginDirectlyExtLazy(instance, DoubleCheck.lazy(mTaskLoginDirectlyExtLazyProvider));
  }

  /**
   * The setters write the package-private fields directly, which works only because this class
   * sits in the same package as SplashViewModel. Neither argument is checked for null.
   */
  public static void injectMTaskLoginedUserCheckerLazy(SplashViewModel instance,
      Lazy<TaskLoginedUserChecker> mTaskLoginedUserCheckerLazy) {
    instance.mTaskLoginedUserCheckerLazy = mTaskLoginedUserCheckerLazy;
  }

  public static void injectMTaskLoginDirectlyExtLazy(SplashViewModel instance,
      Lazy<TaskLoginDirectlyExt> mTaskLoginDirectlyExtLazy) {
    instance.mTaskLoginDirectlyExtLazy = mTaskLoginDirectlyExtLazy;
  }
}
