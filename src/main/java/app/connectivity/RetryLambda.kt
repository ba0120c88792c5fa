/*
 * Reloads contacts through the tracker: it emits a loading state, waits if asked, then emits
 * either a success state with the loaded payload or, after logging the failure, an error state.
 */
package app.connectivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tracking.AnalyticsTracker
import app.flow2.ContactsErrorState
import app.flow2.ContactsLoadingState
import app.flow2.ContactsSuccessState
import timber.log.Timber

class RetryLambda(
    private val owner: AnalyticsTracker,
    private val delayMillis: Long
) {
    suspend operator fun CoroutineScope.invoke() {
        owner.collector.emit(ContactsLoadingState(null))
        // A delay of zero or less skips the pause, so loading starts right after the loading
        // state.
        if (delayMillis > 0) delay(delayMillis)
        runCatching { owner.loadContacts() }
            .onSuccess { payload -> owner.collector.emit(ContactsSuccessState(payload)) }
            .onFailure { throwable ->
                Timber.Forest.e(throwable)
                owner.collector.emit(
                    ContactsErrorState(throwable, null)
                )
            }
    }
}
