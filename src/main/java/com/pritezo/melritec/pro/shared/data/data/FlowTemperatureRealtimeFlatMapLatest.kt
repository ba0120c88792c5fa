/*
 * Tracks the current user id and streams that user's realtime temperature value from the DAO,
 * typed Any?, dropping the previous user's flow whenever the id changes.
 */
package com.pritezo.melritec.pro.shared.data.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/*************************************Temperature*************************************/

class FlowTemperatureRealtimeFlatMapLatest(
    source: Flow<Long?>,
    private val repository: DataRepositoryImpl
) : Flow<Any?> by source.flatMapLatest(
        flatMapLatest@ { userId ->
            if (userId == null) {
                // No user emits one null.
                return@flatMapLatest flowOf(null)
            }
            else {
                return@flatMapLatest repository.appDatabase.stringTypedDao().flowTemperatureRealtime(userId)
            }
        }
    )
