/*
 * Synchronous base operation: invoke runs execute on the caller's thread, logs any Exception at
 * debug level, and rethrows it unchanged.
 */
package com.pritezo.melritec.pro.shared.domain

import timber.log.Timber

abstract class NormalUseCase<in P, out R> {

    operator fun invoke(params: P): R {
        try {
            return execute(params)
        } catch (e: Exception) {
            Timber.tag(javaClass.simpleName).d(e)
            throw e
        }
    }

    protected abstract fun execute(params: P): R
}
