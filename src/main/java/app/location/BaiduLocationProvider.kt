/*
 * Supplies one device location: getBaiduLocation requests a fix through LocationTimeoutCoroutine
 * and logs it, and if nothing comes back it falls back to the newest last-known location from
 * LocationManager. locationClient is made once in init and shared with LocationStartCoroutine,
 * which sets its options and starts it.
 */
package app.location

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import com.baidu.location.LocationClient
import com.pritezo.melritec.pro.model.location.LocationInfo
import location.LocationSource

class BaiduLocationProvider(context: Context) : LocationSource {

    val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val locationClient: LocationClient

    init {
        locationClient = LocationClient(context)
        Geocoder(context)// 实例未被使用
        timber.log.Timber.Forest.t("BdLocation")
        timber.log.Timber.Forest.g("init")
    }

    /**
     * Keeps the newest fix by elapsedRealtimeNanos across all providers; for example, gps at 5e9
     * ns and network at 7e9 ns gives the network fix, a tie keeps the earlier provider's fix, and
     * no fixes give null.
     */
    private fun getLast(): Location? {
        val manager = this.locationManager

        var best: Location? = null
        for (provider in manager.allProviders) {
            val l = manager.getLastKnownLocation(provider)
            if (l != null && (best == null || best.elapsedRealtimeNanos < l.elapsedRealtimeNanos)) {
                best = l
            }
        }
        timber.log.Timber.Forest.t("BdLocation")
        timber.log.Timber.Forest.g("getLast resume:%s", best)
        return best
    }

    override suspend fun getBaiduLocation(timeoutMillis: Long): LocationInfo? {
        //最小30秒
        val result = Pf.x { LocationTimeoutCoroutine(timeoutMillis, this@BaiduLocationProvider)(this) } as LocationInfo?
        timber.log.Timber.Forest.t("BdLocation")
        val latitude = result?.latitude
        val longitude = result?.longitude
        val time = result?.time
        val accuracy = result?.accuracy
        val address = result?.address
        timber.log.Timber.Forest.g(
            "getBaiduLocation: latitude=" + latitude
                    + "  longitude=" + longitude
                    + "  time=" + time
                    + "  accuracy=" + accuracy
                    + "  address=" + address
        )
        return if (result != null) {
            result
        } else {
            // Reached only when the request yields null; if no provider has a last-known location,
            // the method returns null.
            getLast()?.let {
                val quarterTimeout = timeoutMillis / 4
                android.support.v4.media.session.b_2.v(it)
            }
        }
    }
}
