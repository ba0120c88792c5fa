/*
 * Calls the device waiter's retrying await with duration 5000 and interval 10.
 */
package app.device2

class AwaitWithRetry(
    private val repository: GpsHotStartManager
) {
    suspend fun run(): Any {
        return repository.deviceWaiter.awaitWithRetry(duration = 5000L, interval = 10L)
    }
}
