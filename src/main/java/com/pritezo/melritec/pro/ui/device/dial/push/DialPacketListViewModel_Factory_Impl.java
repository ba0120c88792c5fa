/*
 * Adapts DialPacketListViewModel_Factory to DialPacketListViewModel.Factory.
 * create(dialPushViewModel, type) forwards both arguments unchanged to the delegate's get. The
 * static create wraps one adapter in a Provider that returns that same instance on every call.
 */
package com.pritezo.melritec.pro.ui.device.dial.push;

import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DialPacketListViewModel_Factory_Impl implements DialPacketListViewModel.Factory {
  private final DialPacketListViewModel_Factory delegateFactory;

  DialPacketListViewModel_Factory_Impl(DialPacketListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DialPacketListViewModel create(DialPushViewModel dialPushViewModel, int type) {
    return delegateFactory.get(dialPushViewModel, type);
  }

  public static Provider<DialPacketListViewModel.Factory> create(
      DialPacketListViewModel_Factory delegateFactory) {
    // InstanceFactory rejects a null adapter at this point and afterwards always hands back this
    // single instance.
    return InstanceFactory.create(new DialPacketListViewModel_Factory_Impl(delegateFactory));
  }
}
