/*
 * Declares reading and setting the switch that lets the watch's GPS data be refreshed in the
 * background.
 */
package com.pritezo.melritec.pro.shared.data.device

import kotlinx.coroutines.flow.Flow

/**
 * GPS hot start of the watch: its position and satellite data are refreshed from the phone.
 */
interface GpsHotStartRepository {

    /**
     * Whether the signed-in user lets the app refresh the watch's GPS data in the background.
     */
    fun flowAutoUpdateGps(): Flow<Boolean>

    /**
     * Stores the switch; flowAutoUpdateGps then reports the new value.
     */
    suspend fun setAutoUpdateGps(auto: Boolean)
}
