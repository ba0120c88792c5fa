/*
 * Wraps a location client in a flow of location results. A listener built on the flow's channel is
 * registered, and the client is set to use GNSS, gcj02 coordinates, one-second updates and
 * addresses before it is started.
 */
package app.sensing

import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun locationStartCoroutine(
    mLocationClient: LocationClient?,
) = callbackFlow<BDLocation> {
    if (mLocationClient != null) {
        val locationListener = SportLocationListener(this)
        // 注册监听函数
        mLocationClient.registerLocationListener(locationListener)

        //配置定位服务相关参数
        val option = LocationClientOption()
        option.setOpenGnss(true) // 在室外环境中，可以使用GPS定位
        option.coorType = "gcj02"
        option.scanSpan = 1000 // 设置定位间隔时间，单位为毫秒
        option.setIsNeedAddress(true) // 设置返回地址信息

        mLocationClient.locOption = option

        mLocationClient.start()
        awaitClose {
            mLocationClient.unRegisterLocationListener(locationListener)
        }
    } else {
        // Without a client the flow emits nothing but stays open until its collector cancels.
        awaitClose { }
    }
}
