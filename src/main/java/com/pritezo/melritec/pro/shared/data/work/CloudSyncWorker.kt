/*
 * Runs one background sync for the user id in its input data and turns the outcome into a
 * WorkManager result.
 */
package com.pritezo.melritec.pro.shared.data.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

/**
 * Periodic cloud sync of the user given as input data ("userId"); scheduled by WorkRepositoryImpl.
 */
@HiltWorker
class CloudSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val cloudSyncRepository: CloudSyncRepository,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val userId = inputData.getLong(KEY_USER_ID, 0L)
        Timber.tag(TAG).i("doWork userId:%d", userId)
        // A missing id reads as 0, so the run fails outright with no retries.
        if (userId <= 0) {
            return Result.failure()
        }
        return try {
            // Only whether sync throws matters here. An exception asks WorkManager to retry with
            // its backoff.
            cloudSyncRepository.sync(userId, false)
            Result.success()
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
            Result.retry()
        }
    }

    companion object {
        private const val TAG = "CloudSyncWorker"
        const val KEY_USER_ID = "userId"
        const val WORK_NAME = "CloudSyncWorker"
    }
}
