/*
 * Defines the navigation contract shared by the walk and bike implementations: the lifecycle calls
 * a host forwards, a 3D view toggle, and a Listener through which guidance events come back as
 * strings. The companion factory picks the implementation from a NaviType.
 */
package com.github.rennelio.navi.bdmap.navi

import android.app.Activity
import android.view.View

import com.baidu.mapapi.walknavi.model.RouteGuideKind
import com.github.rennelio.navi.NaviType

interface NavigateDelegate {
    fun onCreate(activity: Activity): View
    fun startNavi(activity: Activity): Boolean
    fun pause()
    fun resume()
    fun quit()
    fun onDestroy(exit: Boolean)
    fun unInit()

    /**
     * BikeNavigateDelegate reads this on every event, so it may be set after construction.
     */
    var listener: Listener?

    fun is3DModel(): Boolean
    fun set3DModel(is3D: Boolean)

    interface Listener {
        fun onNaviExit()
        fun onRouteFarAway(text: String)
        fun onRoutePlanYawing(text: String)
        fun onArriveDest()

        fun onRemainDistanceUpdate(text: String)
        fun onRemainTimeUpdate(text: String)

        fun onRouteGuideKind(kind: RouteGuideKind)

        /**
         * 道路信息，两段文字都可能为 null
         */
        fun onRoadGuideTextUpdate(text1: String?, text2: String?)

        fun onGpsStatusChange(text: String)
    }

    companion object {
        /**
         * NaviType.WALK yields the walking delegate, and any other value falls through to the bike
         * delegate.
         */
        fun newInstance(activity: Activity, naviType: NaviType): NavigateDelegate {
            return if (naviType == NaviType.WALK) {
                WalkNavigateDelegate(activity)
            } else {
                BikeNavigateDelegate(activity)
            }
        }
    }
}
