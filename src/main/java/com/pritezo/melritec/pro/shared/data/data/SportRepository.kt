/*
 * Declares the contract for sport data: paged per-user history, observed totals and goals, goal
 * saving, and suspending lookup of one record by id.
 */
package com.pritezo.melritec.pro.shared.data.data

import androidx.paging.Pager
import com.pritezo.melritec.pro.model.data.SportGoal
import com.pritezo.melritec.pro.model.data.SportRecord
import com.pritezo.melritec.pro.model.data.SportTotal
import kotlinx.coroutines.flow.Flow
import java.util.UUID

interface SportRepository {

    /**
     * Returns the Pager itself, so callers collect its flow themselves.
     */
    fun historyPager(userId: Long): Pager<Int, SportRecord>

    fun flowTotal(): Flow<SportTotal>

    fun flowGoal(sportType: Int): Flow<SportGoal>

    suspend fun setGoal(goal: SportGoal)

    suspend fun requestDetail(sportId: UUID): SportRecord
}
