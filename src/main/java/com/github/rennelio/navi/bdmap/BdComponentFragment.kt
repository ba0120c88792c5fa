/*
 * Base fragment for screens hosted by BaseBdComponentActivity. It exposes that activity's
 * formatter and TTS config and forwards each navigation request to the activity's method of the
 * same name. Every member casts requireActivity(), so a call throws while the fragment is detached
 * or hosted by another activity type.
 */
package com.github.rennelio.navi.bdmap

import android.view.View
import androidx.fragment.app.Fragment
import com.github.rennelio.navi.NaviPoiInfo
import com.github.rennelio.navi.NaviTTSConfig
import com.github.rennelio.navi.NaviType
import com.github.rennelio.navi.NaviValueFormatter

abstract class BdComponentFragment : Fragment() {

    /**
     * Recomputed from the activity on each access; nothing is cached in the fragment.
     */
    val naviValueFormatter: NaviValueFormatter
        get() = (requireActivity() as BaseBdComponentActivity).naviValueFormatter

    val naviTTSConfig: NaviTTSConfig
        get() = (requireActivity() as BaseBdComponentActivity).naviTTSConfig

    /**
     * 跳转到路线规划搜索页面
     */
    fun navigateToPoiSearch(sharedElement: View, isClickStart: Boolean) {
        (requireActivity() as BaseBdComponentActivity).apply {
            // Inside apply the activity is the closest receiver, so this calls the activity's
            // method, not this fragment's method, and does not recurse.
            navigateToPoiSearch(sharedElement, isClickStart)
        }
    }

    /**
     * 跳转到路线规划地图页面
     */
    fun navigateToPoiMap(
        startPoi: NaviPoiInfo?,
        startText: String?,
        destPoi: NaviPoiInfo?,
        destText: String?
    ) {
        (requireActivity() as BaseBdComponentActivity).apply {
            navigateToPoiMap(startPoi, startText, destPoi, destText)
        }
    }

    fun navigateToMapRoute() {
        (requireActivity() as BaseBdComponentActivity).apply {
            navigateToMapRoute()
        }
    }

    fun navigateUp() {
        (requireActivity() as BaseBdComponentActivity).apply {
            navigateUp()
        }
    }

    fun navigateToNavi(naviType: NaviType) {
        (requireActivity() as BaseBdComponentActivity).apply {
            navigateToNavi(naviType)
        }
    }

}
