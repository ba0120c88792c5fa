/*
 * Produces FeedbackContract.View by taking the FeedbackActivity from its provider and passing it
 * through the module's provideView, which returns the activity unchanged. Calls go from get to
 * provideInstance and then to proxyProvideView, and create builds a factory from a module and a
 * provider.
 */
package com.garmetor.wristband.app.dagger.module.uimodule;

import com.garmetor.wristband.app.mvp.contract.FeedbackContract;
import com.garmetor.wristband.app.ui.setting.FeedbackActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackActivityModule_ProvideViewFactory implements Factory<FeedbackContract.View> {
  private final FeedbackActivityModule module;

  private final Provider<FeedbackActivity> activityProvider;

  public FeedbackActivityModule_ProvideViewFactory(FeedbackActivityModule module, Provider<FeedbackActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FeedbackContract.View get() {
    return provideInstance(module, activityProvider);
  }

  public static FeedbackContract.View provideInstance(FeedbackActivityModule module, Provider<FeedbackActivity> activityProvider) {
    // The activity is fetched anew from the provider on each call.
    return proxyProvideView(module, activityProvider.get());
  }

  public static FeedbackActivityModule_ProvideViewFactory create(FeedbackActivityModule module, Provider<FeedbackActivity> activityProvider) {
    return new FeedbackActivityModule_ProvideViewFactory(module, activityProvider);
  }

  public static FeedbackContract.View proxyProvideView(FeedbackActivityModule instance, FeedbackActivity activity) {
    // A null result from provideView throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
