/*
 * Tracks the current user id and streams that user's temperature records between start and end
 * through TemperatureRecordFlow, cancelling the previous query when the id changes.
 */
package com.pritezo.melritec.pro.shared.data.data

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class FlowTemperatureRecordsFlatMapLatest(
    source: Flow<Long?>,
    private val repository: DataRepositoryImpl,
    private val start: Date,
    private val end: Date
) : Flow<List<*>?> by source.flatMapLatest(
        flatMapLatest@ { userId ->
            if (userId == null) {
                // No user yields one null.
                flowOf(null)
            }
            else {
                TemperatureRecordFlow(repository.appDatabase.temperatureDao().flowRecords(userId, start, end))
            }

        },
    )
