package com.pritezo.melritec.pro.shared.data.storage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import timber.log.Timber

/**
 * Suspends until the authed user id equals userId; returns only through cancellation of the
 * receiver scope, so callers must launch it in a scope they expect to end.
 */
internal suspend fun CoroutineScope.awaitAuthedUserId(
    storage: GlobalStorageImpl,
    userId: Long,
) {
    // Cancels the surrounding scope once the authed user id matches the awaited one
    storage.flowAuthedUserId.collect { local ->
        Timber.tag("globalStorage").i("awaitAuthedUserId:$local")
        if (local == userId) {
            // Collect never completes on its own, so cancelling the scope is the only exit; the
            // wait ends at the first matching emission.
            cancel()
        }
    }
}
