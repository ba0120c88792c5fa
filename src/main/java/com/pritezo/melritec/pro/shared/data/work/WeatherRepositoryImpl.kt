/*
 * Turns the cloud's weather answer for a location into a WeatherInfo and stores it in the
 * database, split by whether the location came from the IP address; getCacheWeather reads that
 * store back. requestWeather parses every number leniently, takes today's range and the forecast
 * list from the daily entries, sets an expiry, then saves and returns the result. Any exception,
 * from the request, parsing or saving, ends as a logged null.
 */
package com.pritezo.melritec.pro.shared.data.work

import com.pritezo.melritec.pro.model.location.LocationInfo
import com.pritezo.melritec.pro.model.weather.ForecastInfo
import com.pritezo.melritec.pro.model.weather.WeatherInfo
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.net.ApiService
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Fetches the weather of a position from the vendor cloud and keeps the last answer, one for a
 * position from the system and one for a position from the IP address.
 */
class WeatherRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val appDatabase: AppDatabase,
) : WeatherRepository {

    override suspend fun getCacheWeather(isIpLocation: Boolean): WeatherInfo? {
        return try {
            // A database error is logged and counts as no cached weather.
            appDatabase.stringTypedDao().getWeather(isIpLocation)
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
            null
        }
    }

    /**
     * Null when the request fails or the answer has no current weather. With a full week of days
     * the first one (today) is left out of the forecast.
     */
    override suspend fun requestWeather(
        locationInfo: LocationInfo,
        requireForecast: Boolean,
        deviceAddress: String?
    ): WeatherInfo? {
        return try {
            // The position goes as longitude first, then latitude. The forecast argument depends
            // on requireForecast.
            val bean = apiService.weatherGet(
                "${locationInfo.longitude},${locationInfo.latitude}",
                if (requireForecast) "0,7" else "0",
                deviceAddress,
                ""
            ).data
            // With no current conditions nothing is saved, and the old cache stays.
            val now = bean.now ?: return null
            val temperature = parseLenientInt(now.temp)
            val days = bean.daily
            var forecasts: ArrayList<ForecastInfo>? = null
            val todayMin: Int
            val todayMax: Int
            // Today's range comes from the first daily entry. With no daily entries, both ends
            // fall back to the current temperature.
            if (!days.isNullOrEmpty()) {
                todayMin = parseLenientInt(days[0].tempMin)
                todayMax = parseLenientInt(days[0].tempMax)
                if (days.size > 1) {
                    forecasts = ArrayList(days.size)
                    // With 7 entries, entries 1 to 6 become the forecast. With 3 entries, all 3
                    // do, today included. A single entry gives no forecast list.
                    val first = if (days.size >= 7) 1 else 0
                    for (i in first until days.size) {
                        val day = days[i]
                        forecasts.add(ForecastInfo(parseLenientInt(day.tempMin), parseLenientInt(day.tempMax), day.code, day.text))
                    }
                }
            } else {
                todayMin = temperature
                todayMax = temperature
            }
            val time = System.currentTimeMillis()
            // expired_time is in seconds; it is turned into milliseconds to compare with the
            // clock.
            var expired = bean.expired_time * 1000L
            if (expired < time) {
                // Already outdated when it came: it is kept for one hour.
                expired = time + 60L * 60 * 1000
            }
            WeatherInfo(
                time = time,
                expired = expired,
                lat = locationInfo.latitude,
                lng = locationInfo.longitude,
                locality = bean.city_name,
                tmp = temperature,
                code = now.code,
                text = now.text,
                forecasts = forecasts,
                min = todayMin,
                max = todayMax,
                pressure = parseLenientInt(now.pressure),
                windScale = parseLenientInt(now.windScale),
                vis = parseLenientInt(now.vis),
            ).also {
                // A negative accuracy marks an IP-based location and picks the cache slot. A
                // failing save also turns the whole call into null.
                appDatabase.stringTypedDao().saveWeather(it, locationInfo.accuracy < 0)
            }
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
            null
        }
    }

    companion object {
        private const val TAG = "Weather"

        /**
         * The number in a text like "23", "23.6" or "23°C"; 0 when there is none.
         */
        @JvmStatic
        fun parseLenientInt(value: String?): Int {
            // Tries a whole number, then a decimal rounded to the nearest whole, then the first
            // run of digits with an optional minus sign. "23.6" gives 24, "-5°C" gives -5 and
            // "n/a" gives 0.
            if (value.isNullOrEmpty()) return 0
            value.toIntOrNull()?.let { return it }
            value.toFloatOrNull()?.let { return it.roundToInt() }
            val matcher = Pattern.compile("(-?[0-9]+)").matcher(value)
            return if (matcher.find()) matcher.group().toInt() else 0
        }
    }
}
