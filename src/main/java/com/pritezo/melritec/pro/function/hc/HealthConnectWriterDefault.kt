/*
 * Implements HealthConnectWriter as a no-op. Start, every permission check and isSupport all
 * report false, while stop and every write return without touching their arguments. Callers
 * therefore see Health Connect as unsupported and unpermitted, and no data ever leaves the app
 * through this writer.
 */
package com.pritezo.melritec.pro.function.hc

import android.content.Context

import com.pritezo.melritec.pro.model.data.BloodPressureItem
import com.pritezo.melritec.pro.model.data.HealthConnectStep
import com.pritezo.melritec.pro.model.data.HeartRateItem
import com.pritezo.melritec.pro.model.data.OxygenItem
import com.pritezo.melritec.pro.model.data.SleepRecord
import com.pritezo.melritec.pro.model.data.TemperatureItem
import com.pritezo.melritec.pro.shared.data.hc.HealthConnectWriter

class HealthConnectWriterDefault : HealthConnectWriter {

    /**
     * Always false whatever context is passed, so it never reports a successful start.
     */
    override suspend fun start(context: Context): Boolean {
        return false
    }

    override suspend fun stop() {
        return
    }

    override suspend fun hasStepPermission(): Boolean {
        return false
    }

    override suspend fun hasHeartRatePermission(): Boolean {
        return false
    }

    override suspend fun hasBloodPressurePermission(): Boolean {
        return false
    }

    override suspend fun hasOxygenPermission(): Boolean {
        return false
    }

    override suspend fun hasTemperaturePermission(): Boolean {
        return false
    }

    override suspend fun hasSleepPermission(): Boolean {
        return false
    }

    /**
     * Fixed at false, unlike HealthConnectUtil.isSupport, which checks the device.
     */
    override val isSupport: Boolean
        get() = false

    override suspend fun writeStep(items: List<HealthConnectStep>) {
        return
    }

    override suspend fun writeHeartRate(items: List<HeartRateItem>) {
        return
    }

    override suspend fun writeBloodPressure(items: List<BloodPressureItem>) {
        return
    }

    override suspend fun writeOxygen(items: List<OxygenItem>) {
        return
    }

    override suspend fun writeTemperature(items: List<TemperatureItem>) {
        return
    }

    /**
     * Both the records and the firstUpdated flag are ignored, so even a first sync writes nothing.
     */
    override suspend fun writeSleep(records: List<SleepRecord>, firstUpdated: Boolean) {
        return
    }
}
