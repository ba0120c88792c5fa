/*
 * Builds a function that maps an error Observable to a retry-signal Observable.
 */
package com.pritezo.melritec.sdk.util

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

interface ObservableRetryStrategy {
    fun create(): Function<Observable<Throwable>, Observable<*>>
}
