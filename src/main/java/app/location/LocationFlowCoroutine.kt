/*
 * Waits for a single fix: LocationStartCoroutine feeds a callbackFlow, and first() returns the
 * first LocationInfo and then cancels the flow, which runs the producer's awaitClose block.
 */
package app.location

import com.pritezo.melritec.pro.model.location.LocationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

class LocationFlowCoroutine(private val service: BaiduLocationProvider) {

    suspend operator fun invoke(scope: CoroutineScope): LocationInfo {
        return service.run {
            val ketCase = LocationStartCoroutine(this);
            callbackFlow<LocationInfo> { ketCase(this) }.first();
        }
    }
}
