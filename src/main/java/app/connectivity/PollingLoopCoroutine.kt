/*
 * Invokes the action repeatedly, discarding its result and pausing 300 ms after each call, until
 * the passed scope is no longer active.
 */
package app.connectivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PollingLoopCoroutine(
    private val action: () -> Any?
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            action.invoke()
            delay(300L)
        }
    }
}
