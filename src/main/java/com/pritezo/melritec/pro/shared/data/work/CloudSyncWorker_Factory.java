/*
 * Builds CloudSyncWorker from two runtime values, the Context and WorkerParameters passed to the
 * assisted factory, plus a CloudSyncRepository resolved from its provider on each get.
 */
package com.pritezo.melritec.pro.shared.data.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

/**
 * This class does not implement Factory because get needs the two runtime arguments and so cannot
 * serve as a no-argument provider.
 */
public final class CloudSyncWorker_Factory {
  private final Provider<CloudSyncRepository> cloudSyncRepositoryProvider;

  public CloudSyncWorker_Factory(Provider<CloudSyncRepository> cloudSyncRepositoryProvider) {
    this.cloudSyncRepositoryProvider = cloudSyncRepositoryProvider;
  }

  public CloudSyncWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, cloudSyncRepositoryProvider.get());
  }

  public static CloudSyncWorker_Factory create(
      Provider<CloudSyncRepository> cloudSyncRepositoryProvider) {
    return new CloudSyncWorker_Factory(cloudSyncRepositoryProvider);
  }

  public static CloudSyncWorker newInstance(Context context, WorkerParameters workerParams,
      CloudSyncRepository cloudSyncRepository) {
    return new CloudSyncWorker(context, workerParams, cloudSyncRepository);
  }
}
