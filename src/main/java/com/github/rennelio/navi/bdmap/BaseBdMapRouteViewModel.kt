/*
 * Holds the state of a route-planning map screen: a start and destination pair, helpers for POI
 * search and route planning, and flows for the device heading with location and for the
 * location-service switch. Heading and location are combined into a StateFlow that keeps running
 * for 10 seconds after its last collector leaves. Setting both points, or changing the navigation
 * type once both are set, asks routePlanHelper for a route using the latest combined location.
 * Both helpers are destroyed when the view model is cleared.
 */
package com.github.rennelio.navi.bdmap

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.github.rennelio.navi.NaviPoiInfo
import com.github.rennelio.navi.NaviType
import com.github.rennelio.navi.flowBDLocation
import com.github.rennelio.navi.flowDirection
import com.github.rennelio.navi.flowLocationServiceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

class BaseBdMapRouteViewModel(application: Application) : AndroidViewModel(application) {

    val poiSearchHelper: PoiSearchHelper = PoiSearchHelper()
    val routePlanHelper: RoutePlanHelper = RoutePlanHelper()

    /**
     * The safe cast yields null if the service is missing or of another type, and flowDirection
     * receives that nullable value.
     */
    private val sensorManager =
        application.getSystemService(Context.SENSOR_SERVICE) as? SensorManager

    //创建失败时为null
    private val locationClient: LocationClient? = try {
        // If construction throws, the view model is still created; flowBDLocation gets null and
        // lastKnownLocation returns null.
        LocationClient(application)
    } catch (e: Exception) {
        Timber.tag("LibNavi").w(e)
        null
    }

    //方向与位置
    val flowMyLocation: StateFlow<MyLocation?> = flowDirection(sensorManager)
        .combine(flowBDLocation(locationClient)) { direction, location ->
            _flowPoiInput.value.let {
                // This fills the start only while both ends are empty, so a pair the user set or
                // swapped is kept. For example, (null, MY_POSITION) after a swap stays as it is.
                if (it.start == null && it.dest == null) {
                    _flowPoiInput.value = PoiInput(NaviPoiInfo.MY_POSITION, null)
                }
            }
            // The lambda reads _flowPoiInput, which is declared below. This works because the flow
            // only runs once it has a subscriber, which is after construction.
            MyLocation(direction, location)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(10_000), null)

    //监听定位开关状态
    val flowLocationServiceStatus: StateFlow<Boolean> =
        flowLocationServiceState(application).stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(10_000), true
        )


    /**
     * The pair starts empty and becomes (MY_POSITION, null) on the first location update.
     */
    private val _flowPoiInput = MutableStateFlow(PoiInput(null, null))
    val flowPoiInput: StateFlow<PoiInput> = _flowPoiInput

    fun switchPoiInput() {
        val currentPoiInput = _flowPoiInput.value
        // Swapping (A, B) gives (B, A). No route is requested, because setPoiInput is the call
        // that plans a route.
        _flowPoiInput.value = PoiInput(start = currentPoiInput.dest, dest = currentPoiInput.start)
    }

    fun setPoiInput(start: NaviPoiInfo, dest: NaviPoiInfo) {
        // The location passed below is the StateFlow's current value, which is null until heading
        // and location have each emitted while subscribed.
        _flowPoiInput.value = PoiInput(start = start, dest = dest)
        //发起路线规划请求
        routePlanHelper.routePlan(viewModelScope, flowMyLocation.value, start, dest)
    }

    fun setNaviType(naviType: NaviType) {
        Timber.w("setNaviType:$naviType")
        //设置导航类型
        routePlanHelper.naviType = naviType
        //如果起点和终点都不为null，立即发起路线规划
        _flowPoiInput.value.let {
            // With an incomplete pair, only the type is stored, and a later setPoiInput call uses
            // it.
            if (it.start != null && it.dest != null) {
                //进行路线规划
                routePlanHelper.routePlan(
                    viewModelScope, flowMyLocation.value, start = it.start, dest = it.dest
                )
            }
        }
    }

    /**
     * 返回定位客户端最后已知的位置
     */
    fun lastKnownLocation(): BDLocation? {
        return locationClient?.lastKnownLocation
    }

    override fun onCleared() {
        super.onCleared()
        poiSearchHelper.destroy()
        routePlanHelper.destroy()
    }

}
