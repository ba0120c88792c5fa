/*
 * Declares weather lookup: a cached result chosen by an IP-location flag, or a request for a given
 * location, optionally with forecast.
 */
package com.pritezo.melritec.pro.shared.data.work

import com.pritezo.melritec.pro.model.location.LocationInfo
import com.pritezo.melritec.pro.model.weather.WeatherInfo

interface WeatherRepository {

    suspend fun getCacheWeather(isIpLocation: Boolean): WeatherInfo?

    suspend fun requestWeather(locationInfo: LocationInfo, requireForecast:Boolean, deviceAddress: String? = null): WeatherInfo?
}
