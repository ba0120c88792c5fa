/*
 * Suspend callable that streams sport goals for one sport type into a collector. Without a user id
 * it emits a single default SportGoal; otherwise it wraps the DAO's goal query in
 * ConfigFlowBuilder and CacheFlow, keyed by user and auth time, and forwards every value.
 */
package app.sync

import app.data.dao.ConfigFlowBuilder
import com.pritezo.melritec.pro.model.data.SportGoal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class SportGoalFlowLambda(
    private val sportType: Int,
    private val repository: DataRepository2
) : suspend (FlowCollector<SportGoal>, Long?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SportGoal>, userId: Long?) {
        val goalFlow: Flow<SportGoal> = if (userId == null) {
            flowOf(SportGoal(sportType))
        } else {
            // The auth time falls back to 0 when TimeUtils reports the user id as invalid.
            val authTime = if (TimeUtils.isInvalid(userId)) 0L else DbUtil.getAuthTime(repository.userHolder, userId)
            val sportGoalDao = repository.database.getSportGoalDao()
            val configFlow = ConfigFlowBuilder(sportGoalDao.getSportGoal(2003, userId), sportGoalDao, 5)
            CacheFlow(configFlow, userId, authTime, repository, sportType)
        }
        collector.emitAll(goalFlow)
    }
}
