/*
 * Builds TaskLoginedUserChecker instances for Dagger: get() calls the constructor with a value
 * from the post-execution-thread provider, then sets the user manager field through the members
 * injector. Providers are held, not resolved, until get() runs. Each call therefore builds a new
 * instance from whatever the providers return at that moment.
 */
package com.garmetor.wristband.app.extensions.domain;

import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskLoginedUserChecker_Factory implements Factory<TaskLoginedUserChecker> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserManager> mUserManagerProvider;

  public TaskLoginedUserChecker_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserManager> mUserManagerProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  @Override
  public TaskLoginedUserChecker get() {
    return provideInstance(postExecutionThreadProvider, mUserManagerProvider);
  }

  public static TaskLoginedUserChecker provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserManager> mUserManagerProvider) {
    TaskLoginedUserChecker instance = new TaskLoginedUserChecker(postExecutionThreadProvider.get());
    // Field injection has to follow construction because it writes into the object just built.
    TaskLoginedUserChecker_MembersInjector.injectMUserManager(instance, mUserManagerProvider.get());
    return instance;
  }

  public static TaskLoginedUserChecker_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserManager> mUserManagerProvider) {
    return new TaskLoginedUserChecker_Factory(postExecutionThreadProvider, mUserManagerProvider);
  }

  /**
   * Runs only the constructor, so the returned object has no user manager until the caller injects
   * one.
   */
  public static TaskLoginedUserChecker newTaskLoginedUserChecker(
      PostExecutionThread postExecutionThread) {
    return new TaskLoginedUserChecker(postExecutionThread);
  }
}
