/*
 * Keeps the tracker's location fresh for as long as the scope is active: it sleeps five minutes
 * while a recent usable fix exists or locating is impossible, otherwise requests one via
 * LocationTimeoutJob and adjusts the tracker's shared refreshDelay by the outcome.
 */
package location

import kotlinx.coroutines.isActive

class LocationRefreshLoop(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val tracker: LocationTracker,
) {
    suspend fun run() {
        val REFRESH_ATLEAST = 300_000L
        val TRACK_TIMEOUT = 180_000L
        while (scope.isActive) {
            // A location older than five minutes (or from the future) is not considered fresh
            val lastLocation = tracker.lastLocation.let {
                if (it != null && (System.currentTimeMillis() - it.time !in 0..REFRESH_ATLEAST)) null else it
            }
            // Since && binds tighter than ||, either condition alone skips the request.
            if (lastLocation != null && !(lastLocation.accuracy < 0f) || !tracker.canLocate()) {
                logRefresh("refresh delay3:%d", REFRESH_ATLEAST)
                kotlinx.coroutines.delay(REFRESH_ATLEAST)
                continue
            }
            val location = kotlinx.coroutines.withContext(Pf.o0_2.b) { LocationTimeoutJob(tracker).run() }
            if (location != null && System.currentTimeMillis() - location.time in 0..REFRESH_ATLEAST) {
                // Resetting here makes the next failure's backoff start from 2000.
                tracker.refreshDelay = 1_000
                logRefresh("refresh delay1:%d", REFRESH_ATLEAST)
                kotlinx.coroutines.delay(REFRESH_ATLEAST)
            } else {
                // Back off exponentially after a failed request, capped at five minutes
                tracker.refreshDelay = tracker.refreshDelay.times(2)
                // TRACK_TIMEOUT / 18 adds 10_000, so a refreshDelay of 2000 waits 12_000 ms;
                // repeated doublings eventually hit the 300_000 cap.
                val delay = (tracker.refreshDelay + TRACK_TIMEOUT / 18).let { if (it > REFRESH_ATLEAST) REFRESH_ATLEAST else it }
                logRefresh("refresh delay2:%d", delay)
                kotlinx.coroutines.delay(delay)
            }
        }
    }

    private fun logRefresh(format: String, delay: Long) {
        val log = timber.log.Timber.Forest
        log.t("Location")
        log.g(format, delay)
    }
}
