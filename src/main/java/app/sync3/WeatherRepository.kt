/*
 * Fetches weather for a location through one of two API calls, turns the response into a
 * WeatherInfo, saves it through the weather DAO and returns it. Missing current conditions or any
 * exception gives null instead. parseLenientInt turns the API's numeric strings into Ints.
 */
package app.sync3

import android.support.v4.media.session.b_2
import api.ApiService
import com.pritezo.melritec.pro.model.location.LocationInfo
import com.pritezo.melritec.pro.model.weather.ForecastInfo
import com.pritezo.melritec.pro.model.weather.WeatherInfo
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import app.sync.MmkvStore
import java.util.regex.Pattern
import kotlin.math.roundToInt

class WeatherRepository(
    private val api: ApiService,
    private val database: AppDatabase,
) : WeatherService {

    override suspend fun fetchWeather(
        location: LocationInfo,
        forecast: Boolean,
        lang: String,
        useOpenWeather: Boolean,
    ): WeatherInfo? {
        try {
            // The stored flag only picks getWeather or getWeather2. Both calls get the same
            // arguments, and the location string puts longitude before latitude.
            val testApi = MmkvStore.getBoolean("MMKV_KEY_TEST_WEATHER_API", false)
            val daysForecast = if (forecast) "0,7" else "0"
            val type = if (useOpenWeather) "open_weather" else ""
            val weatherBean = if (testApi) {
                api.getWeather(
                    location = "${location.longitude},${location.latitude}",
                    daysForecast = daysForecast,
                    language = lang,
                    type = type,
                ).data
            } else {
                api.getWeather2(
                    location = "${location.longitude},${location.latitude}",
                    daysForecast = daysForecast,
                    language = lang,
                    type = type,
                ).data
            }
            // Without current conditions no WeatherInfo is built and nothing is written to the
            // database.
            val now = weatherBean.now ?: return null
            val currentTemperatureInt = parseLenientInt(now.temperature)

            val todayMaxTemperature: Int
            val todayMinTemperature: Int
            var forecastInfos: ArrayList<ForecastInfo>? = null
            val list = weatherBean.days
            // The first day supplies today's max and min. With no days at all, both fall back to
            // the current temperature.
            if (!list.isNullOrEmpty()) {
                todayMaxTemperature = parseLenientInt(list[0].maxTemperature)
                todayMinTemperature = parseLenientInt(list[0].minTemperature)
                // A forecast list is built only from two or more days. With 7 days, entries 1 to 6
                // give six forecasts. With 3 days, entries 0 to 2 are all kept, so today appears
                // in the forecast too.
                if (list.size > 1) {
                    forecastInfos = ArrayList(6)
                    val i =
                        if (list.size >= 7) 1 else 0 // with a full week, the first entry is skipped
                    for (j in i until list.size) {
                        val f = list[j]
                        forecastInfos.add(
                            ForecastInfo(
                                parseLenientInt(f.maxTemperature),
                                parseLenientInt(f.minTemperature),
                                f.code,
                                f.text
                            )
                        )
                    }
                }
            } else {
                todayMaxTemperature = currentTemperatureInt
                todayMinTemperature = currentTemperatureInt
            }

            val time = System.currentTimeMillis()
            // availableTime arrives in seconds and is scaled to milliseconds. A value already in
            // the past is replaced with now plus 3,600,000 ms.
            var availableTime = weatherBean.availableTime * 1000L
            if (availableTime < time) {
                availableTime =
                    time + 60L * 60 * 1000 // already expired: keep it for one hour.
            }

            // The record is inserted before it is returned. The DAO's second argument is true only
            // when the location accuracy is negative.
            return WeatherInfo(
                time,
                availableTime,
                location.latitude,
                location.longitude,
                weatherBean.cityName,
                currentTemperatureInt,
                now.code,
                now.text,
                forecastInfos,
                todayMaxTemperature,
                todayMinTemperature,
                parseLenientInt(now.pressure),
                parseLenientInt(now.windForce),
                parseLenientInt(now.visibility),
            ).also {
                //insert
                database.weatherDao()
                    .insert(it, location.accuracy < 0)
            }
        } catch (e: Exception) {
            // Any exception is logged and turned into null, including one thrown by the API call
            // or the insert.
            b_2.r(6, "Weather", e)
            return null
        }
    }

    companion object {

        @JvmStatic
        fun parseLenientInt(value: String?): Int {
            // Null and empty input both give 0, the same as unparseable text, so a 0 result can't
            // tell a real zero from a missing value.
            if (value.isNullOrEmpty()) return 0
            try {
                return value.toInt()
            } catch (_: Exception) {
            }
            try {
                // Decimal text such as "21.5" fails toInt and is rounded here, giving 22.
                return value.toFloat().roundToInt()
            } catch (_: Exception) {
            }
            // Last resort takes the first run of digits, so "12km" gives 12; a minus sign before
            // it is kept, and digits too long for Int fall through to 0.
            try {
                val matcher = Pattern.compile("(-?[0-9]+)").matcher(value)
                if (matcher.find()) {
                    return matcher.group().toInt()
                }
            } catch (_: Exception) {
            }
            // Text with no digits at all, such as "N/A", ends up here as 0.
            return 0
        }
    }
}
