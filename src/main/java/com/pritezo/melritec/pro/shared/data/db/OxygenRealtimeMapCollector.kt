/*
 * Decodes every upstream string into an OxygenRealtime, emitting exactly one value per input, null
 * when parsing yields nothing or fails.
 */
package com.pritezo.melritec.pro.shared.data.db

import com.pritezo.melritec.pro.model.data.OxygenRealtime

import kotlinx.coroutines.flow.FlowCollector

internal class OxygenRealtimeMapCollector(
    private val collector: FlowCollector<OxygenRealtime?>,
    private val dao: StringTypedDao
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val result = getRealtime(dao.moshi, value, OxygenRealtime::class.java)
        collector.emit(result)
    }
}
