package com.github.rennelio.sport.entity

/**
 * The camera of a map (target and zoom), handed to the map view that replaces it so the view stays
 * in place.
 */
class MapSwitchParams(
    val lat: Double,
    val lng: Double,
    val zoom: Float,
)
