/*
 * Guards a one-shot request with the requesting flag: start and stop do nothing when the request
 * is already in the wanted state, and a completion counts only while a request is open. Subclasses
 * start and stop the platform request and call onLocationCompleted from any thread. The result is
 * handed to the main looper, where the flag is checked again.
 */
package com.github.rennelio.sport.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.github.rennelio.sport.entity.LocationSimpleInfo

/**
 * Base of a one-time location request: [start] runs [doStartRequest] once until the subclass
 * reports [onLocationCompleted] (with the fix, or null when none came) or [stop] is called; the
 * result reaches [listener] on the main thread, once per request.
 */
abstract class AbsOnceLocationHelper(protected val context: Context) {

    fun interface Listener {
        fun onLocationCompleted(info: LocationSimpleInfo?)
    }

    var listener: Listener? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var requesting = false

    fun start() {
        if (requesting) return
        requesting = true
        doStartRequest()
    }

    fun stop() {
        if (!requesting) return
        requesting = false
        doStopRequest()
    }

    protected abstract fun doStartRequest()

    protected abstract fun doStopRequest()

    /**
     * The check runs on the main thread at delivery time, so a completion after stop, or a second
     * completion of the same request, is dropped and the listener isn't called. doStopRequest runs
     * before the listener, so the listener can call start for a new request.
     */
    protected fun onLocationCompleted(info: LocationSimpleInfo? = null) {
        mainHandler.post {
            if (!requesting) return@post
            requesting = false
            doStopRequest()
            listener?.onLocationCompleted(info)
        }
    }
}
