/*
 * Supplies AvatarSelectHelper instances for dependency injection. Each get call builds a new
 * helper with the no-argument constructor, then fills its activity, listener and lifecycle monitor
 * fields through the members injector's static setters. create only wraps the three providers.
 * provideInstance does the work and can be called without a factory.
 */
package com.garmetor.wristband.app.ui.account;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarSelectHelper_Factory implements Factory<AvatarSelectHelper> {
  private final Provider<BasePromptActivity> mActivityProvider;

  private final Provider<AvatarSelectHelper.OnAvatarSelectListener> mListenerProvider;

  private final Provider<AppLifeCycleMonitor> mAppLifeCycleMonitorProvider;

  public AvatarSelectHelper_Factory(
      Provider<BasePromptActivity> mActivityProvider,
      Provider<AvatarSelectHelper.OnAvatarSelectListener> mListenerProvider,
      Provider<AppLifeCycleMonitor> mAppLifeCycleMonitorProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mListenerProvider = mListenerProvider;
    this.mAppLifeCycleMonitorProvider = mAppLifeCycleMonitorProvider;
  }

  @Override
  public AvatarSelectHelper get() {
    // No caching here: each call yields a new helper, and any sharing depends on what the
    // providers return.
    return provideInstance(mActivityProvider, mListenerProvider, mAppLifeCycleMonitorProvider);
  }

  public static AvatarSelectHelper provideInstance(
      Provider<BasePromptActivity> mActivityProvider,
      Provider<AvatarSelectHelper.OnAvatarSelectListener> mListenerProvider,
      Provider<AppLifeCycleMonitor> mAppLifeCycleMonitorProvider) {
    AvatarSelectHelper instance = new AvatarSelectHelper();
    // The fields are set only after construction, so the constructor cannot rely on any of them.
    AvatarSelectHelper_MembersInjector.injectMActivity(instance, mActivityProvider.get());
    AvatarSelectHelper_MembersInjector.injectMListener(instance, mListenerProvider.get());
    AvatarSelectHelper_MembersInjector.injectMAppLifeCycleMonitor(instance, mAppLifeCycleMonitorProvider.get());
    return instance;
  }

  public static AvatarSelectHelper_Factory create(
      Provider<BasePromptActivity> mActivityProvider,
      Provider<AvatarSelectHelper.OnAvatarSelectListener> mListenerProvider,
      Provider<AppLifeCycleMonitor> mAppLifeCycleMonitorProvider) {
    return new AvatarSelectHelper_Factory(mActivityProvider, mListenerProvider, mAppLifeCycleMonitorProvider);
  }

  /**
   * The helper returned here has all three injected fields still null. They must be filled, for
   * example through the members injector, before selectAvatar or onActivityResult is used.
   */
  public static AvatarSelectHelper newAvatarSelectHelper() {
    return new AvatarSelectHelper();
  }
}
