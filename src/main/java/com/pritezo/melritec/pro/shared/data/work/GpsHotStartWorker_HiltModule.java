/*
 * Adds the GpsHotStartWorker assisted factory to a map keyed by the worker's full class name. The
 * key must match that name for Hilt's worker factory to find it.
 */
package com.pritezo.melritec.pro.shared.data.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface GpsHotStartWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.pritezo.melritec.pro.shared.data.work.GpsHotStartWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(GpsHotStartWorker_AssistedFactory factory);
}
