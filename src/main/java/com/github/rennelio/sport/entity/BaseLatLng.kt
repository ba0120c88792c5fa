package com.github.rennelio.sport.entity

/**
 * A point of a sport track in the coordinate system the sport uses (SdkCoordType).
 */
open class BaseLatLng(
    val latitude: Double,
    val longitude: Double,
)
