/*
 * Volatile cancellation flag plus a stored error; isAlive is true only while neither is set.
 */
package com.github.rennelio.audiokit

class CancelSignal {
    @Volatile
    var isCancelled = false
        private set

    @Volatile
    internal var error: Throwable? = null

    internal val isAlive: Boolean
        get() = error == null && !isCancelled

    fun cancel() {
        isCancelled = true
    }
}
