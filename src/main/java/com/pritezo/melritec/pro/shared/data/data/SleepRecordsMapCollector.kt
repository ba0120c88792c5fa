/*
 * Forwards each list of sleep entities downstream as SleepRecords using each entity's toModel. A
 * null list stays null.
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.SleepRecord
import com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity
import kotlinx.coroutines.flow.FlowCollector

// Map each upstream entity list to a SleepRecord list
class SleepRecordsMapCollector(
    private val downstream: FlowCollector<List<SleepRecord>?>
) : FlowCollector<List<SleepRecordEntity>?> {

    override suspend fun emit(value: List<SleepRecordEntity>?) {
        // Order is preserved, and an empty list yields an empty list, not null.
        downstream.emit(value?.map { it.toModel() })
    }
}
