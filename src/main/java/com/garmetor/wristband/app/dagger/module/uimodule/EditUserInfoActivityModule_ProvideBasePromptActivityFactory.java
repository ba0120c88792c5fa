/*
 * Produces the BasePromptActivity for the edit activity: the activity comes from the provider and
 * goes through the module method, which returns it unchanged. Calls go from get to provideInstance
 * and then to proxyProvideBasePromptActivity, and create wraps a module and a provider in a new
 * factory.
 */
package com.garmetor.wristband.app.dagger.module.uimodule;

import com.garmetor.wristband.app.ui.account.EditUserInfoActivity;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditUserInfoActivityModule_ProvideBasePromptActivityFactory implements Factory<BasePromptActivity> {
  private final EditUserInfoActivityModule module;

  private final Provider<EditUserInfoActivity> activityProvider;

  public EditUserInfoActivityModule_ProvideBasePromptActivityFactory(EditUserInfoActivityModule module, Provider<EditUserInfoActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BasePromptActivity get() {
    return provideInstance(module, activityProvider);
  }

  public static BasePromptActivity provideInstance(EditUserInfoActivityModule module, Provider<EditUserInfoActivity> activityProvider) {
    // The provider is read here, once per call, before the module method runs.
    return proxyProvideBasePromptActivity(module, activityProvider.get());
  }

  public static EditUserInfoActivityModule_ProvideBasePromptActivityFactory create(EditUserInfoActivityModule module, Provider<EditUserInfoActivity> activityProvider) {
    return new EditUserInfoActivityModule_ProvideBasePromptActivityFactory(module, activityProvider);
  }

  public static BasePromptActivity proxyProvideBasePromptActivity(EditUserInfoActivityModule instance, EditUserInfoActivity activity) {
    // If the module ever returned null, the call would fail here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideBasePromptActivity(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
