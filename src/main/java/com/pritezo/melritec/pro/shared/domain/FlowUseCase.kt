/*
 * Base for operations that return a Flow: invoke wraps the flow from execute, logs any upstream
 * error at debug level under the subclass's name, then rethrows it, and moves upstream work onto
 * the given dispatcher.
 */
package com.pritezo.melritec.pro.shared.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

abstract class FlowUseCase<out P, R>(
    private val coroutineDispatcher: CoroutineDispatcher
) {
    operator fun invoke(params: @UnsafeVariance P): Flow<R> {
        return execute(params)
            .catch {
                Timber.tag(javaClass.simpleName).d(it)
                // Rethrowing passes the error on to the collector, so catch here only logs and
                // never swallows it.
                throw it
            }
            .flowOn(coroutineDispatcher)
    }

    protected abstract fun execute(params: @UnsafeVariance P): Flow<R>
}
