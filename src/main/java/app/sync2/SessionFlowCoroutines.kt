package app.sync2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Emits the stored status of the session while it belongs to [userId], otherwise 0.
 */
class SessionStatusFlowCoroutine(
    val userId: Long
) : suspend (FlowCollector<Int>, UserSession?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Int>, session: UserSession?) {
        // Only a session of the same user is read; any other session, or none, yields a single 0.
        val flow = if (session != null && session.userId == userId) {
            // This keeps emitting on every store change until cancelled, using 0 while the key is
            // absent.
            session.dataStore(session.context).data.map { it[UserSessionImpl.STATE_KEY_STATUS] ?: 0 }
        } else {
            flowOf(0)
        }
        collector.emitAll(flow)
    }
}

/**
 * Emits the stored last sync value of the session while it belongs to [userId], otherwise 0.
 */
class SessionLastSyncFlowCoroutine(
    val userId: Long
) : suspend (FlowCollector<Long>, UserSession?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Long>, session: UserSession?) {
        val flow = if (session != null && session.userId == userId) {
            // A missing last sync key reads as 0, the same value used when the session is not this
            // user's.
            session.dataStore(session.context).data.map { it[UserSessionImpl.STATE_KEY_LAST_SYNC] ?: 0L }
        } else {
            flowOf(0L)
        }
        collector.emitAll(flow)
    }
}

/**
 * Emits the stored error value of the session while it belongs to [userId], otherwise null.
 */
class SessionErrorFlowCoroutine(
    val userId: Long
) : suspend (FlowCollector<Int?>, UserSession?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Int?>, session: UserSession?) {
        val flow = if (session != null && session.userId == userId) {
            // A missing key passes on null, so "no error" and "no session" look the same
            // downstream.
            session.dataStore(session.context).data.map { it[UserSessionImpl.STATE_KEY_ERROR] }
        } else {
            flowOf(null)
        }
        collector.emitAll(flow)
    }
}
