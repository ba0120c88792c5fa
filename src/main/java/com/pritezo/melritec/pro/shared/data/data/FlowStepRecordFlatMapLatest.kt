/*
 * Tracks the current user id and streams that user's step record for one fixed date, cancelling
 * the previous DAO flow whenever a new id arrives.
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/*************************************Step*************************************/

class FlowStepRecordFlatMapLatest(
    source: Flow<Long?>,
    private val repository: DataRepositoryImpl,
    private val date: Date,
) : Flow<StepRecordEntity?> by source.flatMapLatest(
        flatMapLatest@ { userId ->
            if (userId == null) {
                // No user yields one null, not an empty flow.
                return@flatMapLatest flowOf(null)
            }
            else {
                return@flatMapLatest repository.appDatabase.stepDao().flowRecord(userId, date)
            }
        }
    )
