/*
 * Suspending base operation: invoke runs execute on the injected dispatcher, logs any Exception at
 * debug level under the subclass's name, and rethrows it.
 */
package com.pritezo.melritec.pro.shared.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class UseCase<in P, out R>(
    private val coroutineDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(params: P): R {
        return try {
            return withContext(coroutineDispatcher) {
                execute(params)
            }
        } catch (e: Exception) {
            Timber.tag(javaClass.simpleName).d(e)
            throw e
        }
    }

    protected abstract suspend fun execute(params: P): R
}
