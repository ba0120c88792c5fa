package com.github.rennelio.sport.entity

/**
 * A marker on the track where the sport passed whole kilometre (or mile) [index].
 */
class DistanceMarker(
    val lat: Double,
    val lng: Double,
    val index: Int,
)
