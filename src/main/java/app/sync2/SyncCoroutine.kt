package app.sync2

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * Producer of a user session: opens the session and keeps it until the flow is closed.
 */
class SyncCoroutine(
    val repository: DataSyncManager,
    val timestamp: Long
) : suspend (ProducerScope<UserSession>) -> Unit {

    /**
     * The session is opened once per producer and lives until the producer is cancelled.
     */
    override suspend fun invoke(scope: ProducerScope<UserSession>) {
        val session = UserSessionImpl(repository.context, timestamp, repository.ioDispatcher)
        scope.launch(block = SessionEmitter(scope, session))
        val block = SessionCloseAction(session)
        // Suspends here; the close action runs when the flow is closed or cancelled.
        scope.awaitClose(block)
    }
}
