package com.github.rennelio.sport.converter

import com.github.rennelio.sport.entity.SportLatLng

/**
 * Turns track points recorded in WGS84 into GCJ-02, the system of maps inside China; the app gives
 * the map manager its own implementation.
 */
interface CoordConverter {

    /**
     * @return latitude at index 0, longitude at index 1
     */
    fun wgs84ToGcj02(latitude: Double, longitude: Double): DoubleArray

    /**
     * The point moved to GCJ-02; its time, duration and restart flag unchanged.
     */
    fun wgs84ToGcj02(coord: SportLatLng): SportLatLng

    /**
     * Whether this converter can convert at all; the map manager shows the raw points otherwise.
     */
    fun wgs84ToGcj02IsSupport(): Boolean
}
