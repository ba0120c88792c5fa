/*
 * Completion handler of a device sync flow. It logs the outcome and sends a code through
 * manager.sessionState: 1 on success, 2 for EmptyNameException and 3 for other failures.
 */
package app.sync2

import app.command.NoOpCommand
import timber.log.Timber
import app.device.error.EmptyNameException
import app.device2.DeviceManagerImpl
import app.user.currentUserId
import kotlinx.coroutines.flow.FlowCollector

/**
 * Completion handler of the device data sync flow: reports the sync result and,
 * on success, refreshes the stored data of the current user.
 */
class SyncDataCoroutine(
    val manager: DeviceManagerImpl,
    val timestamp: Long
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Any?>, cause: Throwable?) {
        val logger = Timber.Forest
        logger.t("DeviceManager")
        logger.i(cause, "syncData onCompletion")
        when {
            cause == null -> {
                manager.lastSync = timestamp
                manager.sessionState.send(1)
                // lastSync is set and 1 is sent even without a current user. With a user, that
                // user's sync data rows are deleted before dataSyncer syncs them again.
                val userId = currentUserId(manager.userState) ?: return
                val repository = manager.repository.get()
                repository.database.syncDataDao().deleteById(userId)
                manager.dataSyncer.get().sync(userId)
            }
            cause is EmptyNameException -> {
                android.support.v4.media.session.b_2.s(3, cause)
                manager.sessionState.send(2)
            }
            // Coming after the EmptyNameException case, this branch takes every other failure. A
            // NoOpCommand falls to else and sends nothing.
            cause !is NoOpCommand -> {
                android.support.v4.media.session.b_2.s(3, cause)
                manager.sessionState.send(3)
            }
            else -> {}
        }
    }
}
