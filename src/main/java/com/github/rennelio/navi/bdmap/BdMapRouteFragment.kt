/*
 * Shows the route planning page on a Baidu map and drives it from a view model that is shared with
 * the activity. onViewCreated sets up the map, the overlays and the inputs, registers a route plan
 * listener and starts collectors. While the view is started, these collectors mirror the location,
 * location-service and POI input flows into the views. Route results arrive through the listener,
 * which clears both overlays, draws the first route line and shows its time and distance. The
 * navigation button resolves the start and destination coordinates, launches the engine for the
 * selected type and then calls doLaunchNavi.
 */
package com.github.rennelio.navi.bdmap

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.RouteLine
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.github.rennelio.navi.NaviPoiInfo
import com.github.rennelio.navi.NaviType
import com.github.rennelio.navi.R
import com.github.rennelio.navi.bdmap.navi.NavigateLauncher
import com.github.rennelio.navi.bdmap.overlay.BikingRouteOverlay
import com.github.rennelio.navi.bdmap.overlay.WalkingRouteOverlay
import com.github.rennelio.navi.databinding.LibNaviFragmentBdMapRouteBinding
import com.github.rennelio.navi.fitsTopSystemBars
import com.github.rennelio.navi.launchRepeatOnStarted
import com.github.rennelio.navi.promptDefault
import com.github.rennelio.navi.widget.PoiInputSearchView
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Route page: map with my location, start/destination inputs, the navi type tabs, the planned route
 * and the start-navigation button. Route planning goes through the view model's RoutePlanHelper.
 */
open class BdMapRouteFragment : BdComponentFragment() {

    /**
     * Scoped to the activity, so the POI input, the location and the route planning state outlive
     * this fragment's view.
     */
    private val viewModel by activityViewModels<BaseBdMapRouteViewModel>()

    /**
     * Two separate prompts, so a location hint and a route progress or failure message can show
     * independently.
     */
    private val locationPrompt by promptDefault("location")
    private val routePrompt by promptDefault("route")

    /**
     * Non-null only between onCreateView and onDestroyView. viewBind throws outside that window,
     * which is why onSaveInstanceState reads the nullable field.
     */
    private var _viewBind: LibNaviFragmentBdMapRouteBinding? = null
    private val viewBind get() = _viewBind!!

    /**
     * One overlay per route type; each result removes both before drawing, so at most one route is
     * on the map.
     */
    private var walkingRouteOverlay: WalkingRouteOverlay? = null
    private var bikingRouteOverlay: BikingRouteOverlay? = null

    /** The camera follows the first location fix only; later fixes just move the marker. */
    private var isFirstLocation = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Plays when this page comes back into view, for example after the POI search page is
        // popped.
        reenterTransition = Fade().setDuration(400L)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBind = LibNaviFragmentBdMapRouteBinding.inflate(inflater, container, false)
        return viewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBind.layoutTopContainer.fitsTopSystemBars()

        // MapView needs its lifecycle calls forwarded: onCreate here, then onResume, onPause,
        // onSaveInstanceState and onDestroy in the matching callbacks.
        viewBind.mapView.onCreate(requireContext(), savedInstanceState)
        // If a last known location exists, the camera starts there at zoom 18.
        viewModel.lastKnownLocation()?.let {
            viewBind.mapView.map.setMapStatus(
                MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(LatLng(it.latitude, it.longitude)).zoom(18f).build())
            )
        }
        viewBind.mapView.showZoomControls(false)
        viewBind.mapView.map.isMyLocationEnabled = true
        val descriptor = BitmapDescriptorFactory.fromResource(R.drawable.lib_navi_ic_map_blue)
        val arrowDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.lib_navi_ic_map_arrow)
        // NORMAL mode draws the location without moving the camera; the true flag enables the
        // direction arrow, which is fed from myLocation.direction below.
        viewBind.mapView.map.setMyLocationConfiguration(
            MyLocationConfiguration.Builder(MyLocationConfiguration.LocationMode.NORMAL, true)
                .setArrow(arrowDescriptor)
                .setArrowSize(0.4f)
                .setCustomMarker(descriptor)
                .setMarkerSize(1.0f)
                .setAnimation(true)
                .setMarkerRotation(false)
                .build()
        )
        descriptor.recycle()

        walkingRouteOverlay = WalkingRouteOverlay(viewBind.mapView.map)
        bikingRouteOverlay = BikingRouteOverlay(viewBind.mapView.map)

        // Clicks on the start or destination input open the POI search through poiInputListener.
        viewBind.poiInput.initUI(false, poiInputListener)
        // The three clickable views share one handler, which dispatches on the clicked view.
        viewBind.imgBack.clickTrigger(action = blockClick)
        viewBind.tvLocationStatus.clickTrigger(action = blockClick)
        viewBind.btnNavi.clickTrigger(action = blockClick)

        viewBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position indexes NaviType.values(), so the tab order must match the
                // enum's declaration order.
                viewModel.setNaviType(NaviType.values()[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Selecting tab 1 fires the listener, so the transport mode is applied once the view is set up.
        viewBind.tabLayout.getTabAt(1)?.select()

        // Registered per view and removed in onDestroyView, so results never reach a destroyed
        // binding.
        viewModel.routePlanHelper.setListener(routePlanListener)

        // The collectors run only while the view lifecycle is started and restart on each start,
        // so view updates stop before the binding is cleared.
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            launch {
                viewModel.flowMyLocation.collect { myLocation ->
                    myLocation ?: return@collect
                    val location = myLocation.location
                    viewBind.mapView.map.setMyLocationData(
                        MyLocationData.Builder()
                            .accuracy(location.radius)
                            .direction(myLocation.direction)
                            .latitude(location.latitude)
                            .longitude(location.longitude)
                            .build()
                    )
                    if (isFirstLocation) {
                        isFirstLocation = false
                        viewBind.mapView.map.animateMapStatus(
                            MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(LatLng(location.latitude, location.longitude)).zoom(18f).build())
                        )
                    }
                }
            }
            launch {
                // When location is off, the visible status text also works as a button to the
                // system location settings (see blockClick).
                viewModel.flowLocationServiceStatus.collect { enabled ->
                    viewBind.tvLocationStatus.visibility = if (enabled) View.GONE else View.VISIBLE
                }
            }
            launch {
                // While the location service is on but no fix has come, a hint shows after two
                // seconds; a newer state cancels the wait.
                viewModel.flowLocationServiceStatus.combine(viewModel.flowMyLocation) { enabled, location ->
                    enabled && location == null
                }.collectLatest { waiting ->
                    if (waiting) {
                        // Example: with the service on and no fix, the hint shows after 2 s; a fix
                        // that arrives after 1 s cancels the delay, so nothing shows.
                        delay(2000L)
                        locationPrompt.showProgress(R.string.lib_navi_location_ing, intercept = false)
                    } else {
                        locationPrompt.dismiss()
                    }
                }
            }
            launch {
                viewModel.flowPoiInput.collect {
                    viewBind.poiInput.setData(it.start, it.dest)
                }
            }
        }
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
        _viewBind?.mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleanup runs while the binding is still set; nulling it comes last because the map calls
        // need it.
        viewModel.routePlanHelper.clearListener(routePlanListener)
        walkingRouteOverlay = null
        bikingRouteOverlay = null
        viewBind.mapView.map.isMyLocationEnabled = false
        // Removes all overlays and markers before the MapView is destroyed.
        viewBind.mapView.map.clear()
        viewBind.mapView.onDestroy()
        _viewBind = null
    }

    /**
     * Starts navigation of the chosen type; a subclass may ask something first (e.g. whether to
     * send the navigation to a device) and then call navigateToNavi.
     */
    open fun doLaunchNavi(naviType: NaviType) {
        navigateToNavi(naviType)
    }

    private val poiInputListener = object : PoiInputSearchView.Listener {
        override fun onSwitch() {
            viewModel.switchPoiInput()
        }

        override fun onClick(type: Int, info: NaviPoiInfo?) {
            // Searching needs the location service and a known location.
            if (!viewModel.flowLocationServiceStatus.value) {
                locationPrompt.showInfo(R.string.lib_navi_location_disabled)
                return
            }
            if (viewModel.flowMyLocation.value == null) {
                // With no fix yet, the click returns without a message, since the location hint
                // collector already covers this state.
                return
            }
            // type selects which field the search fills: TYPE_START fills the start, and any other
            // value fills the destination.
            navigateToPoiSearch(viewBind.layoutTopContent, type == PoiInputSearchView.TYPE_START)
        }

        override fun onTextChange(type: Int, text: String?) {}
        override fun onActionSearch(type: Int) {}
        override fun onFilledChange(start: NaviPoiInfo, dest: NaviPoiInfo) {}
    }

    private val routePlanListener = object : RoutePlanHelper.Listener {
        override fun onGetBikingRouteResult(result: BikingRouteResult?) {
            walkingRouteOverlay?.removeFromMap()
            bikingRouteOverlay?.removeFromMap()
            // A null result, any error code or an empty route list all lead to showRouteFail;
            // otherwise only the first route line is drawn.
            val line = result?.takeIf { it.error == SearchResult.ERRORNO.NO_ERROR }?.routeLines?.firstOrNull()
            if (line == null) {
                showRouteFail(result?.error)
                return
            }
            routePrompt.dismiss()
            bikingRouteOverlay?.apply {
                setData(line)
                addToMap()
                // The padding keeps the route clear of the panels drawn over the map. For example,
                // a 200 px top container gives 264 px of top padding, and the route info height
                // plus 64 gives the bottom padding.
                zoomToSpanPaddingBounds(64, viewBind.layoutTopContainer.height + 64, 64, viewBind.layoutRouteInfo.height + 64)
            }
            showRouteInfo(line)
        }

        override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {
            walkingRouteOverlay?.removeFromMap()
            bikingRouteOverlay?.removeFromMap()
            val line = result?.takeIf { it.error == SearchResult.ERRORNO.NO_ERROR }?.routeLines?.firstOrNull()
            if (line == null) {
                showRouteFail(result?.error)
                return
            }
            routePrompt.dismiss()
            walkingRouteOverlay?.apply {
                setData(line)
                addToMap()
                zoomToSpanPaddingBounds(64, viewBind.layoutTopContainer.height + 64, 64, viewBind.layoutRouteInfo.height + 64)
            }
            showRouteInfo(line)
        }

        // Called when planning starts; dismiss or a failure message replaces the progress once a
        // result arrives.
        override fun onRoutePlan() {
            routePrompt.showProgress(R.string.lib_navi_route_plan_ing)
        }
    }

    /**
     * Only a network error gets its own message; every other error code, and null for a missing
     * result, shows the generic failure.
     */
    private fun showRouteFail(error: SearchResult.ERRORNO?) {
        viewBind.layoutRouteInfo.visibility = View.GONE
        if (error == SearchResult.ERRORNO.NETWORK_ERROR) {
            routePrompt.showFailed(R.string.lib_navi_tips_network_error)
        } else {
            routePrompt.showFailed(R.string.lib_navi_route_plan_fail)
        }
    }

    private fun showRouteInfo(line: RouteLine<*>) {
        // The enter animation plays only on the first display, not on each route update.
        if (viewBind.layoutRouteInfo.visibility != View.VISIBLE) {
            viewBind.layoutRouteInfo.visibility = View.VISIBLE
            viewBind.layoutRouteInfo.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.lib_navi_layout_route_enter))
        }
        viewBind.tvRouteTime.text = naviValueFormatter.formatTime(line.duration)
        viewBind.tvRouteDistance.text = naviValueFormatter.formatDistance(line.distance.toDouble())
    }

    /** MY_POSITION stands for the current fix; null while there is none. */
    private fun latLngOf(poi: NaviPoiInfo, myLocation: MyLocation?): LatLng? {
        // Compared by equality with the MY_POSITION constant; any other POI uses its stored lat
        // and lng.
        return if (poi == NaviPoiInfo.MY_POSITION) {
            myLocation?.let { LatLng(it.location.latitude, it.location.longitude) }
        } else {
            LatLng(poi.lat, poi.lng)
        }
    }

    /**
     * Initialises the navigation engine and plans the navigation route for the chosen type; only
     * when that succeeds does doLaunchNavi open the navigation screen.
     */
    private fun startNavi() {
        val input = viewModel.flowPoiInput.value
        val myLocation = viewModel.flowMyLocation.value
        // Without a start or a destination, or with MY_POSITION while there is no fix, the click
        // does nothing.
        val start = input.start?.let { latLngOf(it, myLocation) } ?: return
        val dest = input.dest?.let { latLngOf(it, myLocation) } ?: return
        // Read before launching, so the type at click time is used even if the tab changes while
        // the engine starts.
        val naviType = viewModel.routePlanHelper.naviType
        // Launched in the view's scope, so leaving the page cancels the start. The
        // CancellationException is rethrown below so that a cancel is not shown as a failure.
        viewLifecycleOwner.lifecycleScope.launch {
            routePrompt.showProgress(R.string.lib_navi_start_navi_ing)
            try {
                when (naviType) {
                    // ELECTRIC and BIKE share the bike engine; the last flag tells them apart.
                    NaviType.ELECTRIC -> NavigateLauncher.launchBikeNavi(requireActivity(), start, dest, true)
                    NaviType.BIKE -> NavigateLauncher.launchBikeNavi(requireActivity(), start, dest, false)
                    NaviType.WALK -> NavigateLauncher.launchWalkNavi(requireActivity(), start, dest)
                }
                routePrompt.dismiss()
                doLaunchNavi(naviType)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Timber.tag("LibNavi").w(e)
                routePrompt.showFailed(R.string.lib_navi_start_navi_fail)
            }
        }
    }

    /**
     * Built together with the fragment but reads viewBind only when a click happens, so it always
     * sees the current binding; views not listed are ignored.
     */
    private val blockClick: (View) -> Unit = { v ->
        when (v) {
            viewBind.imgBack -> navigateUp()
            viewBind.tvLocationStatus -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            viewBind.btnNavi -> startNavi()
        }
    }
}
