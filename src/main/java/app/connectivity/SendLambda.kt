/*
 * Emits the idle state to the tracker's collector when invoked in a coroutine scope.
 */
package app.connectivity

import kotlinx.coroutines.CoroutineScope
import tracking.AnalyticsTracker
import contacts.IdleState

class SendLambda(private val owner: AnalyticsTracker) {
    suspend operator fun CoroutineScope.invoke() {
        owner.collector.emit(IdleState)
    }
}
