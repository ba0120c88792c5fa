/*
 * Turns network callbacks into a connected flag that is published twice: as a StateFlow for
 * coroutine collectors and as LiveData for observers. onAvailable always reports true, while
 * onLost asks the connectivity service whether any active network remains. The connectivity
 * service is fetched lazily, on the first loss.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.MutableLiveData
import com.pritezo.melritec.pro.MyApplication
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Follows whether the device has a usable network. MyApplication registers [callback] as the
 * default network callback; the state is kept both as a flow and as LiveData (null until the first
 * callback).
 */
class NetworkMonitor(context: Context) {

    @JvmField
    val connectivityManager: Lazy<ConnectivityManager> = lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * StateFlow drops a value equal to the current one, so repeated identical callbacks notify
     * collectors only once.
     */
    val connectedState = MutableStateFlow<Boolean?>(null)

    @JvmField
    val liveData = MutableLiveData<Boolean>()

    @JvmField
    val callback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            update(true)
        }

        override fun onLost(network: Network) {
            // Another network may still be up when one is lost.
            update(connectivityManager.value.activeNetwork != null)
        }
    }

    private fun update(connected: Boolean) {
        connectedState.value = connected
        // postValue hands the value to the main thread, so it works from the callback's thread; if
        // several posts arrive before delivery, only the last one is delivered.
        liveData.postValue(connected)
    }
}

/**
 * The application's network monitor (set in MyApplication.onCreate).
 */
fun MyApplication.networkMonitor(): NetworkMonitor = networkMonitor
