package com.pritezo.melritec.sdk.util

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ObservableRetryDelay constructor(
    private val retryMaxNum: Int,
    private val retryDelay: Long,
    private val predicate: Predicate<Throwable>? = null // The retry conditions
) : Function<Observable<Throwable>, Observable<*>> {

    /**
     * Counts across every resubscription and is never reset, so one instance serves one retry
     * chain only and should not be shared.
     */
    private var retryNum = 0

    override fun apply(attempts: Observable<Throwable>): Observable<*> {
        return attempts.flatMap {
            Timber.tag(TAG).w(it, "retryNum:%d", retryNum)
            // Incremented before the check, so retryMaxNum = 3 allows three delayed retries and
            // the fourth error passes down.
            retryNum++
            if (retryNum <= retryMaxNum) {
                // With no predicate every error is retried; with one, a false result ends retrying
                // at once.
                if (predicate == null || predicate.test(it)) {
                    // When it occurs Error, after a delay point outgoing events
                    Observable.timer(retryDelay, TimeUnit.MILLISECONDS)
                } else {
                    // If the condition fails, convert the current flow to the Error event and pass it down
                    Observable.error<Any>(it)
                }
            } else {
                // Reach the maximum number of retries, causing the current streaming Error event, pass down
                Observable.error<Any>(it)
            }
        }
    }

    companion object {
        const val TAG = "Fc#ObservableRetryDelay"

        /**
         * Retry count is very long maximum, general scene to add a conditional judgment
         * @param retryDelay   Retry delay parameters: Error occurred, a delay in milliseconds
         */
        fun retryAlways(retryDelay: Long): ObservableRetryDelay {
            // Int.MAX_VALUE retries is effectively unbounded; the counter would only overflow
            // after that many errors.
            return ObservableRetryDelay(Int.MAX_VALUE, retryDelay, Predicate { true })
        }
    }
}
