/*
 * Keeps the latest known location in memory and in the database, and fetches new ones from the
 * device location engine or, as a fallback, from a network coordinate lookup. startRefresh runs a
 * loop on the application scope that asks the engine only when no usable fix is held and
 * permission exists, backing off after failures. request serves callers by trying the cached fix,
 * then the engine while the process is in the foreground, then the network. Every new fix goes
 * through updateLocation, which sets the in-memory field and marks the cache as loaded so
 * getCacheLocation stops reading the database.
 */
package com.pritezo.melritec.pro.shared.data.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.pritezo.melritec.pro.model.location.LocationInfo
import com.pritezo.melritec.pro.model.location.getAvailable
import com.pritezo.melritec.pro.model.location.isAvailable
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.net.ApiService
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class LocationRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appDatabase: AppDatabase,
    private val applicationScope: CoroutineScope,
    private val locationEngine: Lazy<LocationEngine>,
    private val apiService: ApiService
) : LocationRepository {

    companion object {
        const val TAG = "Location"
        /**
         * Five minutes in milliseconds (300000), used both as the maximum fix age and as the
         * loop's longest sleep.
         */
        private const val REFRESH_INTERVAL = 5 * 60 * 1000L

    }

    @Volatile
    private var refreshJob: Job? = null
    /**
     * Backoff state touched only by the refresh loop; reset to one second after a usable fix.
     */
    private var refreshRetryDelay = 1000L

    override fun startRefresh() {
        // Cancelling the previous job first keeps a single loop running when startRefresh is
        // called again.
        refreshJob?.cancel()
        refreshJob = applicationScope.launch {
            while (isActive) {
                if (isRequiredSystemLocation() && hasPermission()) {
                    val location = requestSystemLocation(3 * 60 * 1000L)
                    if (location.isAvailable(REFRESH_INTERVAL)) {
                        refreshRetryDelay = 1000L
                        Timber.tag(TAG).i("refresh delay1:%d", REFRESH_INTERVAL)
                        delay(REFRESH_INTERVAL)
                    } else {
                        // Doubles per failure and is capped at the interval: 1000 becomes 2000
                        // with a wait of 12000, then 4000 with a wait of 14000, and so on until
                        // 256000 waits 266000; after that every wait is 300000.
                        refreshRetryDelay = min(refreshRetryDelay * 2, REFRESH_INTERVAL)
                        val nextDelay = min(refreshRetryDelay + 10 * 1000L, REFRESH_INTERVAL)
                        Timber.tag(TAG).i("refresh delay2:%d", nextDelay)
                        delay(nextDelay)
                    }
                } else {
                    // Reached when the held fix is still usable or permission is missing; the loop
                    // just sleeps a full interval.
                    Timber.tag(TAG).i("refresh delay3:%d", REFRESH_INTERVAL)
                    delay(REFRESH_INTERVAL)
                }
            }
        }
    }

    override fun stopRefresh() {
        refreshJob?.cancel()
    }

    /**
     * We need system location only
     * 1. when we do not get latest system location
     * 2. system location not available
     */
    private fun isRequiredSystemLocation(): Boolean {
        val location = location.getAvailable(REFRESH_INTERVAL)
        // IP-derived locations are stored with accuracy -1f, so holding only one of them still
        // makes the loop ask the engine.
        return location == null || location.accuracy < 0
    }

    private suspend fun requestSystemLocation(timeoutMillis: Long): LocationInfo? {
        return try {
            // The engine is resolved lazily on first use; any exception is logged and turned into
            // null, which the loop counts as a failure.
            locationEngine.get().requestLocation(timeoutMillis)?.also { location ->
                updateLocation(location)
            }
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
            null
        }
    }

    @Volatile
    private var location: LocationInfo? = null
    private var hasLoadedCache = false
    /**
     * Caches only a granted result: once true it is returned without checking again, while false
     * is rechecked on each call.
     */
    private var hasPermission: Boolean = false

    override fun hasPermission(): Boolean {
        if (!hasPermission) {
            hasPermission =
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }
        return hasPermission
    }

    private suspend fun updateLocation(location: LocationInfo) {
        // Memory is set before the database write, so readers see the fix even if saving fails;
        // the failure is only logged.
        this.location = location
        hasLoadedCache = true
        runCatching {
            appDatabase.stringTypedDao().saveLocationInfo(location)
        }.onFailure {
            Timber.w(it)
        }
    }

    override suspend fun getCacheLocation(): LocationInfo? {
        location?.also {
            return it
        }
        // hasLoadedCache stops repeated database reads when nothing was saved; if the read throws,
        // the flag stays false and the next call retries.
        if (hasLoadedCache) {
            return null
        }
        try {
            val saved = appDatabase.stringTypedDao().getLocationInfo()
            hasLoadedCache = true
            saved?.also {
                location = it
            }
            return saved
        } catch (e: Throwable) {
            Timber.w(e)
        }
        return null
    }

    override suspend fun request(maxAge: Long, timeout: Long, deviceAddress: String?): LocationInfo? {
        // The cached fix is returned only if it is within maxAge; otherwise the slower sources are
        // tried in turn.
        getCacheLocation().getAvailable(maxAge)?.also {
            return it
        }
        // System location request need permission and activity in FOREGROUND
        if (hasPermission() && ProcessLifecycleOwner.get().lifecycle.currentState >= Lifecycle.State.STARTED) {
            requestSystemLocation(timeout).getAvailable(maxAge)?.also {
                return it
            }
        }
        // The IP job catches its own exceptions, so join returns normally; its result is then read
        // back through the cache and filtered by maxAge, giving null if it is still stale.
        requestIpLocation(deviceAddress).join()
        return getCacheLocation().getAvailable(maxAge)
    }

    private var requestIpLocationJob: Job? = null
    private val requestIpLocationLock = Any()

    private fun requestIpLocation(deviceAddress: String?): Job {
        // The lock makes check-and-start atomic, so concurrent callers share one running lookup,
        // and a finished job is replaced with a new one.
        return synchronized(requestIpLocationLock) {
            requestIpLocationJob.run {
                if (this == null || !isActive) {
                    Timber.tag(TAG).i("ip location job start")
                    applicationScope.launch {
                        try {
                            val result = apiService.getCoord(deviceAddress)
                            val coord = result.data
                            // Stamped with the current time and accuracy -1f, which marks it as
                            // not coming from the engine.
                            val location = LocationInfo(
                                coord.lat,
                                coord.lng,
                                System.currentTimeMillis(),
                                -1f
                            )
                            updateLocation(location)
                        } catch (e: Exception) {
                            Timber.tag(TAG).w(e)
                        }
                    }.also {
                        // The completion handler also runs when the job is cancelled.
                        it.invokeOnCompletion {
                            Timber.tag(TAG).i("job stop")
                        }
                        requestIpLocationJob = it
                    }
                } else {
                    Timber.tag(TAG).i("ip location job exist")
                    this
                }
            }
        }
    }
}
