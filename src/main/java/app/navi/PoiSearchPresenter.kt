/*
 * Handles PoiInputListener events for PoiSearchFragment. A search click validates both inputs,
 * then either opens PoiMapFragment with the typed keywords when either side has one, or sets the
 * route from the chosen POIs and leaves. Keyword edits run a Baidu nearby POI search around the
 * current location. That search creates a single PoiSearch the first time, stores it in the
 * fragment's holder and reuses it afterwards. Selecting a POI pair sets the route immediately.
 */
package app.navi

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentTransaction
import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiSearch
import com.github.rennelio.navi.R
import app.navi.input.PoiInputListener
import app.navi.list.PoiListAdapter
import app.sensing.NaviPoiInfo
import app.log.Logger
import app.util.helpers.subFrom

class PoiSearchPresenter(private val fragment: PoiSearchFragment) : PoiInputListener {
    override fun onSwitchClick() {}

    override fun onSearchClick() {
        val attrInfo = fragment.binding!!.poiInput.searchActionData
        // Both input texts must be non-empty; a toast names the first missing one and the click
        // goes no further.
        if (attrInfo.startInput.isNullOrEmpty()) {
            fragment.toast.value.showInfo(R.string.lib_navi_input_start_tips)
            return
        }
        if (attrInfo.destInput.isNullOrEmpty()) {
            fragment.toast.value.showInfo(R.string.lib_navi_input_dest_tips)
            return
        }
        var startPoi = attrInfo.startPoi
        var destPoi = attrInfo.destPoi
        val startKey = attrInfo.startKeyword
        val endKey = attrInfo.destKeyword
        // A keyword on either side sends the flow to PoiMapFragment, and each side with a keyword
        // drops its POI so only the text is passed. For example, an empty startKeyword and a
        // non-empty destKeyword keep startPoi but send a null dest_poi together with dest_text.
        if (!startKey.isNullOrEmpty() || !endKey.isNullOrEmpty()) {
            //收起键盘
            val activity = fragment.requireActivity()
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = activity.currentFocus
            // currentFocus is null when no view has focus, and then no keyboard is hidden.
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
            if (!startKey.isNullOrEmpty()) {
                startPoi = null
            }
            if (!endKey.isNullOrEmpty()) {
                destPoi = null
            }
            destPoi?.let {
                val poiInfo = it.name
            }
            val activity2 = fragment.requireActivity() as BaseBdComponentActivity
            // An existing "poi_map" fragment is reused if the manager still has one; otherwise a
            // new one is created, and its arguments are replaced either way.
            val poiMap =
                activity2.supportFragmentManager.findFragmentByTag("poi_map") as? PoiMapFragment
                    ?: PoiMapFragment()
            poiMap.arguments = Bundle().apply {
                putParcelable("start_poi", startPoi)
                putParcelable("dest_poi", destPoi)
                putString("start_text", startKey)
                putString("dest_text", endKey)
            }
            activity2.supportFragmentManager.beginTransaction().apply {
                // The map fragment is added rather than replaced, and the transaction goes on the
                // back stack, so back reverses it.
                add(activity2.fragmentContainer!!.id, poiMap, "poi_map")
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                val poiSearch = activity2.supportFragmentManager.findFragmentByTag("poi_search") as? PoiSearchFragment
                f(poiSearch ?: PoiSearchFragment())
                addToBackStack(null)
            }.commit()
        } else {
            // Without keywords, both POIs must already be chosen, or the !! throws.
            fragment.viewModel.setRoute(
                startPoi!!, destPoi!!
            )
            fragment.popBackOrFinish()
        }
    }

    override fun onKeywordChanged(address: String?) {
        if (!address.isNullOrBlank()) {
            // The list switches to the POI adapter and receives the current text before any search
            // runs.
            fragment.binding!!.recyclerView.adapter = fragment.adapter.value as PoiListAdapter
            (fragment.adapter.value as PoiListAdapter).address = address

            val poiSearchHolder = fragment.mapViewModel.value
            // Without a known location, the search is skipped, although the adapter has already
            // been switched.
            val myLocation = fragment.viewModel.locationHolder.location.value ?: return
            val bdLocation: BDLocation = myLocation.bdLocation
            val latLng = LatLng(bdLocation.latitude, bdLocation.longitude)
            // Requests one page of up to 1000 results around the user with a 25000 m radius;
            // radiusLimit(false) does not restrict results strictly to that circle.
            val pageCapacity = 1000
            val pageNum = 0
            val option = PoiNearbySearchOption().location(
                latLng
            ).radius(25000).radiusLimit(false).pageNum(pageNum).pageCapacity(pageCapacity)
                .keyword(
                    address
                )
            // The first search creates the PoiSearch and registers a PoiSearchResultListener bound
            // to the holder; later searches reuse it, so results come back through that holder.
            val search = (poiSearchHolder.poiSearch ?: (PoiSearch.newInstance().apply {
                poiSearchHolder.poiSearch = this
                setOnGetPoiSearchResultListener(PoiSearchResultListener(poiSearchHolder))
            })).searchNearby(option)
            Logger.tag("LibNavi")
            // searchNearby's boolean result is only logged and does not change the flow.
            Logger.d("searchNearby:%b", search)
        } else {
            fragment.inputListener.subFrom()
        }
    }

    override fun onInputFocusChanged(type: Int) {
    }

    /**
     * A picked pair sets the route and leaves, just like the keyword-free search path.
     */
    override fun onPoiSelected(start: NaviPoiInfo, end: NaviPoiInfo) {
        fragment.viewModel.setRoute(
            start, end
        )
        fragment.popBackOrFinish()
    }
}
