/*
 * Feeds every user value from the store's flow into an AuthedUserWaiter; returning Nothing, invoke
 * ends only by cancellation or exception.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope

class DataFlowCoroutine(
    val store: SettingsStore,
    val deviceId: Long?
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val waiter = AuthedUserWaiter(deviceId, scope)
        val flow = store.userFlow
        flow.collect(waiter)
    }
}
