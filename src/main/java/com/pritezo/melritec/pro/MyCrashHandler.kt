/*
 * Logs every uncaught exception with its thread between separator lines, then passes it to the
 * handler that was the default before this one was built.
 */
package com.pritezo.melritec.pro

import timber.log.Timber

class MyCrashHandler : Thread.UncaughtExceptionHandler {

    /**
     * This is read before the `init` block replaces the default, so it holds the previous handler
     * and not this instance.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        Timber.tag("Crash").i("\n")
        Timber.tag("Crash").i("--------------------------------------")
        Timber.tag("Crash").i("\n")

        Timber.tag("Crash").e(e, "thread:%s", t.toString())

        Timber.tag("Crash").i("\n")
        Timber.tag("Crash").i("--------------------------------------")
        Timber.tag("Crash").i("\n")

        // If there was no previous handler, processing ends after logging.
        defaultHandler?.uncaughtException(t, e)
    }
}
