/*
 * One-shot outcome of an async action, holding either the throwable or the result.
 */
package com.pritezo.melritec.pro.ui.base.viewmodel

sealed class AsyncEvent<T> {
    class OnFail<T>(val error: Throwable) : AsyncEvent<T>()
    class OnSuccess<T>(val result: T) : AsyncEvent<T>()
}
