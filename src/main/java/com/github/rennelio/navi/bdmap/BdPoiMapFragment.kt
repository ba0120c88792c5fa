/*
 * Lets the user pick a start and a destination place from keyword search results, shown both as a
 * list and as map markers, then passes the pair to the activity-scoped view model and calls
 * navigateToMapRoute. The arguments may carry a ready place or only search text for each side.
 * doActionNext searches for the first side that is still missing. A tap on a list row or a marker
 * goes through onSelectedPoi, which fills that side and calls doActionNext again. Map view
 * lifecycle calls are forwarded from the fragment's own, and the overlay, search listener and
 * binding are released in onDestroyView.
 */
package com.github.rennelio.navi.bdmap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.PoiResult
import com.github.rennelio.navi.NaviPoiInfo
import com.github.rennelio.navi.R
import com.github.rennelio.navi.bdmap.adapter.PoiSearchAdapter
import com.github.rennelio.navi.bdmap.overlay.PoiOverlay
import com.github.rennelio.navi.databinding.LibNaviFragmentBdPoiMapBinding
import com.github.rennelio.navi.fitsTopSystemBars
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.github.rennelio.tool.widget.recyclerview.CustomDividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior

open class BdPoiMapFragment : BdComponentFragment() {

    /**
     * Scoped to the activity, so the current location and the chosen input are shared with other
     * fragments of the same activity.
     */
    private val viewModel by activityViewModels<BaseBdMapRouteViewModel>()

    private val poiSearch by lazy {
        viewModel.poiSearchHelper
    }

    /**
     * requireArguments throws if the fragment has no arguments. For each side, either the place or
     * its text must be present, because doActionNext uses the text with !! when the place is null.
     */
    private val args by lazy {
        val bundle = requireArguments()
        Args(
            bundle.getParcelable(EXTRA_START_POI),
            bundle.getString(EXTRA_START_TEXT),
            bundle.getParcelable(EXTRA_DEST_POI),
            bundle.getString(EXTRA_DEST_TEXT)
        )
    }
    /**
     * Picks made on this screen; a place passed in the arguments always takes precedence over
     * these.
     */
    private var selectedStartPoi: NaviPoiInfo? = null
    private var selectedDestPoi: NaviPoiInfo? = null


    private var _viewBind: LibNaviFragmentBdPoiMapBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView.
     */
    private val viewBind get() = _viewBind!!

    private var poiOverlay: PoiOverlay? = null

    /**
     * Because this is lazy, searchAdapterListener, which is declared below, is already set when
     * the adapter is first built.
     */
    private val searchAdapter by lazy {
        PoiSearchAdapter(naviValueFormatter).apply {
            listener = searchAdapterListener
        }
    }

    private val searchAdapterListener = object : PoiSearchAdapter.Listener {
        override fun onPoiClick(poi: PoiInfo) = this@BdPoiMapFragment.onSelectedPoi(poi)
        override fun getMyLocation(): LatLng? {
            // Returns null until a location has been received.
            val myLocation = viewModel.flowMyLocation.value ?: return null
            return LatLng(myLocation.location.latitude, myLocation.location.longitude)
        }
    }

    private val poiSearchListener = object : PoiSearchHelper.Listener {
        override fun onGetPoiResult(result: PoiResult?) {
            // A null result, not found and ambiguous keyword all show the same not-found text.
            if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND || result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
                viewBind.tvLoadState.visibility = View.VISIBLE
                viewBind.tvLoadState.setText(R.string.lib_navi_search_not_found)
            } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                // Drops entries that lack a uid, location or name. If every entry is dropped,
                // not-found is shown even though the search succeeded.
                val list = result.allPoi?.filter {
                    !it.uid.isNullOrEmpty() && it.location != null && !it.name.isNullOrEmpty()
                }
                if (list.isNullOrEmpty()) {
                    viewBind.tvLoadState.visibility = View.VISIBLE
                    viewBind.tvLoadState.setText(R.string.lib_navi_search_not_found)
                } else {
                    viewBind.tvLoadState.visibility = View.GONE
                    searchAdapter.sources = list
                    searchAdapter.notifyDataSetChanged()
                    // The overlay gets the whole result, not the filtered list.
                    poiOverlay?.apply {
                        setData(result)
                        addToMap()
                        // The last padding adds the title's current height to 64 pixels.
                        zoomToSpanPaddingBounds(64, 64, 64, viewBind.tvTitle.height + 64)
                    }
                }
            } else {
                viewBind.tvLoadState.visibility = View.VISIBLE
                // Network failure and timeout get their own text; every other error code shows the
                // generic search error.
                val textRes = if (result.error == SearchResult.ERRORNO.NETWORK_ERROR || result.error == SearchResult.ERRORNO.NETWORK_TIME_OUT) {
                    R.string.lib_navi_tips_network_error
                } else {
                    R.string.lib_navi_search_error
                }
                viewBind.tvLoadState.setText(textRes)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBind = LibNaviFragmentBdPoiMapBinding.inflate(inflater, container, false)
        return viewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.layoutTopContainer.fitsTopSystemBars()

        viewBind.imgBack.clickTrigger {
            navigateUp()
        }

        // Pairs with onSaveInstanceState below, so the map can restore its own state.
        viewBind.mapView.onCreate(requireContext(), savedInstanceState)
        viewBind.mapView.showZoomControls(false)
        // The overlay is bound to this view's map and is dropped in onDestroyView.
        poiOverlay = MyPoiOverlay(viewBind.mapView.map)

        // Starts expanded so the result list is visible right away.
        getBottomSheetBehavior(viewBind.bottomSheetLayout).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        viewBind.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        viewBind.recyclerView.addItemDecoration(
            CustomDividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL
            ).apply {
                drawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.lib_navi_shape_poi_list_divider
                )!!
                setIgnoreLastDivider(true)
            })
        viewBind.recyclerView.adapter = searchAdapter


        // Registered before doActionNext starts the first search, so that search's result reaches
        // this listener.
        poiSearch.setListener(poiSearchListener)

        doActionNext()
    }


    // Searches for whichever of start or destination is still missing, otherwise opens the route.
    private fun doActionNext() {
        // Start is resolved first. For example, if startPoi is given and destText is set, this
        // block is skipped and the destination is searched.
        if (args.startPoi == null && selectedStartPoi == null) {
            viewBind.tvTitle.setText(R.string.lib_navi_please_select_start)

            viewBind.tvLoadState.visibility = View.VISIBLE
            viewBind.tvLoadState.setText(R.string.lib_navi_search_ing)
            poiSearch.searchCity(viewModel.flowMyLocation.value, args.startText!!)
            return
        }
        if (args.destPoi == null && selectedDestPoi == null) {
            viewBind.tvTitle.setText(R.string.lib_navi_please_select_dest)

            viewBind.tvLoadState.visibility = View.VISIBLE
            viewBind.tvLoadState.setText(R.string.lib_navi_search_ing)
            poiSearch.searchCity(viewModel.flowMyLocation.value, args.destText!!)
            return
        }
        // Both sides are non-null here, since each check above returns while its side is missing.
        viewModel.setPoiInput(args.startPoi ?: selectedStartPoi!!, args.destPoi ?: selectedDestPoi!!)
        navigateToMapRoute()
    }

    private fun onSelectedPoi(poiInfo: PoiInfo) {
        val naviPoiInfo = NaviPoiInfo.fromBdPoiInfo(poiInfo)
        // Uses the same test as doActionNext, so a pick fills the side that is currently being
        // searched.
        if (args.startPoi == null && selectedStartPoi == null) {
            selectedStartPoi = naviPoiInfo
        } else {
            selectedDestPoi = naviPoiInfo
        }
        doActionNext()
    }

    private inner class MyPoiOverlay(baiduMap: BaiduMap) : PoiOverlay(baiduMap) {
        override fun onPoiClick(index: Int, poi: PoiInfo): Boolean {
            onSelectedPoi(poi)
            // Returning true reports the marker click as handled.
            return true
        }
    }

    private class Args(val startPoi: NaviPoiInfo?, val startText: String?, val destPoi: NaviPoiInfo?, val destText: String?)


    private fun getBottomSheetBehavior(view: View): BottomSheetBehavior<*> {
        /**
         * Takes the view's own behavior if it provides one, otherwise the behavior from its
         * CoordinatorLayout params. The cast throws if the view is not in a CoordinatorLayout or
         * the behavior is not a BottomSheetBehavior.
         */
        return if (view is CoordinatorLayout.AttachedBehavior) {
            view.behavior
        } else {
            val params = view.layoutParams
            (params as CoordinatorLayout.LayoutParams).behavior
        } as BottomSheetBehavior<*>
    }

    override fun onResume() {
        super.onResume()
        viewBind.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBind.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewBind.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        poiOverlay = null
        // Unregistering stops later results from reaching viewBind after the binding is set to
        // null below.
        poiSearch.clearListener(poiSearchListener)
        viewBind.mapView.map.setMyLocationEnabled(false)
        viewBind.mapView.map.clear()
        // The map is cleared and destroyed while the binding is still set, since the binding is
        // nulled only in the next step.
        viewBind.mapView.onDestroy()
        _viewBind = null
    }

    companion object {
        /**
         * Argument keys that args reads: places as Parcelables and search texts as Strings.
         */
        const val EXTRA_START_POI = "start_poi"
        const val EXTRA_START_TEXT = "start_text"
        const val EXTRA_DEST_POI = "dest_poi"
        const val EXTRA_DEST_TEXT = "dest_text"
    }
}
