/*
 * Helpers for the app's notification listener: checking whether a package has listener access,
 * checking whether a listener class is running with bound clients, opening the listener access
 * settings screen, and making the system reconnect the listener by rebinding it or toggling its
 * component. The object keeps no state, and each call works only from the Context it is given.
 */
package com.pritezo.melritec.sdk.v2.utils.notification

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.service.notification.NotificationListenerService
import androidx.core.app.NotificationManagerCompat
import timber.log.Timber

object NotificationListenerServiceUtil {

    /**
     * Return whether Notification Service is enabled.
     */
    fun isEnabled(context: Context, packageName: String? = null): Boolean {
        // A null packageName falls back to the caller's own package.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(packageName ?: context.packageName)
    }

    @Suppress("DEPRECATION")
    fun isRunning(context: Context, clazz: Class<out NotificationListenerService>): Boolean {
        val pkg = context.packageName
        val cls = clazz.name
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE puts no cap on how many running services are returned.
        val runningService = am.getRunningServices(Int.MAX_VALUE)
        try {
            for (rs in runningService) {
                // The match needs the process name to equal the package name, so a listener
                // running in a differently named process is not found.
                if (cls == rs.service.className && rs.process == pkg) {
                    // The first match decides, and a matching service with zero bound clients
                    // counts as not running.
                    return rs.clientCount != 0
                }
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
        return false
    }

    /**
     * Asks the system to rebind the listener service. Does nothing below API 24.
     */
    fun requestRebind(context: Context, clazz: Class<out NotificationListenerService>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationListenerService.requestRebind(ComponentName(context, clazz))
        }
    }

    fun toSettings(context: Context) {
        try {
            // Below API 22 the constant is unavailable, so the raw action string is used.
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            } else {
                Intent("android.settings.NOTIFICATION_LISTENER_SETTINGS")
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    fun toggleRunning(context: Context, clazz: Class<out NotificationListenerService>) {
        val pm = context.packageManager
        // Disabling and then enabling, in that order, leaves the component enabled, and
        // DONT_KILL_APP keeps the app process alive.
        pm.setComponentEnabledSetting(ComponentName(context, clazz), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
        pm.setComponentEnabledSetting(ComponentName(context, clazz), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
    }
}
