package location

import com.pritezo.melritec.pro.model.location.LocationInfo

// Requests a single location from the tracker, giving up after three minutes
class LocationTimeoutJob(private val tracker: LocationTracker) {
    /**
     * Hands the tracker a 180,000 ms limit, so the call returns within three minutes.
     */
    suspend fun run(): LocationInfo? {
        return tracker.pause(180_000L)
    }
}
