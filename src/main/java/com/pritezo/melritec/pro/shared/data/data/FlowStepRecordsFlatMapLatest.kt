/*
 * Tracks the current user id and streams that user's step records between start and end, mapped to
 * models; a new id cancels the previous query.
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.StepRecord

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class FlowStepRecordsFlatMapLatest(
    source: Flow<Long?>,
    private val repository: DataRepositoryImpl,
    private val start: Date,
    private val end: Date
) : Flow<List<StepRecord>?> by source.flatMapLatest(
        flatMapLatest@ { userId ->
            if (userId == null) {
                // No user: one null instead of a list.
                flowOf(null)
            }
            else {
                FlowStepRecordsMap(repository.appDatabase.stepDao().flowRecords(userId, start, end))
            }
        }
    )
