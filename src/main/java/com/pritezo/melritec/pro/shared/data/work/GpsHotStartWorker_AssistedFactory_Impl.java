/*
 * Forwards requests for GpsHotStartWorker to GpsHotStartWorker_Factory, which adds the injected
 * DeviceManager to the Context and WorkerParameters. Each call to the instance create yields a new
 * worker, while the static create wraps this adapter in a Provider for the map binding.
 */
package com.pritezo.melritec.pro.shared.data.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GpsHotStartWorker_AssistedFactory_Impl implements GpsHotStartWorker_AssistedFactory {
  private final GpsHotStartWorker_Factory delegateFactory;

  GpsHotStartWorker_AssistedFactory_Impl(GpsHotStartWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GpsHotStartWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<GpsHotStartWorker_AssistedFactory> create(
      GpsHotStartWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GpsHotStartWorker_AssistedFactory_Impl(delegateFactory));
  }
}
