/*
 * Produces the BasePromptActivity for the fill activity by reading the activity from the provider
 * and passing it through the module's provideBasePromptActivity, which returns it unchanged. Calls
 * go from get to provideInstance and then to proxyProvideBasePromptActivity, and create pairs a
 * module with a provider.
 */
package com.garmetor.wristband.app.dagger.module.uimodule;

import com.garmetor.wristband.app.ui.account.FillUserInfoActivity;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FillUserInfoActivityModule_ProvideBasePromptActivityFactory implements Factory<BasePromptActivity> {
  private final FillUserInfoActivityModule module;

  private final Provider<FillUserInfoActivity> activityProvider;

  public FillUserInfoActivityModule_ProvideBasePromptActivityFactory(FillUserInfoActivityModule module, Provider<FillUserInfoActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BasePromptActivity get() {
    return provideInstance(module, activityProvider);
  }

  public static BasePromptActivity provideInstance(FillUserInfoActivityModule module, Provider<FillUserInfoActivity> activityProvider) {
    // The provider is consulted once per call, before the module method runs.
    return proxyProvideBasePromptActivity(module, activityProvider.get());
  }

  public static FillUserInfoActivityModule_ProvideBasePromptActivityFactory create(FillUserInfoActivityModule module, Provider<FillUserInfoActivity> activityProvider) {
    return new FillUserInfoActivityModule_ProvideBasePromptActivityFactory(module, activityProvider);
  }

  public static BasePromptActivity proxyProvideBasePromptActivity(FillUserInfoActivityModule instance, FillUserInfoActivity activity) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBasePromptActivity(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
