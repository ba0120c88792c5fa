/*
 * A periodic WorkManager job that checks the app's notification listener services. Each run first
 * checks whether notification access is granted. It then lists the listener services the package
 * declares, and for each one the system is not running it asks NotificationListenerServiceUtil to
 * toggle it. execute schedules the job under a unique name, so repeated calls leave a single
 * schedule in place.
 */
package com.pritezo.melritec.pro.function

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.service.notification.NotificationListenerService
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pritezo.melritec.sdk.v2.utils.notification.NotificationListenerServiceUtil
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Keeps the notification listener (NLS) bound: while the user has granted the app notification
 * access but the system no longer runs the app's listener service, the service component is
 * toggled so the system binds it again. Scheduled by CoreMonitor.
 */
class NLSWorker(
    context: Context,
    workerParams: WorkerParameters,
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val context = applicationContext
        // Without access there is nothing to rebind; returning success keeps the periodic schedule
        // and causes no retries.
        if (!NotificationListenerServiceUtil.isEnabled(context)) {
            Timber.tag(TAG).i("notification access not granted")
            return Result.success()
        }
        for (clazz in listenerServices(context)) {
            if (NotificationListenerServiceUtil.isRunning(context, clazz)) {
                Timber.tag(TAG).i("running:%s", clazz.name)
            } else {
                Timber.tag(TAG).i("toggleRunning:%s", clazz.name)
                NotificationListenerServiceUtil.toggleRunning(context, clazz)
            }
        }
        return Result.success()
    }

    /**
     * The notification listener services that the app's manifest declares.
     */
    private fun listenerServices(context: Context): List<Class<out NotificationListenerService>> {
        // Matches only this package's services that handle the notification listener interface.
        val intent = Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(context.packageName)
        // GET_DISABLED_COMPONENTS also returns a service whose component is currently disabled.
        val services = context.packageManager.queryIntentServices(intent, PackageManager.GET_DISABLED_COMPONENTS)
        return services.mapNotNull {
            try {
                // A name that cannot be loaded, or that is not a NotificationListenerService
                // subclass, throws; it is logged and left out.
                Class.forName(it.serviceInfo.name).asSubclass(NotificationListenerService::class.java)
            } catch (e: Exception) {
                Timber.tag(TAG).w(e)
                null
            }
        }
    }

    companion object {
        private const val TAG = "NLSWorker"
        private const val NAME_PERIODIC = "NLSWorkerPeriodic"

        /**
         * Checks the listener every 15 minutes (WorkManager's shortest period); an existing
         * schedule is kept.
         */
        @JvmStatic
        fun execute(context: Context) {
            val request = PeriodicWorkRequestBuilder<NLSWorker>(15L, TimeUnit.MINUTES).build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(NAME_PERIODIC, ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}
