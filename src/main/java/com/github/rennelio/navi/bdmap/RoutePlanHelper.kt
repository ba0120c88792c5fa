/*
 * Plans a biking or walking route between two points with a RoutePlanSearch created on first use,
 * and reports to one weakly held Listener. routePlan turns each endpoint into a PlanNode, starts a
 * 500 ms timer that calls onRoutePlan, and runs the search chosen by naviType. When a biking or
 * walking result arrives, the timer is cancelled and the result is passed on, so a fast reply
 * never triggers onRoutePlan. Transit, mass transit, driving and indoor results are ignored.
 */
package com.github.rennelio.navi.bdmap

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.BikingRoutePlanOption
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRoutePlanOption
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.github.rennelio.navi.NaviPoiInfo
import com.github.rennelio.navi.NaviType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.lang.ref.WeakReference

class RoutePlanHelper {

    private var routePlanSearch: RoutePlanSearch? = null
    private var listenerReference: WeakReference<Listener>? = null
    /**
     * Timer for the delayed onRoutePlan call. routePlan replaces it on each call, and either
     * result callback cancels it.
     */
    private var delayLoadingJob: Job? = null

    /**
     * Read on each routePlan call, so it must be set before planning. It defaults to ELECTRIC.
     */
    var naviType: NaviType = NaviType.ELECTRIC

    /**
     * Creates the search on first use and registers the same handler again on each call, so all
     * plans share one instance and one set of callbacks.
     */
    private fun getRoutePlanSearch(): RoutePlanSearch {
        return routePlanSearch ?: run {
            val instance = RoutePlanSearch.newInstance()
            routePlanSearch = instance
            instance
        }.apply {
            setOnGetRoutePlanResultListener(object :
                OnGetRoutePlanResultListener {
                override fun onGetWalkingRouteResult(walkingRouteResult: WalkingRouteResult?) {
                    Timber.tag("LibNavi")
                        .i("onGetWalkingRouteResult %s", walkingRouteResult?.error)
                    delayLoadingJob?.cancel()
                    listenerReference?.get()?.onGetWalkingRouteResult(walkingRouteResult)
                }

                override fun onGetTransitRouteResult(transitRouteResult: TransitRouteResult?) {}
                override fun onGetMassTransitRouteResult(massTransitRouteResult: MassTransitRouteResult?) {}
                override fun onGetDrivingRouteResult(drivingRouteResult: DrivingRouteResult?) {}
                override fun onGetIndoorRouteResult(indoorRouteResult: IndoorRouteResult?) {}
                override fun onGetBikingRouteResult(bikingRouteResult: BikingRouteResult?) {
                    Timber.tag("LibNavi")
                        .i("onGetBikingRouteResult %s", bikingRouteResult?.error)
                    delayLoadingJob?.cancel()
                    listenerReference?.get()?.onGetBikingRouteResult(bikingRouteResult)
                }
            })
        }
    }

    fun setListener(listener: Listener) {
        this.listenerReference = WeakReference(listener)
    }

    fun clearListener(listener: Listener) {
        // Clears only when the given listener is still the registered one.
        if (listenerReference?.get() == listener) {
            listenerReference = null
        }
    }

    fun routePlan(
        viewModelScope: CoroutineScope,
        myLocation: MyLocation?,
        start: NaviPoiInfo,
        dest: NaviPoiInfo,
    ) {
        // With no location the method returns before the timer starts, so neither onRoutePlan nor
        // a result follows.
        myLocation ?: return

        // An endpoint equal to MY_POSITION uses the current location's coordinates. Any other
        // endpoint uses its own lat, lng and poiId. Both endpoints may be MY_POSITION.
        val stNodeFrom = if (start == NaviPoiInfo.MY_POSITION) {
            PlanNode.withLocation(
                LatLng(
                    myLocation.location.latitude,
                    myLocation.location.longitude
                )
            )
        } else {
            PlanNode.withLocationAndPoiId(
                LatLng(start.lat, start.lng),
                start.poiId
            )
        }

        val stNodeTo = if (dest == NaviPoiInfo.MY_POSITION) {
            PlanNode.withLocation(
                LatLng(
                    myLocation.location.latitude,
                    myLocation.location.longitude
                )
            )
        } else {
            PlanNode.withLocationAndPoiId(
                LatLng(dest.lat, dest.lng),
                dest.poiId
            )
        }

        // Notify loading only if no result arrives within 500 ms
        delayLoadingJob?.cancel()
        // Launched in the caller's scope, so cancelling that scope also stops the timer.
        delayLoadingJob = viewModelScope.launch {
            delay(500L)
            listenerReference?.get()?.onRoutePlan()
        }
        // ELECTRIC and BIKE both run bikingSearch and differ only in ridingType, 1 versus 0. WALK
        // runs walkingSearch. The when has no else branch, so a new NaviType value needs a branch
        // here.
        val routePlanSearchResult = when (naviType) {
            NaviType.ELECTRIC -> {
                val bikingRoutePlanOption = BikingRoutePlanOption()
                    .from(stNodeFrom)
                    .to(stNodeTo)
                    .ridingType(1)
                getRoutePlanSearch().bikingSearch(bikingRoutePlanOption)
            }
            NaviType.BIKE -> {
                val bikingRoutePlanOption = BikingRoutePlanOption()
                    .from(stNodeFrom)
                    .to(stNodeTo)
                    .ridingType(0)
                getRoutePlanSearch().bikingSearch(bikingRoutePlanOption)
            }
            NaviType.WALK -> {
                val walkingRoutePlanOption = WalkingRoutePlanOption()
                    .from(stNodeFrom)
                    .to(stNodeTo)
                getRoutePlanSearch().walkingSearch(walkingRoutePlanOption)
            }
        }
        // The SDK call's boolean return is only logged. The route itself arrives later through the
        // listener.
        Timber.tag("LibNavi").i("routePlanSearch %s result:%b", naviType, routePlanSearchResult)
    }

    fun destroy() {
        routePlanSearch?.destroy()
    }

    interface Listener {
        fun onGetBikingRouteResult(result: BikingRouteResult?)
        fun onGetWalkingRouteResult(result: WalkingRouteResult?)
        fun onRoutePlan()
    }
}
