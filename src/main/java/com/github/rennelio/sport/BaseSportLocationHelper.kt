/*
 * Filters raw location fixes into camera moves and track points for a sport session. start resets
 * the filter state and, when the session has no track point yet, asks the subclass for a last
 * known location to place the camera. Subclasses supply the distance calculation and pass fixes to
 * onLocationSuccess. Each fix must match the coordinate type, get past a warm-up drop, stay within
 * the accuracy limit and pass a three-point spacing check before onLocationTrack fires.
 */
package com.github.rennelio.sport

import android.location.Location
import com.github.rennelio.sport.entity.BaseLatLng
import com.github.rennelio.sport.entity.SportData
import timber.log.Timber

abstract class BaseSportLocationHelper(private val locationAccuracy: Int) {
    interface Listener {
        fun onLocationCoordType(coordType: Int)
        fun onLocationCamera(lat: Double, lng: Double)
        fun onLocationTrack(coordType: Int, lat: Double, lng: Double, altitude: Double)
    }

    var listener: Listener? = null

    private var dropCount = 0
    private var latLngIndex = 0
    /**
     * Holds the last three kept points. latLngIndex counts the filled slots, up to three.
     */
    private val latlngs = arrayOfNulls<BaseLatLng?>(3)
    private var coordType: Int? = null
    private var shouldRequestCamera = true

    abstract fun logTag(): String
    abstract fun requestLastKnownLocation()
    abstract fun calculateDistanceMeters(
        coordType: Int,
        startLat: Double,
        startLng: Double,
        endLat: Double,
        endLng: Double
    ): Float

    abstract fun calculateDistanceMeters(coordType: Int, start: BaseLatLng, end: BaseLatLng): Float
    abstract fun stop()
    abstract fun release()

    /**
     * Moves the camera but leaves shouldRequestCamera set, so the first real fix still moves the
     * camera once more.
     */
    protected fun onLastKnownLocation(location: Location) {
        if (shouldRequestCamera) {
            listener?.onLocationCamera(location.latitude, location.longitude)
        }
    }

    /** Public: the Baidu helper's location listener (app/sensing/SportLocationListener) hands its fixes here. */
    fun onLocationSuccess(coordType: Int, location: Location) {
        if (shouldRequestCamera) {
            shouldRequestCamera = false
            listener?.onLocationCamera(location.latitude, location.longitude)
        }

        // If no type is known yet, the first fix only records its type and is not tracked. After
        // that, fixes of any other type are discarded.
        if (this.coordType == null) {
            this.coordType = coordType
            listener?.onLocationCoordType(coordType)
            return
        } else {
            if (this.coordType != coordType) {
                return
            }
        }

        if (dropCount < 5) {
            //刚开始定位一般是不稳定的，这里丢弃定位点
            dropCount++
            return
        }
        // Location.accuracy is in meters, so a fix whose error radius is larger than
        // locationAccuracy is skipped.
        if (location.accuracy > locationAccuracy) {
            return
        }

        val latLng = BaseLatLng(location.latitude, location.longitude)
        // Example: with points A, B and C accepted in turn, A is reported and B and C are only
        // stored. A later point D is reported only if it lies more than 5 m from all three. D then
        // takes slot 0, and the next two points refill slots 1 and 2 without being reported.
        if (latLngIndex < latlngs.size) {
            latlngs[latLngIndex] = latLng
            latLngIndex++
            if (latLngIndex > 1) return
        } else {
            val distance1 = calculateDistanceMeters(coordType, latlngs[0]!!, latLng)
            val distance2 = calculateDistanceMeters(coordType, latlngs[1]!!, latLng)
            val distance3 = calculateDistanceMeters(coordType, latlngs[2]!!, latLng)
            Timber.tag(logTag())
                .d("distance1:%f distance2:%f distance3:%f ", distance1, distance2, distance3)
            if (distance1 > 5 && distance2 > 5 && distance3 > 5) {
                latlngs[0] = latLng
                latLngIndex = 1
            } else {
                return
            }
        }

        listener?.onLocationTrack(coordType, location.latitude, location.longitude, location.altitude)
    }

    open fun start(sportData: SportData) {
        coordType = sportData.coordType
        shouldRequestCamera = sportData.latestTrackLatLng == null

        dropCount = 0
        latlngs[0] = null
        latlngs[1] = null
        latlngs[2] = null
        latLngIndex = 0

        if (shouldRequestCamera) {
            //没有历史轨迹点时，先用最后已知位置移动镜头
            requestLastKnownLocation()
        }
    }
}
