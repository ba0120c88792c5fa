/*
 * Collects the device manager's weather-require flow and passes each boolean to a
 * CoreMessageHandler in weather mode (type 1), which schedules or cancels weather work.
 */
package app.service.dispatch

import app.device2.DeviceManagerImpl
import kotlinx.coroutines.CoroutineScope

class WeatherRequireCollector(
    private val owner: ServiceOwner,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (owner.deviceManager as DeviceManagerImpl).flowWeatherRequire()
            .collect(CoreMessageHandler(owner, 1))
    }
}
