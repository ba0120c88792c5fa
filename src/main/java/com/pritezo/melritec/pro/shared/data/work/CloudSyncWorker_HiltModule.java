/*
 * Puts the CloudSyncWorker assisted factory into a map keyed by the worker's full class name,
 * which is the key Hilt's worker factory uses to find it.
 */
package com.pritezo.melritec.pro.shared.data.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CloudSyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.pritezo.melritec.pro.shared.data.work.CloudSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(CloudSyncWorker_AssistedFactory factory);
}
