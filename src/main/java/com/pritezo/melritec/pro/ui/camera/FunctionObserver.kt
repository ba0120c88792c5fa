/*
 * Wraps a function as a LiveData Observer that passes each change straight to it. Equality and
 * hash code follow the wrapped function, so two wrappers around the same function count as one
 * observer.
 */
package com.pritezo.melritec.pro.ui.camera

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (data: Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(data: Any?) {
        function(data)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
