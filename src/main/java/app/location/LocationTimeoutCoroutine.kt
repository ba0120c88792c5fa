/*
 * Bounds the wait for one fix: the timeout is raised to at least 30000 ms (10000 becomes 30000,
 * while 45000 stays as it is), and withTimeout throws TimeoutCancellationException when it
 * expires.
 */
package app.location

import com.pritezo.melritec.pro.model.location.LocationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

class LocationTimeoutCoroutine(
    private val timeoutMillis: Long,
    private val service: BaiduLocationProvider
) {

    suspend operator fun invoke(scope: CoroutineScope): LocationInfo {
        val safeTimeout = if (timeoutMillis < 30000) 30000L else timeoutMillis
        return withTimeout(safeTimeout) {
            LocationFlowCoroutine(service)(this)
        }
    }
}
