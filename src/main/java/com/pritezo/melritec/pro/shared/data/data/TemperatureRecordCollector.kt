/*
 * Wraps a downstream collector of TemperatureRecord lists so it accepts entity lists: each
 * entity's date, avgBody and avgWrist become one model, and a null list is forwarded as null.
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.TemperatureRecord
import com.pritezo.melritec.pro.shared.data.entity.data.TemperatureRecordEntity

import kotlinx.coroutines.flow.FlowCollector

internal class TemperatureRecordCollector(
    private val collector: FlowCollector<List<TemperatureRecord>?>
) : FlowCollector<List<TemperatureRecordEntity>?> {
    override suspend fun emit(value: List<TemperatureRecordEntity>?) {
        collector.emit(value?.map { TemperatureRecord(it.date, it.avgBody, it.avgWrist) })
    }
}
