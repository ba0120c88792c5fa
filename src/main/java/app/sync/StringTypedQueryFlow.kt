/*
 * Picks a per-user flow from the string-typed DAO by queryType and forwards it into the caller's
 * collector; with no user, a single null is emitted instead.
 */
package app.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class StringTypedQueryFlow(
    private val queryType: Int,
    private val repository: DataRepository2,
) {

    suspend fun invoke(collector: FlowCollector<Any?>, userId: Long?) {
        val flow: Flow<Any?> = if (userId == null) {
            // No user: emit a single null
            flowOf(null)
        } else {
            val dao = repository.database.stringTypedDao()
            // A queryType of 0 uses the range query and 1 to 4 each use a single-type query; any
            // other value, including a negative one, falls through to flowType1005.
            when (queryType) {
                // All entries with type 1001..1006
                0 -> dao.flowTypeRange(userId)
                1 -> dao.flowType1003(userId)
                2 -> dao.flowType1001(userId)
                3 -> dao.flowType1002(userId)
                4 -> dao.flowType1006(userId)
                else -> dao.flowType1005(userId)
            }
        }
        collector.emitAll(flow)
    }
}
