/*
 * After a 300 ms delay, requests a map snapshot through a TaggedCallback built with tag 10.
 */
package app.navigation

import app.navi2.ViewClickHandler
import app.ui.handlers.TaggedCallback
import com.baidu.mapapi.map.BaiduMap
import kotlinx.coroutines.delay

class DelayedMapSnapshotHelper(
    private val map: BaiduMap,
    private val owner: MapSnapshotOwner,
    private val config: ViewClickHandler,
) {
    suspend fun snapshotAfterDelay() {
        delay(300)
        val callback = TaggedCallback(10, owner, config)
        map.snapshot(callback)
    }
}
