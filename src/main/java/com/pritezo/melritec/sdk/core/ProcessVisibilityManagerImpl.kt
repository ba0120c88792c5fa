/*
 * Tracks the foreground state in a BehaviorSubject and stamps the moment the app drops to
 * background, so isForegroundRecently still treats the first 10 seconds after that as foreground.
 */
package com.pritezo.melritec.sdk.core

import android.os.SystemClock
import com.pritezo.melritec.sdk.base.ProcessVisibilityManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Keeps the foreground flag that the app sets from its process lifecycle; starts in background.
 */
internal class ProcessVisibilityManagerImpl : ProcessVisibilityManager {

    companion object {
        /**
         * How long after going to background the process still counts as recently in foreground.
         */
        private const val RECENTLY_MILLIS = 10_000L
    }

    private val subject = BehaviorSubject.createDefault(false)

    @Volatile
    private var backgroundTime = 0L

    override fun isForeground(): Boolean {
        return subject.value == true
    }

    @Synchronized
    override fun setForeground(isForeground: Boolean) {
        // Only a change from true to false stamps the time; repeated false calls keep the first
        // stamp.
        if (isForeground() && !isForeground) {
            backgroundTime = SystemClock.elapsedRealtime()
        }
        subject.onNext(isForeground)
    }

    override fun isForegroundRecently(): Boolean {
        if (isForeground()) return true
        val time = backgroundTime
        // Backgrounded at 100000 ms and checked at 105000 ms: 5000 < 10000, so true. A time of 0
        // means the app has never left foreground.
        return time != 0L && SystemClock.elapsedRealtime() - time < RECENTLY_MILLIS
    }

    override fun observerIsForeground(): Observable<Boolean> {
        return subject.distinctUntilChanged()
    }

    override fun release() {
        subject.onComplete()
    }
}
