package app.navi

import com.github.rennelio.navi.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * After a 500 ms delay, shows the route planning progress on the registered fragment.
 */
internal fun routePlanDelayTask(config: NaviConfig): suspend CoroutineScope.() -> Unit = {
    delay(500L)

    val reference = config.clickAction
    if (reference != null) {
        // Runs only if the reference is still held after the delay; a fragment that is gone gets
        // no progress shown.
        val holder = reference.get() as FragmentHolder?
        if (holder != null) {
            holder.fragment.routeController.showProgress(R.string.lib_navi_route_plan_ing)
        }
    }
}
