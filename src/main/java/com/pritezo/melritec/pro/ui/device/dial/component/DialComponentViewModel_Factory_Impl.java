/*
 * Adapts DialComponentViewModel_Factory to the DialComponentViewModel.Factory interface by
 * forwarding create(state) to the delegate's get(state). The static create wraps a single adapter
 * in a Provider that always returns that same instance.
 */
package com.pritezo.melritec.pro.ui.device.dial.component;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DialComponentViewModel_Factory_Impl implements DialComponentViewModel.Factory {
  private final DialComponentViewModel_Factory delegateFactory;

  DialComponentViewModel_Factory_Impl(DialComponentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DialComponentViewModel create(DialComponentViewModel.State state) {
    return delegateFactory.get(state);
  }

  /**
   * InstanceFactory.create rejects a null instance and then returns the one adapter on every
   * get().
   */
  public static Provider<DialComponentViewModel.Factory> create(
      DialComponentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DialComponentViewModel_Factory_Impl(delegateFactory));
  }
}
