/*
 * Background job that pushes weather to the connected watch. doWork checks the connection and asks
 * for a recent location. It then requests fresh weather or falls back to the cache, and retries
 * when the data is missing or expired. Finally it sends today's conditions and any forecast
 * through the device SDK. The companion schedules a one-off run and an hourly run under separate
 * unique names, both needing a network, and cancels both together.
 */
package com.pritezo.melritec.pro.shared.data.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.device2.DeviceManager
import com.pritezo.melritec.pro.model.weather.WeatherInfo
import com.pritezo.melritec.pro.shared.data.device.isConnected
import com.pritezo.melritec.pro.shared.data.location.LocationRepository
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.melritec.sdk.v2.model.settings.FcWeatherForecast
import com.pritezo.melritec.sdk.v2.model.settings.FcWeatherToday
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx3.await
import timber.log.Timber

/**
 * Sends the weather of the phone's position to the connected watch: a fresh answer from the
 * cloud when it can be had, else the last one kept while it is still valid.
 */
@HiltWorker
class WeatherWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val locationRepository: LocationRepository,
    private val weatherRepository: WeatherRepository,
    private val deviceManager: DeviceManager,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // With no watch there is nothing to send, so the run counts as done and is not retried.
        if (!deviceManager.isConnected()) {
            Timber.tag(TAG).i("doWork not connected")
            return Result.success()
        }
        val deviceInfo = deviceManager.configFeature.deviceInfo
        val address = deviceManager.flowDevice.value?.address
        // The forecast is requested only when the watch reports the forecast feature.
        val requireForecast = deviceInfo.isSupportFeature(FcDeviceInfo.Feature.WEATHER_FORECAST)
        // Accepts a location up to 30 minutes old and waits at most 60 seconds for a new one.
        val location = locationRepository.request(LOCATION_MAX_AGE, LOCATION_TIMEOUT, address)
        // When the request fails, the cache for the same kind of location, system or IP, is used.
        val weather = if (location != null) {
            weatherRepository.requestWeather(location, requireForecast, address)
                ?: weatherRepository.getCacheWeather(location.accuracy < 0)
        } else {
            // With no location, the system-location cache is tried before the IP one.
            weatherRepository.getCacheWeather(false) ?: weatherRepository.getCacheWeather(true)
        }
        // Cached weather must pass the same expiry check as fresh weather. Missing or expired data
        // asks for a retry.
        if (weather == null || weather.expired < System.currentTimeMillis()) {
            Timber.tag(TAG).w("doWork no weather")
            return Result.retry()
        }
        return try {
            send(weather)
            Result.success()
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
            Result.retry()
        }
    }

    private suspend fun send(weather: WeatherInfo) {
        val today = FcWeatherToday(
            weather.code, weather.tmp, weather.min, weather.max, weather.pressure, weather.windScale, weather.vis
        )
        // A null forecast list is sent as an empty one.
        val forecasts = weather.forecasts.orEmpty().map { FcWeatherForecast(it.code, it.min, it.max) }
        // await suspends until the SDK call completes. Its error reaches the catch in doWork and
        // becomes a retry.
        deviceManager.settingsFeature.setWeather(weather.locality ?: "", weather.time, today, forecasts).await()
    }

    companion object {
        private const val TAG = "WeatherWorker"
        private const val NAME_ONCE = "WeatherWorkerOnce"
        private const val NAME_PERIODIC = "WeatherWorkerPeriodic"
        private const val LOCATION_MAX_AGE = 30 * 60 * 1000L
        private const val LOCATION_TIMEOUT = 60 * 1000L

        /**
         * Shared by both requests: neither runs without a network connection.
         */
        private val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        /**
         * Sends the weather now; a request still waiting is replaced.
         */
        @JvmStatic
        fun executeOnce(context: Context) {
            val request = OneTimeWorkRequestBuilder<WeatherWorker>().setConstraints(constraints).build()
            WorkManager.getInstance(context).enqueueUniqueWork(NAME_ONCE, ExistingWorkPolicy.REPLACE, request)
        }

        /**
         * Sends the weather every hour; an existing schedule is kept.
         */
        @JvmStatic
        fun executePeriodic(context: Context) {
            val request = PeriodicWorkRequestBuilder<WeatherWorker>(1L, TimeUnit.HOURS).setConstraints(constraints).build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(NAME_PERIODIC, ExistingPeriodicWorkPolicy.KEEP, request)
        }

        @JvmStatic
        fun cancelAll(context: Context) {
            val workManager = WorkManager.getInstance(context)
            workManager.cancelUniqueWork(NAME_ONCE)
            workManager.cancelUniqueWork(NAME_PERIODIC)
        }
    }
}
