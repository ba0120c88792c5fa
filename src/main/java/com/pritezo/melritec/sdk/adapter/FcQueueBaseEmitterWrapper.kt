/*
 * Bridges an inner Rx subscription to an outer emitter and ties the operation's semaphore to its
 * lifetime. Registering as the emitter's cancellable at construction means that disposing the
 * outer stream disposes the inner subscription and releases the semaphore. Completion and error do
 * the same before forwarding, and subclasses supply onNext.
 */
package com.pritezo.melritec.sdk.adapter

import com.pritezo.melritec.sdk.semaphore.FcReleaseSemaphore
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Cancellable

internal abstract class FcQueueBaseEmitterWrapper<T : Any, U : Any>(
    val emitter: ObservableEmitter<U>,
    private val semaphore: FcReleaseSemaphore
) : Observer<T>, Cancellable {

    private var disposable: Disposable? = null

    init {
        emitter.setCancellable(this)
    }

    override fun onSubscribe(d: Disposable) {
        this.disposable = d
    }

    override fun cancel() {
        disposable?.dispose()
        semaphore.release()
    }

    override fun onComplete() {
        disposable?.dispose()
        semaphore.release()
        emitter.onComplete()
    }

    override fun onError(e: Throwable) {
        disposable?.dispose()
        semaphore.release()
        emitter.tryOnError(e)
    }
}
