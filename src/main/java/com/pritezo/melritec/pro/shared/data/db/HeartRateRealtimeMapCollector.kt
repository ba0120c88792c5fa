/*
 * Parses each incoming string as HeartRateRealtime and emits the result once, passing null when
 * the text is missing or not valid JSON.
 */
package com.pritezo.melritec.pro.shared.data.db

import com.pritezo.melritec.pro.model.data.HeartRateRealtime

import kotlinx.coroutines.flow.FlowCollector

internal class HeartRateRealtimeMapCollector(
    private val collector: FlowCollector<HeartRateRealtime?>,
    private val dao: StringTypedDao
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val result = getRealtime(dao.moshi, value, HeartRateRealtime::class.java)
        collector.emit(result)
    }
}
