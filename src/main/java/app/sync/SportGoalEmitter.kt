/*
 * Maps a cached goal record to one SportGoal for sportType and emits it downstream, re-syncing in
 * the background when the cache is missing or stale.
 */
package app.sync

import app.jsbridge.TimeUtils
import com.pritezo.melritec.pro.model.data.SportGoal
import com.pritezo.melritec.pro.shared.data.entity.data.SportGoalCache
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SportGoalEmitter(
    private val downstream: FlowCollector<Any>,
    private val userId: Long?,
    private val timestamp: Long,
    private val owner: SportRepository,
    private val sportType: Int) : FlowCollector<SportGoalCache?> {
    override suspend fun emit(sportGoalCache: SportGoalCache?) {
        if (!TimeUtils.isInvalidUserId(userId)) {
            // Stale means syncSuccessTime differs from timestamp; launch returns at once, so emit
            // does not wait for the sync.
            if (sportGoalCache == null || sportGoalCache.syncSuccessTime != timestamp) {
                owner.applicationScope.launch {
                    // Re-sync the cached goals in the background
                    owner.syncSportGoals(userId, sportGoalCache, timestamp)
                }
            }
        }
        // With no cache, no goals or no match, a default SportGoal for the type is sent.
        val goal: SportGoal = sportGoalCache?.goals?.firstOrNull { this.sportType == it.sportType }
                ?: SportGoal(this.sportType)
        downstream.emit(goal)
    }
}
