/*
 * Shows the locating prompt after a 2 s delay when connected is true, and cancels it when false.
 */
package app.navi

import app.timer.ToastUtil
import com.github.rennelio.navi.R as NaviResources
import kotlinx.coroutines.delay

internal suspend fun BdMapRouteFragment.locationHint(connected: Boolean) {
    if (connected) {
        // If the caller is cancelled during this delay, as collectLatest does on a new value, the
        // prompt is never shown.
        delay(2000L)
        ToastUtil.show(
            locationController,
            NaviResources.string.lib_navi_location_ing,
            22
        )
    } else {
        locationController.cancel()
    }
}
