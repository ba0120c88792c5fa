/*
 * Turns every upstream JSON string into a TemperatureRealtime via the dao's Moshi adapter,
 * forwarding null downstream whenever the string is null, empty or can't be parsed.
 */
package com.pritezo.melritec.pro.shared.data.db

import com.pritezo.melritec.pro.model.data.TemperatureRealtime
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class TemperatureRealtimeMapCollector(
    private val downstream: FlowCollector<TemperatureRealtime?>,
    private val dao: StringTypedDao
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        val data = try {
            if (value.isNullOrEmpty()) {
                null
            } else {
                dao.moshi.adapter(TemperatureRealtime::class.java).fromJson(value)
            }
        } catch (e: Throwable) {
            // Logging and returning null keeps a malformed value from ending collection.
            Timber.w(e)
            null
        }
        downstream.emit(data)
    }
}
