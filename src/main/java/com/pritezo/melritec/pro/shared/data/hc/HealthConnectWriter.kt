/*
 * Writes step, heart rate, blood pressure, oxygen, temperature and sleep records to an external
 * health store. Callers run start first, check the matching permission before each write, and call
 * stop to release the writer. isSupport reports whether writing is available at all.
 */
package com.pritezo.melritec.pro.shared.data.hc

import android.content.Context

import com.pritezo.melritec.pro.model.data.BloodPressureItem
import com.pritezo.melritec.pro.model.data.HealthConnectStep
import com.pritezo.melritec.pro.model.data.HeartRateItem
import com.pritezo.melritec.pro.model.data.OxygenItem
import com.pritezo.melritec.pro.model.data.SleepRecord
import com.pritezo.melritec.pro.model.data.TemperatureItem

interface HealthConnectWriter {

    val isSupport: Boolean

    /**
     * The Boolean result reports whether startup succeeded.
     */
    suspend fun start(context: Context): Boolean
    suspend fun stop()

    /**
     * There is one permission check per data type, so callers can skip the types the store
     * refuses.
     */
    suspend fun hasStepPermission(): Boolean
    suspend fun hasHeartRatePermission(): Boolean
    suspend fun hasBloodPressurePermission(): Boolean
    suspend fun hasOxygenPermission(): Boolean
    suspend fun hasTemperaturePermission(): Boolean
    suspend fun hasSleepPermission(): Boolean

    suspend fun writeStep(items: List<HealthConnectStep>)

    suspend fun writeHeartRate(items: List<HeartRateItem>)

    suspend fun writeBloodPressure(items: List<BloodPressureItem>)

    suspend fun writeOxygen(items: List<OxygenItem>)

    suspend fun writeTemperature(items: List<TemperatureItem>)

    /**
     * 写入睡眠记录
     */
    suspend fun writeSleep(records: List<SleepRecord>, firstUpdated: Boolean = false)
}
