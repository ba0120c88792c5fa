/*
 * Puts the WeatherWorker assisted factory into a map keyed by the worker's full class name, which
 * is the lookup key Hilt's worker factory uses.
 */
package com.pritezo.melritec.pro.shared.data.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface WeatherWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.pritezo.melritec.pro.shared.data.work.WeatherWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(WeatherWorker_AssistedFactory factory);
}
