/*
 * Stores the current time against the given timestamp; a null timestamp throws.
 */
package app.device2

class SyncServerTime(
    private val viewModel: DeviceManagerImpl,
    private val timestamp: Long?
) {
    suspend fun run() {
        viewModel.exerciseGoalDao.updateTime(System.currentTimeMillis(), timestamp!!)
    }
}
