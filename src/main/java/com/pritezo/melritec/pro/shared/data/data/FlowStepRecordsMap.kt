/*
 * Maps each emitted entity list to models one by one; a null list stays null and an empty list
 * becomes empty.
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.StepRecord
import com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity
import com.pritezo.melritec.pro.shared.data.entity.data.toModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FlowStepRecordsMap(private val source: Flow<List<StepRecordEntity>?>) : Flow<List<StepRecord>?> by source.map({ list ->
    list?.map { it.toModel() }
})
