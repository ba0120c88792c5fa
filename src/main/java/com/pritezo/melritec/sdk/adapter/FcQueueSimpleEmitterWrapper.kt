/*
 * Forwards each inner value unchanged to the outer emitter, for streams whose inner and outer
 * types match.
 */
package com.pritezo.melritec.sdk.adapter

import com.pritezo.melritec.sdk.semaphore.FcReleaseSemaphore
import io.reactivex.rxjava3.core.ObservableEmitter

internal class FcQueueSimpleEmitterWrapper<T : Any>(
    emitter: ObservableEmitter<T>,
    semaphore: FcReleaseSemaphore
) : FcQueueBaseEmitterWrapper<T, T>(
    emitter, semaphore
) {
    override fun onNext(t: T) {
        emitter.onNext(t)
    }
}
