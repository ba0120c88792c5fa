/*
 * Produces the avatar-select listener for the fill activity: the activity comes from a Provider
 * and goes through the module's provideAvatarSelectListener, which returns it unchanged. Calls go
 * from get to provideInstance and then to proxyProvideAvatarSelectListener, and create builds a
 * factory from a module and a provider. The static methods allow the same steps without a factory
 * instance.
 */
package com.garmetor.wristband.app.dagger.module.uimodule;

import com.garmetor.wristband.app.ui.account.AvatarSelectHelper;
import com.garmetor.wristband.app.ui.account.FillUserInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FillUserInfoActivityModule_ProvideAvatarSelectListenerFactory implements Factory<AvatarSelectHelper.OnAvatarSelectListener> {
  private final FillUserInfoActivityModule module;

  private final Provider<FillUserInfoActivity> activityProvider;

  public FillUserInfoActivityModule_ProvideAvatarSelectListenerFactory(FillUserInfoActivityModule module, Provider<FillUserInfoActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AvatarSelectHelper.OnAvatarSelectListener get() {
    // Nothing is cached here; each call reaches the provider again through provideInstance.
    return provideInstance(module, activityProvider);
  }

  public static AvatarSelectHelper.OnAvatarSelectListener provideInstance(FillUserInfoActivityModule module, Provider<FillUserInfoActivity> activityProvider) {
    return proxyProvideAvatarSelectListener(module, activityProvider.get());
  }

  public static FillUserInfoActivityModule_ProvideAvatarSelectListenerFactory create(FillUserInfoActivityModule module, Provider<FillUserInfoActivity> activityProvider) {
    return new FillUserInfoActivityModule_ProvideAvatarSelectListenerFactory(module, activityProvider);
  }

  public static AvatarSelectHelper.OnAvatarSelectListener proxyProvideAvatarSelectListener(FillUserInfoActivityModule instance, FillUserInfoActivity activity) {
    // If the module method returned null, checkNotNull would throw a NullPointerException with
    // this message instead of returning it.
    return Preconditions.checkNotNull(instance.provideAvatarSelectListener(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
