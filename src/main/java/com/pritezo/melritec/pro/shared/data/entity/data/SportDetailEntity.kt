/*
 * Holds the optional track points and heart rates for one sport session, keyed by sportId and
 * time.
 */
package com.pritezo.melritec.pro.shared.data.entity.data

import com.pritezo.melritec.pro.model.data.SportHeartRate
import com.pritezo.melritec.pro.model.data.SportLatLng
import java.util.Date
import java.util.UUID

data class SportDetailEntity(
    val sportId: UUID,
    val time: Date,
    val latLngs: List<SportLatLng>? = null,
    val heartRates: List<SportHeartRate>? = null
)
