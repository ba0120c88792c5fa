/*
 * Implements the CloudSyncWorker assisted factory by forwarding the Context and WorkerParameters
 * to CloudSyncWorker_Factory, which adds the injected CloudSyncRepository. The static create wraps
 * one instance in a Provider so the map binding can supply it.
 */
package com.pritezo.melritec.pro.shared.data.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CloudSyncWorker_AssistedFactory_Impl implements CloudSyncWorker_AssistedFactory {
  private final CloudSyncWorker_Factory delegateFactory;

  CloudSyncWorker_AssistedFactory_Impl(CloudSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CloudSyncWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<CloudSyncWorker_AssistedFactory> create(
      CloudSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CloudSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
