/*
 * Adapts SportPushViewModel_Factory to the SportPushViewModel.Factory interface by forwarding each
 * create(state) call to the delegate's get.
 */
package com.pritezo.melritec.pro.ui.device.sport.push;

import com.pritezo.melritec.pro.model.sport.push.SportPushParams;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SportPushViewModel_Factory_Impl implements SportPushViewModel.Factory {
  private final SportPushViewModel_Factory delegateFactory;

  SportPushViewModel_Factory_Impl(SportPushViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SportPushViewModel create(AsyncState<SportPushParams> state) {
    return delegateFactory.get(state);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get() on the returned provider yields that
   * same adapter object.
   */
  public static Provider<SportPushViewModel.Factory> create(
      SportPushViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SportPushViewModel_Factory_Impl(delegateFactory));
  }
}
