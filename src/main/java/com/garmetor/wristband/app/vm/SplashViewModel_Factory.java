/*
 * Builds SplashViewModel instances for the injector. get delegates to provideInstance, which calls
 * the no-argument constructor and then fills both Lazy fields through the members injector's
 * static setters. Both steps must happen before a do method runs, since until then the fields are
 * null.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.extensions.domain.TaskLoginDirectlyExt;
import com.garmetor.wristband.app.extensions.domain.TaskLoginedUserChecker;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<TaskLoginedUserChecker> mTaskLoginedUserCheckerLazyProvider;

  private final Provider<TaskLoginDirectlyExt> mTaskLoginDirectlyExtLazyProvider;

  public SplashViewModel_Factory(
      Provider<TaskLoginedUserChecker> mTaskLoginedUserCheckerLazyProvider,
      Provider<TaskLoginDirectlyExt> mTaskLoginDirectlyExtLazyProvider) {
    this.mTaskLoginedUserCheckerLazyProvider = mTaskLoginedUserCheckerLazyProvider;
    this.mTaskLoginDirectlyExtLazyProvider = mTaskLoginDirectlyExtLazyProvider;
  }

  @Override
  public SplashViewModel get() {
    return provideInstance(mTaskLoginedUserCheckerLazyProvider, mTaskLoginDirectlyExtLazyProvider);
  }

  public static SplashViewModel provideInstance(
      Provider<TaskLoginedUserChecker> mTaskLoginedUserCheckerLazyProvider,
      Provider<TaskLoginDirectlyExt> mTaskLoginDirectlyExtLazyProvider) {
    SplashViewModel instance = new SplashViewModel();
    // DoubleCheck.lazy wraps each provider so the task is created on the first get and the same
    // instance is returned after that. Each provideInstance call makes fresh wrappers, so this
    // caching applies per view model.
    SplashViewModel_MembersInjector.injectMTaskLoginedUserCheckerLazy(instance, DoubleCheck.lazy(mTaskLoginedUserCheckerLazyProvider));
    SplashViewModel_MembersInjector.injectMTaskLoginDirectlyExtLazy(instance, DoubleCheck.lazy(mTaskLoginDirectlyExtLazyProvider));
    return instance;
  }

  public static SplashViewModel_Factory create(
      Provider<TaskLoginedUserChecker> mTaskLoginedUserCheckerLazyProvider,
      Provider<TaskLoginDirectlyExt> mTaskLoginDirectlyExtLazyProvider) {
    return new SplashViewModel_Factory(mTaskLoginedUserCheckerLazyProvider, mTaskLoginDirectlyExtLazyProvider);
  }

  /**
   * Returns a view model whose two Lazy fields are still null, so they must be injected before
   * doUserChecker or doLoginDirectly is called.
   */
  public static SplashViewModel newSplashViewModel() {
    return new SplashViewModel();
  }
}
