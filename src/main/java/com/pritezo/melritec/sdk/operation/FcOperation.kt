/*
 * Contract for an operation that runs as an Observable given a release semaphore, reports a
 * priority and can be ordered against other operations.
 */
package com.pritezo.melritec.sdk.operation

import com.pritezo.melritec.sdk.semaphore.FcReleaseSemaphore

import io.reactivex.rxjava3.core.Observable

public interface FcOperation<T : Any> : Comparable<FcOperation<*>> {

    public fun run(releaseSemaphore: FcReleaseSemaphore): Observable<T>

    public fun definedPriority(): FcPriority
}
