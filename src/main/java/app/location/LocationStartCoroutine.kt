/*
 * Producer body for the callbackFlow: it registers a BaiduLocationListener bound to the emitter,
 * configures and starts locationClient, and then suspends in awaitClose until the collector stops.
 */
package app.location

import com.baidu.location.LocationClientOption
import com.pritezo.melritec.pro.model.location.LocationInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class LocationStartCoroutine(private val service: BaiduLocationProvider) {

    suspend operator fun invoke(emitter: ProducerScope<LocationInfo>) {
        val listener = BaiduLocationListener(service, emitter)
        service.locationClient.registerLocationListener(listener)

        val option = LocationClientOption()
        option.setOpenGnss(true) // 使用gps
        option.setCoorType("gcj02") // 国测局坐标系
        option.setFirstLocType(LocationClientOption.FirstLocType.ACCURACY_IN_FIRST_LOC)
        option.setIgnoreKillProcess(false)
        option.scanSpan = 1000
        option.setIsNeedAddress(true)
        service.locationClient.locOption = option
        service.locationClient.start() // 启动监听，通过start方法的CALLBACK获取定位结果
        val resumeCallback = ViewModelFactoryProvider(0, service, listener);
        // awaitClose keeps the flow open while results arrive; on close or cancellation, such as
        // after first() or a timeout, it runs the ViewModelFactoryProvider built with the service
        // and listener.
        emitter.awaitClose(resumeCallback);
    }
}
