/*
 * Adapts DeviceConnectViewMode_Factory to the DeviceConnectViewMode.Factory interface that callers
 * receive. create(stateConnect) forwards to delegateFactory.get, which both constructs the object
 * and injects its DeviceManager.
 */
package com.pritezo.melritec.pro.ui.device.bind;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;

public final class DeviceConnectViewMode_Factory_Impl implements DeviceConnectViewMode.Factory {
  private final DeviceConnectViewMode_Factory delegateFactory;

  DeviceConnectViewMode_Factory_Impl(DeviceConnectViewMode_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeviceConnectViewMode create(AsyncState<Unit> stateConnect) {
    return delegateFactory.get(stateConnect);
  }

  /**
   * Wraps a single Impl in an InstanceFactory, so every get on the returned provider yields that
   * same object.
   */
  public static Provider<DeviceConnectViewMode.Factory> create(
      DeviceConnectViewMode_Factory delegateFactory) {
    return InstanceFactory.create(new DeviceConnectViewMode_Factory_Impl(delegateFactory));
  }
}
