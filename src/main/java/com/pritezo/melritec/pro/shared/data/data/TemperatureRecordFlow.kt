/*
 * Presents an entity-list flow as a TemperatureRecord-list flow: collecting it collects the source
 * through TemperatureRecordCollector, so each emission is converted in the collector's coroutine
 * as it arrives.
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.TemperatureRecord
import com.pritezo.melritec.pro.shared.data.entity.data.TemperatureRecordEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TemperatureRecordFlow(
    private val source: Flow<List<TemperatureRecordEntity>?>,
) : Flow<List<TemperatureRecord>?> {
    override suspend fun collect(collector: FlowCollector<List<TemperatureRecord>?>) {
        source.collect(TemperatureRecordCollector(collector))
    }
}
