package com.github.rennelio.sport.entity

/**
 * A point of a sport track as the map draws it.
 *
 * @param timeMillis epoch milli seconds of the fix
 * @param duration seconds of the sport (pauses left out) when the fix was taken
 * @param isRestart the first point after a pause (or the start): the track line is broken before
 * it, not drawn from the point before
 */
class SportLatLng(
    val lat: Double,
    val lng: Double,
    val timeMillis: Long,
    val duration: Int,
    var isRestart: Boolean,
)
