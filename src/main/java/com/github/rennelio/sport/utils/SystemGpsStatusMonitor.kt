/*
 * The base keeps the listener and a started flag. Subclasses register the platform callback in
 * doStart and report levels through notifyChanged.
 */
package com.github.rennelio.sport.utils

import android.location.LocationManager
import timber.log.Timber

/**
 * Watches the satellites of the system GPS and reports a signal level (1 low, 2 medium, 3 high) to
 * its listener; the platform callback differs by API level, hence the implementations.
 *
 * @param highSensitivity the caller asks for the high sensitivity signal mode; kept for the
 * implementations that tell the modes apart
 */
abstract class SystemGpsStatusMonitor(
    protected val locationManager: LocationManager,
    protected val highSensitivity: Boolean,
) {

    fun interface Listener {
        fun onSignalChanged(signal: Int)
    }

    private var listener: Listener? = null
    private var started = false

    /**
     * @return whether the platform accepted the callback; false without location permission
     */
    fun start(listener: Listener): Boolean {
        this.listener = listener
        if (started) return true
        started = try {
            doStart()
        } catch (e: SecurityException) {
            Timber.tag("GpsSignalMonitor").w(e)
            false
        }
        return started
    }

    /**
     * The listener is cleared even when the monitor wasn't started, so no level reaches it after
     * stop.
     */
    fun stop() {
        if (started) {
            started = false
            doStop()
        }
        listener = null
    }

    protected fun notifyChanged(signal: Int) {
        listener?.onSignalChanged(signal)
    }

    protected abstract fun doStart(): Boolean

    protected abstract fun doStop()
}
