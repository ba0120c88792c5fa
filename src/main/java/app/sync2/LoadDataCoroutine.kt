/*
 * Maps each preferences snapshot of the settings data store through readUser and runs
 * UserFlowObserver on each. It shares the result as a StateFlow in the settings' application scope
 * and suspends until the first value arrives.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class LoadDataCoroutine(
    val settings: SettingsStore
) : suspend (CoroutineScope) -> StateFlow<Any?> {

    override suspend fun invoke(scope: CoroutineScope): StateFlow<Any?> {
        val flow = settings.dataStore(settings.context).data.map { settings.readUser(it) }
        val block = UserFlowObserver()
        return flow.onEach(block).stateIn(settings.applicationScope)
    }
}
