/*
 * Builds the coroutine block that starts navigation. It shows progress, initializes TTS and plans
 * a route between the two points according to the naviMode ordinal. It then hands naviStartedTask
 * to the fragment's lifecycleScope; an exception at any step is logged and naviFailedTask is
 * handed over instead.
 */
package app.navi

import androidx.lifecycle.lifecycleScope
import com.baidu.mapapi.model.LatLng
import com.github.rennelio.navi.R
import kotlinx.coroutines.CoroutineScope
import app.log.Logger
import app.sensing.NaviPoiInfo
import app.navigation.RouteNavigator

internal fun startNaviTask(
    fragment: BdRouteFragment,
    start: LatLng,
    end: LatLng,
    destPoi: NaviPoiInfo,
): suspend CoroutineScope.() -> Unit = {
    fragment.routeController.showProgress(R.string.lib_navi_start_navi_ing)
    try {
        fragment.initTts(fragment.requireActivity())
        // Ordinals 0 and 1 both plan a bike route, differing only in the boolean flag, and 2 plans
        // a walk route; any other ordinal plans nothing but still proceeds.
        when (fragment.locationController.value.naviMode.ordinal) {
            0 -> RouteNavigator.planBikeRoute(fragment.requireActivity(), start, end, true)
            1 -> RouteNavigator.planBikeRoute(fragment.requireActivity(), start, end, false)
            2 -> RouteNavigator.planWalkRoute(fragment.requireActivity(), start, end)
        }
        fragment.lifecycleScope.b(naviStartedTask(fragment, destPoi))
    } catch (e: Exception) {
        Logger.tag("LibNavi")
        Logger.w(e)
        fragment.lifecycleScope.b(naviFailedTask(fragment))
    }
}
