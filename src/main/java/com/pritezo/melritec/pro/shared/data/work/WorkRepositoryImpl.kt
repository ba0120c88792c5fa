/*
 * Ties the periodic cloud sync to the signed-in user. Its constructor starts collecting the stored
 * authed user id for the life of the application scope. On every emission it either enqueues the
 * 12-hour sync for a real user or cancels it.
 */
package com.pritezo.melritec.pro.shared.data.work

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage
import com.pritezo.melritec.pro.shared.utils.isFakeUserId
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Schedules the cloud sync every 12 hours (first after 30 s) for a signed-in real user and cancels
 * it when nobody, or only the demo user, is signed in.
 */
@Singleton
class WorkRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    applicationScope: CoroutineScope,
    internalStorage: InternalStorage,
) : WorkRepository {

    init {
        applicationScope.launch {
            internalStorage.flowAuthedUserId.collect { userId ->
                val workManager = WorkManager.getInstance(context)
                // A null id, or one for which isFakeUserId is true, means no sync should run.
                if (userId != null && !userId.isFakeUserId()) {
                    Timber.tag(TAG).i("executeDataSyncWorker:%d", userId)
                    // The user id travels as input data. With KEEP, later runs get the id of the
                    // request that was enqueued first.
                    val request = PeriodicWorkRequestBuilder<CloudSyncWorker>(12L, TimeUnit.HOURS)
                        .setInitialDelay(30L, TimeUnit.SECONDS)
                        .setInputData(workDataOf(CloudSyncWorker.KEY_USER_ID to userId))
                        .build()
                    // KEEP leaves a sync already scheduled untouched (signing out cancels it first).
                    workManager.enqueueUniquePeriodicWork(CloudSyncWorker.WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
                } else {
                    Timber.tag(TAG).i("cancelDataSyncWorker")
                    // Cancelling a name that has no work does nothing, so repeated null emissions
                    // cause no change.
                    workManager.cancelUniqueWork(CloudSyncWorker.WORK_NAME)
                }
            }
        }
    }

    companion object {
        private const val TAG = "WorkRepository"
    }
}
