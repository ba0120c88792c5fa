/*
 * Declares the contract for requesting a location within age and timeout limits, reading a cached
 * one, checking permission and starting or stopping refresh.
 */
package com.pritezo.melritec.pro.shared.data.location

import com.pritezo.melritec.pro.model.location.LocationInfo

interface LocationRepository {

    fun hasPermission(): Boolean

    suspend fun request(maxAge: Long, timeout: Long, deviceAddress: String? = null): LocationInfo?

    suspend fun getCacheLocation(): LocationInfo?

    fun startRefresh()

    fun stopRefresh()
}
