/*
 * Wraps access to Health Connect for one fixed provider package. It reads the SDK status, opens a
 * store page to install the provider, lists the write permissions the app requests, and supplies a
 * client. isSupport, isInstalled and getClient each query the status again on every call, so their
 * answers follow the current install state. getClient returns a client only when the status is
 * SDK_AVAILABLE, and callers must handle null.
 */
package com.pritezo.melritec.pro.function.hc

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.BodyTemperatureRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord

import timber.log.Timber

object HealthConnectUtil {

    private const val providerPackageName = "com.google.android.apps.healthdata"

    /**
     * Anything other than SDK_UNAVAILABLE counts as supported, so a status such as
     * SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED gives true here but false from isInstalled.
     */
    fun isSupport(context: Context): Boolean {
        return getStatus(context) != HealthConnectClient.SDK_UNAVAILABLE
    }

    fun isInstalled(context: Context): Boolean {
        return getStatus(context) == HealthConnectClient.SDK_AVAILABLE
    }

    fun requestInstall(context: Context) {
        // The inner url value is percent-encoded so that its own colon and slashes stay one query
        // parameter inside the outer details URI.
        val uriString = "market://details?id=$providerPackageName&url=healthconnect%3A%2F%2Fonboarding"
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Pinning the package sends the intent to that single app rather than letting the
            // system choose among handlers.
            setPackage("com.android.vending")
            data = Uri.parse(uriString)
            putExtra("overlay", true)
            putExtra("callerId", context.packageName)
        }
        context.startActivity(intent)
    }

    private fun getStatus(context: Context): Int {
        return HealthConnectClient.getSdkStatus(context, providerPackageName)
    }

    /**
     * Write permissions only; nothing here asks to read records. Sleep stages are written inside
     * the sleep session records (connect-client 1.1), so the session grant covers them.
     */
    fun getPermissions(): Set<String> {
        // Each entry is a distinct permission string, so the set holds eight items, one per record
        // type.
        val permissions = setOf(
            HealthPermission.getWritePermission(StepsRecord::class),
            HealthPermission.getWritePermission(DistanceRecord::class),
            HealthPermission.getWritePermission(ActiveCaloriesBurnedRecord::class),
            HealthPermission.getWritePermission(SleepSessionRecord::class),
            HealthPermission.getWritePermission(HeartRateRecord::class),
            HealthPermission.getWritePermission(BloodPressureRecord::class),
            HealthPermission.getWritePermission(OxygenSaturationRecord::class),
            HealthPermission.getWritePermission(BodyTemperatureRecord::class),
        )
        return permissions
    }

    /**
     * Returns null in two cases: when the status is not available, and when getOrCreate throws. In
     * the second case the exception is only logged.
     */
    fun getClient(context: Context): HealthConnectClient? {
        if (getStatus(context) == HealthConnectClient.SDK_AVAILABLE) {
            try {
               return HealthConnectClient.getOrCreate(context, providerPackageName)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
        return null
    }
}
