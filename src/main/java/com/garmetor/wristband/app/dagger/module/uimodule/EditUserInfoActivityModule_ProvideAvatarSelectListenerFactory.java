/*
 * Produces the avatar-select listener for the edit activity by taking the activity from a Provider
 * and passing it through the module's provide method. Calls go from get to the static
 * provideInstance and then to proxyProvideAvatarSelectListener, and create builds an instance from
 * a module and a provider. The static methods let a caller reuse the same steps without holding a
 * factory.
 */
package com.garmetor.wristband.app.dagger.module.uimodule;

import com.garmetor.wristband.app.ui.account.AvatarSelectHelper;
import com.garmetor.wristband.app.ui.account.EditUserInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditUserInfoActivityModule_ProvideAvatarSelectListenerFactory implements Factory<AvatarSelectHelper.OnAvatarSelectListener> {
  private final EditUserInfoActivityModule module;

  private final Provider<EditUserInfoActivity> activityProvider;

  public EditUserInfoActivityModule_ProvideAvatarSelectListenerFactory(EditUserInfoActivityModule module, Provider<EditUserInfoActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AvatarSelectHelper.OnAvatarSelectListener get() {
    // Each call asks the provider again, and this class keeps no result of its own between calls.
    return provideInstance(module, activityProvider);
  }

  public static AvatarSelectHelper.OnAvatarSelectListener provideInstance(EditUserInfoActivityModule module, Provider<EditUserInfoActivity> activityProvider) {
    return proxyProvideAvatarSelectListener(module, activityProvider.get());
  }

  public static EditUserInfoActivityModule_ProvideAvatarSelectListenerFactory create(EditUserInfoActivityModule module, Provider<EditUserInfoActivity> activityProvider) {
    return new EditUserInfoActivityModule_ProvideAvatarSelectListenerFactory(module, activityProvider);
  }

  public static AvatarSelectHelper.OnAvatarSelectListener proxyProvideAvatarSelectListener(EditUserInfoActivityModule instance, EditUserInfoActivity activity) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message rather than return null.
    return Preconditions.checkNotNull(instance.provideAvatarSelectListener(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
