/*
 * Marker interface that lets Hilt's worker factory build GpsHotStartWorker from a Context and
 * WorkerParameters.
 */
package com.pritezo.melritec.pro.shared.data.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface GpsHotStartWorker_AssistedFactory extends WorkerAssistedFactory<GpsHotStartWorker> {
}
