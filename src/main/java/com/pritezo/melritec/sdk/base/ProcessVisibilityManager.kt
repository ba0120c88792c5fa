package com.pritezo.melritec.sdk.base

import io.reactivex.rxjava3.core.Observable

/**
 * Tracks whether the process is in foreground.
 */
interface ProcessVisibilityManager {
    /**
     * Whether process is in foreground
     */
    fun isForeground(): Boolean

    /**
     * Set whether process is in foreground
     */
    fun setForeground(isForeground: Boolean)

    /**
     * Whether process was in foreground recently
     */
    fun isForegroundRecently(): Boolean

    /**
     * Observe process is in foreground or not
     */
    fun observerIsForeground(): Observable<Boolean>

    /**
     * Release the ProcessVisibilityManager, maybe free some resources.
     */
    fun release()
}
