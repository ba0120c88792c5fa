/*
 * Wraps launch so that a failure in a fire-and-forget block is logged as a Timber warning and ends
 * only the Job that this call returns.
 */
package com.pritezo.melritec.pro.shared.utils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Launches the block in this scope and logs any error it throws instead of handing it to the
 * scope, so a failed fire-and-forget call does not cancel the scope or crash the app.
 * Cancellation is passed on as usual.
 */
fun CoroutineScope.launchWithLog(block: suspend CoroutineScope.() -> Unit): Job {
    return launch {
        try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so the Job still ends as cancelled, because the Throwable branch below
            // would otherwise swallow the cancellation.
            throw e
        } catch (e: Throwable) {
            Timber.w(e)
        }
    }
}
