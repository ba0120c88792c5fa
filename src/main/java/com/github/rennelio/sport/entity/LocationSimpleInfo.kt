package com.github.rennelio.sport.entity

/**
 * One location fix with the address that geocoding found for it (the address parts are null when
 * geocoding failed or found nothing).
 */
data class LocationSimpleInfo(
    val latitude: Double,
    val longitude: Double,
    val occurredTime: Long,
    val CountryName: String? = null,
    val AdminArea: String? = null,
    val Locality: String? = null,
    val AddressLine: String? = null,
)
