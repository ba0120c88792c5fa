/*
 * Adapts DialCustomViewModel_Factory to the DialCustomViewModel.Factory interface. Code holding
 * that interface, such as DialCustomFragment's injected customFactory, can then create view models
 * from a DialPushViewModel chosen at runtime. Each create call is forwarded unchanged to the
 * delegate's get.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom;

import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DialCustomViewModel_Factory_Impl implements DialCustomViewModel.Factory {
  private final DialCustomViewModel_Factory delegateFactory;

  DialCustomViewModel_Factory_Impl(DialCustomViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DialCustomViewModel create(DialPushViewModel viewModel) {
    return delegateFactory.get(viewModel);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get on the returned provider hands back
   * that same adapter object.
   */
  public static Provider<DialCustomViewModel.Factory> create(
      DialCustomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DialCustomViewModel_Factory_Impl(delegateFactory));
  }
}
