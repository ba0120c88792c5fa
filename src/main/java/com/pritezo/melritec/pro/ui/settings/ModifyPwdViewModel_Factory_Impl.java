/*
 * Implements ModifyPwdViewModel.Factory by forwarding create(asyncState) to
 * ModifyPwdViewModel_Factory.get, which also sets the lazy use case. The static create wraps one
 * new instance in an InstanceFactory, so the Provider it returns always yields that same factory
 * object.
 */
package com.pritezo.melritec.pro.ui.settings;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;

public final class ModifyPwdViewModel_Factory_Impl implements ModifyPwdViewModel.Factory {
  private final ModifyPwdViewModel_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains this class only through the static create.
   */
  ModifyPwdViewModel_Factory_Impl(ModifyPwdViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ModifyPwdViewModel create(AsyncState<Unit> asyncState) {
    return delegateFactory.get(asyncState);
  }

  public static Provider<ModifyPwdViewModel.Factory> create(
      ModifyPwdViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ModifyPwdViewModel_Factory_Impl(delegateFactory));
  }
}
