/*
 * Waits 300 ms, then requests a map snapshot whose result goes to a TaggedCallback built with tag
 * 9.
 */
package app.navigation

import app.navi2.ViewClickHandler
import app.ui.handlers.TaggedCallback
import com.baidu.mapapi.map.BaiduMap
import kotlinx.coroutines.delay

class DelayedMapSnapshot(
    private val map: BaiduMap,
    private val owner: MapRouteOwner,
    private val config: ViewClickHandler,
) {
    suspend fun snapshotAfterDelay() {
        delay(300)
        val callback = TaggedCallback(9, owner, config)
        map.snapshot(callback)
    }
}
