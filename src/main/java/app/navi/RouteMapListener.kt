/*
 * Turns input-bar events into view-model updates and opens the POI search screen over the map.
 * Endpoint changes go straight to updateRoute, and a refresh reverses the stored endpoints.
 */
package app.navi

import app.sensing.NaviPoiInfo
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.fragment.app.commit
import app.timer.ToastUtil
import com.github.rennelio.navi.R as NaviResources

class RouteMapListener(private val fragment: BdMapRouteFragment) : MapEventListener {

    override fun onMapLoaded() {
    }

    override fun onRouteRefresh() {
        val flow = fragment.viewModel.poiInputs
        val value = flow.value
        // Builds a new RoutePoints from the current end then start, reversing the pair.
        flow.value = RoutePoints(value.end, value.start)
    }

    override fun onRouteChanged(start: NaviPoiInfo, dest: NaviPoiInfo) {
        fragment.viewModel.updateRoute(start, dest)
    }

    override fun onQueryChanged(query: String) {
    }

    override fun openPoiSearch(type: Int) {
        val fragment = fragment
        // A false j value shows the disabled prompt and stops; a null i value stops silently.
        if (!fragment.viewModel.j.value) {
            ToastUtil.show(
                fragment.locationController,
                NaviResources.string.lib_navi_location_disabled,
                30
            )
            return
        }
        if (fragment.viewModel.i.value == null) {
            return
        }
        val binding = fragment.binding()
        val layoutTopContent = binding.layoutTopContent
        val activity = fragment.requireActivity() as BaseComponentActivity

        // Reuses a fragment already tagged poi_search, else creates one; type 0 sets the start
        // argument true, any other type false.
        val fragmentPoiSearch = (activity.supportFragmentManager
            .findFragmentByTag("poi_search") as? PoiSearchFragment)
            ?: PoiSearchFragment()
        fragmentPoiSearch.arguments = Bundle().apply {
            putBoolean("start", type == 0)
        }

        activity.supportFragmentManager.commit {
            // The !! throws if layoutTopContent has no transition name. Hiding keeps the map
            // fragment's state, and the back-stack entry lets Back remove the search and show the
            // map again.
            addSharedElement(layoutTopContent, ViewCompat.getTransitionName(layoutTopContent)!!)
            add(
                activity.container!!.id,
                fragmentPoiSearch,
                "poi_search"
            )
            hide(activity.fragmentMapRoute)
            addToBackStack(null)
        }
    }
}
