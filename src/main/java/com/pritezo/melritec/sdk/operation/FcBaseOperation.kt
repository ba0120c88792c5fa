/*
 * Base for queued operations: run defers the subclass's protectedRun until the returned Observable
 * is subscribed, turns any throwable it raises into a stream error, and sorts higher priorities
 * first.
 */
package com.pritezo.melritec.sdk.operation

import com.polidea.rxandroidble3.internal.RxBleLog
import com.pritezo.melritec.sdk.semaphore.FcReleaseSemaphore

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

public abstract class FcBaseOperation<T : Any> : FcOperation<T> {

    public override fun run(releaseSemaphore: FcReleaseSemaphore): Observable<T> {
        // protectedRun runs again on each subscription, not when run is called, and the subclass
        // must emit values and completion itself.
        return Observable.create { emitter: ObservableEmitter<T> ->
            try {
                protectedRun(emitter, releaseSemaphore)
            } catch (e: Throwable) {
                // tryOnError drops the error if the emitter is already finished or disposed,
                // rather than sending it to the global RxJava handler.
                emitter.tryOnError(e)
                RxBleLog.e(e, "QueueOperation terminated with an unexpected exception")
            }
        }
    }

    public override fun definedPriority(): FcPriority {
        return FcPriority.NORMAL
    }

    @Throws(Throwable::class)
    public abstract fun protectedRun(emitter: ObservableEmitter<T>, releaseSemaphore: FcReleaseSemaphore)

    override fun compareTo(other: FcOperation<*>): Int {
        // The subtraction is reversed so higher values sort first: HIGH (100) against NORMAL (50)
        // gives 50 - 100 = -50, so HIGH comes first.
        return other.definedPriority().priority - this.definedPriority().priority
    }
}
