/*
 * Feeds each device state from the activity's manager into a NaviStateHandler.
 */
package app.navi2

import com.pritezo.melritec.pro.ui.navi.bdmap.BdNaviActivity

class BdNaviLaunch(private val activity: BdNaviActivity) {
    suspend fun run() {
        activity.deviceManager.flowState.collect(NaviStateHandler(activity, 0))
    }
}
