/*
 * Reads and writes the user id and connected flag held on the current session state object,
 * persisting each change to its DataStore, and checks stored notifications for the session's user.
 * The getters fall back to 0 and false when no session state exists.
 */
package app.device2

import app.core.DataStoreUtils
import app.core.DbUtil
import timber.log.Timber
import app.sync2.ApiService
import app.sync2.DataSyncManager
import app.sync2.SettingsStore
import com.pritezo.melritec.pro.shared.data.db.AppDatabase

class NotificationRepositoryImpl(
    private val session: SettingsStore,
    private val userStateStore: DataSyncManager,
    private val database: AppDatabase
) {

    fun getLastUserId(): Long {
        // Throws ClassCastException if the state flow holds a non-ApiService value; each method
        // here that reads sessionState uses the same cast.
        val state = userStateStore.sessionState.value as ApiService?
        return state?.userId ?: 0L
    }

    fun isConnected(): Boolean {
        val state = userStateStore.sessionState.value as ApiService?
        return state?.connected ?: false
    }

    suspend fun hasNotificationFrom(packageName: String?): Boolean {
        val userId = DbUtil.getUserId(session)
        val logger = Timber.Forest
        logger.setTag("NotificationRepositoryImpl")
        logger.log("userId === $userId")
        // A null user id returns false without touching the database.
        return if (userId == null) {
            false
        } else {
            database.notificationDao().countFiltered(userId, packageName) > 0
        }
    }

    suspend fun setUserId(userId: Long) {
        val state = userStateStore.sessionState.value as ApiService?
        if (state != null) {
            // With no session state, neither the in-memory field nor the stored value changes;
            // otherwise memory is updated before the persisted write.
            state.userId = userId
            DataStoreUtils.set(state.dataStore(state.context), ApiService.KEY_USER_ID, userId)
        }
    }

    suspend fun setConnected(connected: Boolean) {
        val state = userStateStore.sessionState.value as ApiService?
        if (state != null) {
            state.connected = connected
            DataStoreUtils.set(state.dataStore(state.context), ApiService.KEY_CONNECTED, connected)
        }
    }
}
