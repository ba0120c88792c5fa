/*
 * Draws a sport record's coordinate track on the chart fragment's trace renderer. load turns the
 * coordinates into one SportSample each with buildSamples, which for some sport types marks breaks
 * and may smooth positions. For those same types, load compares the samples' path length with the
 * record's total distance and may apply the result as the renderer's scale. It then sets the
 * renderer flags, hands the samples to the chart state and refreshes the fragment, hiding the
 * loading view on each normal return.
 */
package app.sport.detail

import android.location.Location
import android.view.View
import app.jsbridge.TimeUtils
import app.maptrace.TraceRenderer
import com.pritezo.melritec.pro.model.data.SportLatLng
import com.pritezo.melritec.pro.model.data.SportRecord
import app.tracepoint.SportSample
import kotlinx.coroutines.delay
import timber.log.Timber

class TrackRouteLoader(
    private val fragment: BaseFragmentListener,
    private val record: SportRecord,
    private val highlightStart: Boolean,
    private val showEnd: Boolean,
) {

    suspend fun load() {
        val state = fragment.chartState ?: run {
            fragment.binding().loadingView.visibility = View.GONE
            return
        }
        // A record mode of 0 selects state mode 1; any other mode selects 0.
        state.mode = if (record.mode == 0) 1 else 0
        val logger = Timber.Forest
        logger.tag("SportTrackFragment")
        val latLngs = record.latLngs
        logger.debug("record.latLngs size = ${latLngs?.size}")
        // With no coordinate list the loading view is hidden and nothing is drawn.
        if (latLngs == null) {
            fragment.binding().loadingView.visibility = View.GONE
            return
        }

        val samples = buildSamples(latLngs)

        var distanceCorrect = 0f
        val totalDistance = record.totalDistance
        // distanceCorrect becomes the summed distance between consecutive samples divided by
        // totalDistance; for example, 1050 m of path over a total of 1000 gives 1.05. samples has
        // one entry per coordinate, so indexing it by latLngs.indices stays in range.
        if (totalDistance > 0 && sampleStep() == 0) {
            val results = FloatArray(1)
            for (i in latLngs.indices) {
                val curPoint = samples[i]
                if (i > 0) {
                    val lastPoint = samples[i - 1]
                    Location.distanceBetween(
                        curPoint.lat, curPoint.lng,
                        lastPoint.lat, lastPoint.lng,
                        results
                    )
                    distanceCorrect += results[0]
                }
            }
            val realMeters = distanceCorrect
            distanceCorrect /= totalDistance
            val correctionLogger = Timber.Forest
            correctionLogger.tag("zwz")
            correctionLogger.debug("distanceCorrect = $distanceCorrect  realMeters=$realMeters   distanceMeters=${'$'}$totalDistance")
        }
        var distance = com.bumptech.glide.c_2.q(distanceCorrect.toString())
        val renderer = state.renderer as TraceRenderer
        // Only a positive value replaces the renderer's scale.
        if (distance > 0.0f) {
            renderer.scale = distance
        }
        // Each flag change gets its own redraw; the samples are set only after a 300 ms pause, and
        // the summary, header and loading view are updated after that.
        renderer.started = highlightStart
        renderer.redraw()
        renderer.visible = true
        renderer.redraw()
        renderer.useEndIcon = true
        renderer.redraw()
        renderer.showDistanceMarkers = showEnd
        renderer.redraw()
        delay(300)
        state.setSamples(samples)
        BaseFragmentListener.refreshSummary(fragment)
        BaseFragmentListener.refreshHeader(fragment)
        fragment.binding().loadingView.visibility = View.GONE
    }

    /**
     * Returns (sportType - 1) % 4, or 0 for non-positive types; for example, types 1 and 5 give 0,
     * type 2 gives 1 and type 4 gives 3. Only 0 enables break detection, smoothing and distance
     * correction.
     */
    private fun sampleStep(): Int {
        val sportType = record.sportType
        return if (sportType <= 0) {
            0
        } else {
            (sportType - 1) % 4
        }
    }

    private fun buildSamples(latLngs: List<SportLatLng>): ArrayList<SportSample> {
        val sportSamples =
            ArrayList<SportSample>()
        var distance: Double
        if (sampleStep() == 0) {
            distance = 1.0
            var distance2 = 1.0
            var lastLat = 0.0
            var lastLng = 0.0
            val size: Int = latLngs.size
            for (i in 0 until size) {
                val sportLatLng = latLngs.get(i)
                var isNotNoiseRestart = false
                // The windows are indexes 1 to 4 and, when there are more than five points, the
                // last five; the second window starts at size - 5, which is at least 1, so
                // latLngs[i - 1] exists. Index 0 relies on isRestart alone.
                if (1 <= i && i < 5 || size > 5 && size - 5 <= i && i < size) {
                    // Near the start and the end of the track a jump of more than 30 m also counts as a break
                    val results = FloatArray(1)
                    Location.distanceBetween(
                        sportLatLng.lat,
                        sportLatLng.lng,
                        latLngs[i - 1].lat,
                        latLngs[i - 1].lng,
                        results
                    )
                    if (results[0] > 30f || sportLatLng.isRestart == 1) {
                        isNotNoiseRestart = true
                    }
                } else {
                    isNotNoiseRestart = sportLatLng.isRestart == 1
                }
                var lat: Double
                var lng: Double
                if (TimeUtils.isSmoothEnabled) {
                    // Simple smoothing filter, restarted at breaks and at the last point
                    if (isNotNoiseRestart || i == latLngs.lastIndex) {
                        // After a reset, lastLat and lastLng are 0.0, which means no previous
                        // value, so break points and the last point pass through unsmoothed; a
                        // real coordinate of exactly 0.0 is treated the same way.
                        distance = 1.0
                        lastLat = 0.0
                        distance2 = 1.0
                        lastLng = 0.0
                    }
                    lat = sportLatLng.lat
                    // Adds 0.01 to the weight, blends with gain f = weight / (weight + 0.01), then
                    // shrinks the weight to (1 - f) times itself. Starting from 1, the first f is
                    // about 0.990, the weight drops to about 0.0099, the next f is about 0.67, and
                    // f settles near 0.62.
                    if (lastLat != 0.0) {
                        distance += 0.01
                        val f = distance / (distance + 0.01)
                        lat = (lat - lastLat) * f + lastLat
                        distance = (1 - f) * distance
                    }
                    lng = sportLatLng.lng
                    // Longitude runs the same filter, keeping its own weight in distance2.
                    if (lastLng != 0.0) {
                        distance2 += 0.01
                        val f2 = distance2 / (distance2 + 0.01)
                        lng = (lng - lastLng) * f2 + lastLng
                        distance2 = (1 - f2) * distance2
                    }
                    lastLat = lat
                    lastLng = lng
                } else {
                    lat = sportLatLng.lat
                    lng = sportLatLng.lng
                }
                sportSamples.add(
                    SportSample(
                        latitude = lat,
                        longitude = lng,
                        timestamp = sportLatLng.timestamp,
                        duration = sportLatLng.duration,
                        isRestart = isNotNoiseRestart
                    )
                )
            }
        } else {
            // Other types copy coordinates unchanged and take breaks only from isRestart == 1.
            for (sportLatLng2 in latLngs) {
                sportSamples.add(
                    SportSample(
                        latitude = sportLatLng2.lat,
                        longitude = sportLatLng2.lng,
                        timestamp = sportLatLng2.timestamp,
                        duration = sportLatLng2.duration,
                        isRestart = sportLatLng2.isRestart == 1
                    )
                )
            }
        }
        return sportSamples
    }

}
