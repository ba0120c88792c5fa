/*
 * Turns a flow of nullable sleep entities into a flow of SleepRecord. The date given at
 * construction is handed to every SleepRecordMapCollector it creates.
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.SleepRecord
import com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

// Map the upstream value to downstream
class SleepRecordMapFlow(
    private val upstream: Flow<SleepRecordEntity?>,
    private val date: Date
) : Flow<SleepRecord> {

    override suspend fun collect(downstream: FlowCollector<SleepRecord>) {
        // A new collector is made per collect call. Emissions are converted one at a time, in
        // upstream order.
        upstream.collect(SleepRecordMapCollector(downstream, date))
    }
}
