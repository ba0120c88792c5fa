/*
 * Exposes the current exercise goal as a state flow, with per-user changes and time-error
 * adjustment, on top of syncable repository behavior.
 */
package com.pritezo.melritec.pro.shared.data.config

import com.pritezo.melritec.pro.model.config.ExerciseGoal
import kotlinx.coroutines.flow.StateFlow

interface ExerciseGoalRepository : SyncableDataRepository {
    val flowCurrent: StateFlow<ExerciseGoal>
    fun adjustTimeError(userId: Long)
    fun modify(userId: Long, config: ExerciseGoal)
}
