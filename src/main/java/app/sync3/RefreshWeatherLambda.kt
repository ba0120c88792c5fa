package app.sync3

import kotlinx.coroutines.CoroutineScope

class RefreshWeatherLambda(
    private val manager: WeatherManager,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Every device event triggers a refresh; the collection ends only when the calling scope is
     * cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // the events flow never completes, so this collects until cancelled
        manager.deviceManager.events.collect { manager.refreshWeather() }
    }
}
