/*
 * Holds the arguments for one sport-goal sync until run() passes them unchanged to the repository.
 */
package app.sync

import com.pritezo.melritec.pro.shared.data.entity.data.SportGoalCache

class SportGoalSyncAction(
    private val repository: SportRepository,
    private val syncDataType: Long,
    private val sportGoalCache: SportGoalCache,
    private val updateTime: Long,
) {

    suspend fun run() {
        repository.syncSportGoals(syncDataType, sportGoalCache, updateTime)
    }
}
