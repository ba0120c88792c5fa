/*
 * Turns the settings user flow into a StateFlow of sessions. Equal consecutive users are dropped,
 * each new one goes to SessionTransform, and SessionStateObserver sees every session before it is
 * shared in the manager's application scope.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class ObserveDataCoroutine(
    val settings: SettingsStore,
    val repository: DataSyncManager
) : suspend (CoroutineScope) -> StateFlow<UserSession?> {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope): StateFlow<UserSession?> {
        val flow = settings.userFlow
        val distinctUntilChanged = flow.distinctUntilChanged { old, new -> old == new }
        // transformLatest cancels the block still running for the previous user as soon as a
        // different user arrives.
        val sessions = distinctUntilChanged.transformLatest(SessionTransform(repository))
        return sessions.onEach(SessionStateObserver()).stateIn(repository.applicationScope)
    }
}
