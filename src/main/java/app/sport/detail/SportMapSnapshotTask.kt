/*
 * Requests a snapshot of the map on the detail screen's curve page once the detail result is
 * loaded. With no result, it returns without touching the snapshot. If the curve fragment is not
 * resumed, has no chart state, or its renderer has no map, it sets the snapshot to null; otherwise
 * the map reports back through an ActionDispatcher.
 */
package app.sport.detail

import app.maptrace.TraceRenderer
import app.ui.bridge.ActionDispatcher
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.ui.sport.detail.SportDetailActivity
import app.holder.ActivityHolder

class SportMapSnapshotTask(private val activity: SportDetailActivity) {

    suspend fun run() {
        val value: SportDetailResult = activity.viewModel.awaitDetail().result.value() as SportDetailResult? ?: return

        val adapter =
            activity.viewBind.viewPager.adapter as? SettingsStateCopy
        val fragment = findResumedFragment(adapter)
        if (fragment == null) {
            activity.setSnapshot(null)
            return
        }

        val state = fragment.chartState
        if (state == null) {
            activity.setSnapshot(null)
            return
        }
        val bindActivityHolder = ActivityHolder(4, activity)

        val baiduMap = (state.renderer as TraceRenderer).map
        if (baiduMap != null) {
            baiduMap.snapshot(ActionDispatcher(22, bindActivityHolder))
        } else {
            activity.setSnapshot(null)
        }

    }


    /**
     * Finds the curve page by the index of R.string.menu_curve in adapter.pages and looks up its
     * fragment by the tag "f" plus the page's item id; a missing page, a fragment of another type,
     * or one not resumed gives null.
     */
    private fun findResumedFragment(adapter: SettingsStateCopy?): BaseFragmentListener? {
        if (adapter == null) return null
        val chartIndex = adapter.pages.indexOf(R.string.menu_curve)
        if (chartIndex < 0) return null
        val f = activity.supportFragmentManager.findFragmentByTag("f" + adapter.getItemId(chartIndex))
        val listener =
            f as? BaseFragmentListener ?: return null
        return if (listener.isResumed) listener else null
    }
}
