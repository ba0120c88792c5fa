package com.pritezo.melritec.pro.shared.data.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.device2.DeviceManager
import app.device2.DeviceManagerImpl
import errors.DeviceException
import kotlinx.coroutines.rx3.await
import logging.LogHolder

class GpsHotStartWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    private val deviceManager: DeviceManager
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val log = LogHolder.tree
        log.tag("GpsHotStartWorker")
        log.d("doWork")
        // Defaults to false when the caller passed no "force" input.
        val force = workerParams.inputData.getBoolean("force", false)
        try {
            (deviceManager as DeviceManagerImpl).features.gpsHotStart.start(force).await()
            return Result.success()
        } catch (e: Exception) {
            LogHolder.tree.w(e)
            if (e is DeviceException) {
                when (e.errorCode) {
                    // DeviceException codes 1, 2, 3 and 9 end the work as success so WorkManager
                    // does not schedule a retry; any other failure returns retry.
                    1, 2, 3, 9 -> {
                        //不需要重试
                        return Result.success()
                    }
                }
            }
            return Result.retry()
        }
    }
}
