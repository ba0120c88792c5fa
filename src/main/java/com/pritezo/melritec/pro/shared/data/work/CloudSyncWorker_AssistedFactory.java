/*
 * Marker interface that lets Hilt's worker factory build CloudSyncWorker from a Context and
 * WorkerParameters.
 */
package com.pritezo.melritec.pro.shared.data.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CloudSyncWorker_AssistedFactory extends WorkerAssistedFactory<CloudSyncWorker> {
}
