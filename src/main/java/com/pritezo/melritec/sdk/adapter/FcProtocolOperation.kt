/*
 * Adds the protocol queue as a third argument to operation runs. The two-argument entry point
 * inherited from the base is final and throws, so subclasses must implement the overload that
 * takes the queue, and callers must invoke that one.
 */
package com.pritezo.melritec.sdk.adapter

import com.pritezo.melritec.sdk.operation.FcBaseOperation
import com.pritezo.melritec.sdk.protocol.serialization.FcProtocolQueue
import com.pritezo.melritec.sdk.semaphore.FcReleaseSemaphore
import io.reactivex.rxjava3.core.ObservableEmitter

internal abstract class FcProtocolOperation<T : Any> : FcBaseOperation<T>() {

    final override fun protectedRun(emitter: ObservableEmitter<T>, releaseSemaphore: FcReleaseSemaphore) {
        throw UnsupportedOperationException()
    }

    abstract fun protectedRun(
        emitter: ObservableEmitter<T>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    )

}
