/*
 * Serves as an RxJava global error consumer: errors whose type falls under one of the `ignores`
 * classes are swallowed, and all others are rethrown wrapped in `RuntimeException`.
 */
package com.pritezo.melritec.pro

import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer

internal class RxJavaPluginsErrorHandler(
    private val ignores: Set<Class<out Throwable>>
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        if (!handle(throwable)) {
            throw RuntimeException(throwable)
        }
    }

    /**
     * Returns true when the error counts as handled. An `UndeliverableException` is unwrapped one
     * level first, and a null cause counts as handled.
     */
    private fun handle(throwable: Throwable?): Boolean {
        var t: Throwable? = throwable
        if (t is UndeliverableException) {
            t = t.cause
        }
        if (t == null) {
            return true
        }
        // A composite counts as handled if any child is ignored, for example children
        // [`IOException`, `IllegalStateException`] with ignores {`IOException`}. It also counts as
        // handled if every child is null, which includes an empty list (0 == 0).
        if (t is CompositeException) {
            var implByUsNull = 0
            for (e in t.exceptions) {
                if (e == null) {
                    implByUsNull++
                    continue
                }
                if (isIgnore(e)) {
                    return true
                }
            }
            if (implByUsNull == t.exceptions.size) {
                return true
            }
        } else {
            if (isIgnore(t)) {
                return true
            }
        }
        return false
    }

    /**
     * `isAssignableFrom` matches subclasses too, so ignoring `IOException` also ignores
     * `SocketException`.
     */
    private fun isIgnore(throwable: Throwable): Boolean {
        val clazz: Class<*> = throwable.javaClass
        for (ex in ignores) {
            if (ex.isAssignableFrom(clazz)) return true
        }
        return false
    }
}
