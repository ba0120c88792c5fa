/*
 * Runs as a WorkManager coroutine worker that asks the injected device manager's settings feature
 * to update GPS hot-start data, then reports success or retry to WorkManager depending on the
 * exception it gets back. The companion schedules the worker as unique periodic work and cancels
 * it, using one shared work name.
 */
package com.pritezo.melritec.pro.shared.data.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.device2.DeviceManager
import app.device2.DeviceManagerImpl
import androidx.hilt.work.HiltWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import com.pritezo.melritec.sdk.v2.exception.FcGpsHotStartException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx3.await
import timber.log.Timber

@HiltWorker
class GpsHotStartWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted private val workerParams: WorkerParameters,
    private val deviceManager: DeviceManager
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val log = Timber.Forest
        // Timber applies a tag only to the next log call, so this line must stay directly before
        // log.d.
        log.tag("GpsHotStartWorker")
        log.d("doWork")
        // The flag defaults to false when it is absent. executePeriodic sets no input data, so
        // periodic runs always pass false.
        val force = workerParams.inputData.getBoolean("force", false)
        try {
            // await suspends until the RxJava 3 source finishes, so any error it emits is thrown
            // here and reaches the catch.
            deviceManager.settingsFeature.updateGpsHotStart(force).await()
            return Result.success()
        } catch (e: Exception) {
            Timber.Forest.w(e)
            if (e is FcGpsHotStartException) {
                when (e.errorCode) {
                    // Updating, not supported, not necessary and refresh timeout end the work as
                    // success so WorkManager does not schedule a retry; any other failure retries.
                    FcGpsHotStartException.ERROR_UPDATING,
                    FcGpsHotStartException.ERROR_NOT_SUPPORT,
                    FcGpsHotStartException.ERROR_NOT_NECESSARY,
                    FcGpsHotStartException.ERROR_REFRESH_TIMEOUT -> {
                        //不需要重试
                        return Result.success()
                    }
                }
            }
            return Result.retry()
        }
    }

    companion object {
        /**
         * executePeriodic and cancelPeriodic must use the same name, or cancelling would miss the
         * scheduled work.
         */
        private const val NAME_PERIODIC = "GpsHotStartWorkerPeriodic"

        /**
         * Refreshes the watch's GPS data twice a day while a network is available; an existing
         * schedule is kept.
         */
        @JvmStatic
        fun executePeriodic(context: Context) {
            val request = PeriodicWorkRequestBuilder<GpsHotStartWorker>(12L, TimeUnit.HOURS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(NAME_PERIODIC, ExistingPeriodicWorkPolicy.KEEP, request)
        }

        @JvmStatic
        fun cancelPeriodic(context: Context) {
            // Cancelling a name that has no scheduled work does nothing.
            WorkManager.getInstance(context).cancelUniqueWork(NAME_PERIODIC)
        }
    }
}
