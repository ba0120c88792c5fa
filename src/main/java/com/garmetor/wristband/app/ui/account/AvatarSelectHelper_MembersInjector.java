/*
 * Fills the three injected fields of an AvatarSelectHelper that already exists. injectMembers
 * takes one value from each provider and writes it through the static setters below. The factory
 * calls those same setters directly after it constructs a helper, so both paths assign the fields
 * the same way.
 */
package com.garmetor.wristband.app.ui.account;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarSelectHelper_MembersInjector implements MembersInjector<AvatarSelectHelper> {
  private final Provider<BasePromptActivity> mActivityProvider;

  private final Provider<AvatarSelectHelper.OnAvatarSelectListener> mListenerProvider;

  private final Provider<AppLifeCycleMonitor> mAppLifeCycleMonitorProvider;

  public AvatarSelectHelper_MembersInjector(
      Provider<BasePromptActivity> mActivityProvider,
      Provider<AvatarSelectHelper.OnAvatarSelectListener> mListenerProvider,
      Provider<AppLifeCycleMonitor> mAppLifeCycleMonitorProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mListenerProvider = mListenerProvider;
    this.mAppLifeCycleMonitorProvider = mAppLifeCycleMonitorProvider;
  }

  public static MembersInjector<AvatarSelectHelper> create(
      Provider<BasePromptActivity> mActivityProvider,
      Provider<AvatarSelectHelper.OnAvatarSelectListener> mListenerProvider,
      Provider<AppLifeCycleMonitor> mAppLifeCycleMonitorProvider) {
    return new AvatarSelectHelper_MembersInjector(mActivityProvider, mListenerProvider, mAppLifeCycleMonitorProvider);
  }

  @Override
  public void injectMembers(AvatarSelectHelper instance) {
    // Each call fetches new values from the providers and overwrites whatever the fields held
    // before. The order is activity, listener, then monitor.
    injectMActivity(instance, mActivityProvider.get());
    injectMListener(instance, mListenerProvider.get());
    injectMAppLifeCycleMonitor(instance, mAppLifeCycleMonitorProvider.get());
  }

  /**
   * Plain field assignment works because the injected fields are package-private and this class is
   * in the same package.
   */
  public static void injectMActivity(AvatarSelectHelper instance, BasePromptActivity mActivity) {
    instance.mActivity = mActivity;
  }

  public static void injectMListener(AvatarSelectHelper instance,
      AvatarSelectHelper.OnAvatarSelectListener mListener) {
    // No null check is made, so whatever the provider returned is stored as it is.
    instance.mListener = mListener;
  }

  public static void injectMAppLifeCycleMonitor(AvatarSelectHelper instance,
      AppLifeCycleMonitor mAppLifeCycleMonitor) {
    instance.mAppLifeCycleMonitor = mAppLifeCycleMonitor;
  }
}
