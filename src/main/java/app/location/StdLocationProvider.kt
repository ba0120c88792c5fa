/*
 * Supplies a device location through a fallback chain. It first tries a fresh fix from the current
 * provider within a timeout, and otherwise takes the newest last-known fix among all providers.
 * The result is turned into LocationInfo with the geocoder. The provider is picked once at
 * construction and swaps between GPS and fused once failureCount reaches three. failureCount is a
 * public field that is only read and reset in this class.
 */
package app.location

import android.content.Context
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.support.v4.media.session.toLocationInfo
import androidx.core.location.LocationManagerCompat
import com.pritezo.melritec.pro.model.location.LocationInfo
import kotlinx.coroutines.withTimeoutOrNull
import location.LocationProvider
import timber.log.Timber

class StdLocationProvider(context: Context) : LocationProvider {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val geocoder = Geocoder(context)
    @JvmField var failureCount = 0
    /**
     * Takes the best enabled provider that allows cost. With none enabled, it uses fused on
     * Android 12 and later and GPS otherwise.
     */
    private var provider = run {
        val criteria = Criteria()
        criteria.isCostAllowed = true

        val provider = locationManager.getBestProvider(criteria, true)
        if (provider == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                LocationManager.FUSED_PROVIDER
            } else {
                LocationManager.GPS_PROVIDER
            }
        } else {
            provider
        }
    }

    init {
        LogHolder.tag("StdLocation").i("init")
    }

    override suspend fun getLocation(timeout: Long): LocationInfo? {
        var exception: Throwable? = null
        var location: Location? = try {
            requestLocation(timeout)
        } catch (throwable: Throwable) {
            // A failed fresh request is kept only for logging, and the method goes on to the
            // last-known fallback instead of throwing.
            exception = throwable
            null
        }
        if (location == null) {
            if (exception != null) {
                LogHolder.e(exception)
            }
            // Fall back to the newest last known location of all providers
            for (name in locationManager.allProviders) {
                val lastKnownLocation = locationManager.getLastKnownLocation(name)
                // Keeps the fix with the largest elapsedRealtimeNanos, the most recent since boot.
                // For example, fixes at 5e9 and 8e9 ns leave the 8e9 one, and null fixes are
                // skipped.
                if (lastKnownLocation != null && (location == null || location.elapsedRealtimeNanos < lastKnownLocation.elapsedRealtimeNanos)) {
                    location = lastKnownLocation
                }
            }
            LogHolder.tag("StdLocation").i("getLast resume:%s", location)
        }
        // A quarter of the timeout goes to the conversion, so 40000 ms gives 10000; a null
        // location returns null.
        return location?.toLocationInfo(geocoder, timeout / 4)
    }

    private suspend fun requestLocation(timeout: Long): Location? {
        LogHolder.tag("StdLocation").i("provider %s:%b failed:%d", provider, LocationManagerCompat.hasProvider(locationManager, provider), failureCount)
        // At three or more failures the provider flips (GPS becomes fused, anything else becomes
        // GPS) and the count restarts at zero.
        if (failureCount >= 3) {
            val provider1 = provider
            val newProvider = if (provider1 == LocationManager.GPS_PROVIDER) {
                LocationManager.FUSED_PROVIDER
            } else {
                LocationManager.GPS_PROVIDER
            }
            provider = newProvider
            failureCount = 0
        }
        // A 10000 ms timeout is raised to 30000, while 60000 stays as is; running out of time
        // yields null, which getLocation treats as a failed request.
        return withTimeoutOrNull(if (timeout < 30000) 30000 else timeout) {//保底最小等待时间
            // Only Android 12 and later request from the chosen provider; earlier versions go
            // through getCacheLocationInternal.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                requestLocationTemp(locationManager, provider)
            } else {
                getCacheLocationInternal()
            }
        }
    }

}
