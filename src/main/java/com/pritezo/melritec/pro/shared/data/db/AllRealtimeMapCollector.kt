/*
 * Combines each list of stored typed entities into one realtime snapshot, decoding every entity's
 * JSON text with the DAO's Moshi instance through getRealtime. Each upstream list yields exactly
 * one downstream emission.
 */
package com.pritezo.melritec.pro.shared.data.db

import com.squareup.moshi.Moshi
import com.pritezo.melritec.pro.model.data.AllRealtime
import com.pritezo.melritec.pro.model.data.BloodPressureRealtime
import com.pritezo.melritec.pro.model.data.HeartRateRealtime
import com.pritezo.melritec.pro.model.data.OxygenRealtime
import com.pritezo.melritec.pro.model.data.PressureRealtime
import com.pritezo.melritec.pro.model.data.TemperatureRealtime
import com.pritezo.melritec.pro.shared.data.entity.StringTypedEntity

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

/**
 * Parses [data] as JSON of [clazz]. Returns null for null or empty data, and logs and returns null on failure.
 */
internal fun <T> getRealtime(moshi: Moshi, data: String?, clazz: Class<T>): T? {
    // runCatching also covers the adapter lookup, so a class Moshi cannot adapt gives null just as
    // malformed JSON does.
    return runCatching {
        if (data.isNullOrEmpty()) null else moshi.adapter(clazz).fromJson(data)
    }.onFailure { Timber.w(it) }.getOrNull()
}

internal class AllRealtimeMapCollector(
    private val collector: FlowCollector<AllRealtime?>,
    private val dao: StringTypedDao
) : FlowCollector<List<StringTypedEntity>?> {
    override suspend fun emit(value: List<StringTypedEntity>?) {
        val moshi = dao.moshi
        // A null or empty list emits null, but any non-empty list emits an AllRealtime, even one
        // whose five fields are all null.
        val map = value?.takeIf { it.isNotEmpty() }?.let { list ->
            var heartRate: HeartRateRealtime? = null
            var oxygen: OxygenRealtime? = null
            var bloodPressure: BloodPressureRealtime? = null
            var temperature: TemperatureRealtime? = null
            var pressure: PressureRealtime? = null
            // When two entities share a type, the later one wins, even if its parse fails and
            // overwrites an earlier value with null.
            for (item in list) {
                val data = item.data
                // Entity type codes of the stored realtime records
                when (item.type) {
                    StringTypedEntity.REALTIME_HEART_RATE ->
                        heartRate = getRealtime(moshi, data, HeartRateRealtime::class.java)
                    StringTypedEntity.REALTIME_OXYGEN ->
                        oxygen = getRealtime(moshi, data, OxygenRealtime::class.java)
                    StringTypedEntity.REALTIME_BLOOD_PRESSURE ->
                        bloodPressure = getRealtime(moshi, data, BloodPressureRealtime::class.java)
                    StringTypedEntity.REALTIME_TEMPERATURE ->
                        temperature = getRealtime(moshi, data, TemperatureRealtime::class.java)
                    StringTypedEntity.REALTIME_PRESSURE ->
                        pressure = getRealtime(moshi, data, PressureRealtime::class.java)
                }
            }
            // The arguments are positional, so this order must match AllRealtime's parameter
            // order.
            AllRealtime(heartRate, oxygen, bloodPressure, temperature, pressure)
        }
        collector.emit(map)
    }
}
