/*
 * Converts each single, possibly null sleep entity into a SleepRecord for one fixed date.
 * SleepRecordMapFlow wraps every downstream collector with it.
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.SleepRecord
import com.pritezo.melritec.pro.shared.data.entity.data.SleepRecordEntity
import com.pritezo.melritec.pro.shared.data.entity.data.toModel
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

class SleepRecordMapCollector(
    private val downstream: FlowCollector<SleepRecord>,
    private val date: Date
) : FlowCollector<SleepRecordEntity?> {

    override suspend fun emit(value: SleepRecordEntity?) {
        // Unlike the list collectors, this does not forward null. toModel is called on the
        // nullable entity with the date, so downstream receives a non-null SleepRecord.
        downstream.emit(value.toModel(date))
    }
}
