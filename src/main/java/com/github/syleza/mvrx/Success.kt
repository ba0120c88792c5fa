/*
 * Completed Async whose invoke returns the value; metadata is declared outside the constructor, so
 * equals ignores it.
 */
package com.github.syleza.mvrx

data class Success<out T>(private val value: T) : Async<T>(complete = true, shouldLoad = false, value = value) {

    var metadata: Any? = null

    override fun invoke() = value
}
