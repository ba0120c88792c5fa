/*
 * Implements the health writer through a Google Fit writer bound to the last signed-in Google
 * account. start creates that delegate only when the account holds the required Fit options, and
 * stop clears it. Only steps, heart rate and sleep are supported, and their permission checks just
 * test whether the delegate exists. Blood pressure, oxygen and temperature always report no
 * permission and throw if written.
 */
package com.pritezo.melritec.pro.shared.data.hc

import android.content.Context

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.pritezo.melritec.pro.model.data.BloodPressureItem
import com.pritezo.melritec.pro.model.data.HealthConnectStep
import com.pritezo.melritec.pro.model.data.HeartRateItem
import com.pritezo.melritec.pro.model.data.OxygenItem
import com.pritezo.melritec.pro.model.data.SleepRecord
import com.pritezo.melritec.pro.model.data.TemperatureItem
import com.pritezo.melritec.pro.shared.utils.GoogleFitHelper
import com.pritezo.melritec.pro.shared.utils.GoogleFitWriter

import timber.log.Timber

class HealthConnectWriterCompat : HealthConnectWriter {

    /**
     * Non-null only between a successful start and the next stop or failed start.
     */
    private var delegate: GoogleFitWriter? = null

    override suspend fun start(context: Context): Boolean {
        try {
            val googleSignInAccount = GoogleSignIn.getLastSignedInAccount(context)
            delegate = if (googleSignInAccount != null && GoogleSignIn.hasPermissions(googleSignInAccount, GoogleFitHelper.requiredOptions())) {
                GoogleFitWriter(context, googleSignInAccount)
            } else {
                null
            }
        } catch (e: Exception) {
            // Any failure in the account lookup or writer creation leaves the writer unstarted and
            // is only logged.
            delegate = null
            Timber.w(e)
        }
        return delegate != null
    }

    override suspend fun stop() {
        delegate = null
    }

    override suspend fun hasStepPermission() = delegate != null

    override suspend fun hasHeartRatePermission() = delegate != null

    override suspend fun hasBloodPressurePermission() = false

    override suspend fun hasOxygenPermission() = false

    override suspend fun hasTemperaturePermission() = false

    override suspend fun hasSleepPermission() = delegate != null

    override suspend fun writeStep(items: List<HealthConnectStep>) {
        // Requires a successful start first; with a null delegate the non-null assertion throws
        // NullPointerException.
        delegate!!.writeStep(items)
    }

    override suspend fun writeHeartRate(items: List<HeartRateItem>) {
        delegate!!.writeHeartRate(items)
    }

    override suspend fun writeBloodPressure(items: List<BloodPressureItem>) {
        throw UnsupportedOperationException()
    }

    override suspend fun writeOxygen(items: List<OxygenItem>) {
        throw UnsupportedOperationException()
    }

    override suspend fun writeTemperature(items: List<TemperatureItem>) {
        throw UnsupportedOperationException()
    }

    override suspend fun writeSleep(records: List<SleepRecord>, firstUpdated: Boolean) {
        // firstUpdated is not passed on; the delegate receives only the records.
        delegate!!.writeSleep(records)
    }

    /**
     * Reports support even before start, so readiness must come from start or the permission
     * checks.
     */
    override val isSupport: Boolean
        get() = true
}
