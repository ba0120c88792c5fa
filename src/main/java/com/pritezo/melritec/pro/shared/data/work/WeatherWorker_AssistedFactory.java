/*
 * Marker interface that lets Hilt's worker factory build WeatherWorker from a Context and
 * WorkerParameters.
 */
package com.pritezo.melritec.pro.shared.data.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface WeatherWorker_AssistedFactory extends WorkerAssistedFactory<WeatherWorker> {
}
