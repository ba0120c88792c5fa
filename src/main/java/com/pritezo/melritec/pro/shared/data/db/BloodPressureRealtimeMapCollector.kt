/*
 * Decodes each upstream JSON string into a BloodPressureRealtime and forwards it, so null, empty
 * or unparsable text reaches downstream as null.
 */
package com.pritezo.melritec.pro.shared.data.db

import com.pritezo.melritec.pro.model.data.BloodPressureRealtime

import kotlinx.coroutines.flow.FlowCollector

internal class BloodPressureRealtimeMapCollector(
    private val collector: FlowCollector<BloodPressureRealtime?>,
    private val dao: StringTypedDao
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val result = getRealtime(dao.moshi, value, BloodPressureRealtime::class.java)
        collector.emit(result)
    }
}
