/*
 * Stores one user's settings in a DataStore file named after the user id, so the values of
 * different users stay apart. Reads that may wait go through suspend getters or flows built on
 * dataStore.data. The two notification values are also mirrored into volatile fields by a
 * collector started in init, so isNotificationScreenOff and getNotificationCommonFlags answer
 * without suspending. The store and that collector both run in the private scope, and release()
 * cancels both together.
 */
package com.pritezo.melritec.pro.shared.data.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.pritezo.melritec.pro.model.utils.HourStyle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The settings of one signed-in user, kept in a preference store of their own. The values read
 * without suspending are mirrored in memory until release() is called.
 */
class UserStorageImpl(
    context: Context,
    override val userId: Long,
    ioDispatcher: CoroutineDispatcher,
) : UserStorage {

    /**
     * SupervisorJob keeps a failing child, such as the mirroring collector, from cancelling the
     * store that shares this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)

    /**
     * Passing scope ties the store's life to it. DataStore allows one active instance per file, so
     * a second UserStorageImpl for the same user id should only read the file after the first
     * one's release().
     */
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(scope = scope) {
        context.preferencesDataStoreFile("user_$userId")
    }

    /**
     * The defaults false and 0 are what the getters return until the collector has read the file
     * for the first time.
     */
    @Volatile
    private var notificationScreenOff = false

    @Volatile
    private var notificationCommonFlags = 0

    init {
        scope.launch {
            // collect never ends by itself. It runs until release() cancels the scope and rewrites
            // both fields on every change to the file.
            dataStore.data.collect {
                notificationScreenOff = it[NOTIFICATION_SCREEN_OFF] ?: false
                notificationCommonFlags = it[NOTIFICATION_COMMON_FLAGS] ?: 0
            }
        }
    }

    /**
     * Closes the store; the object must not be used afterwards.
     */
    fun release() {
        scope.cancel()
    }

    override fun flowHourStyle(): Flow<Int> = dataStore.data.map { it[HOUR_STYLE] ?: HourStyle.FLOW_SYSTEM }

    /**
     * This is the first value of the same mapped flow, so the HourStyle.FLOW_SYSTEM default
     * applies to both.
     */
    override suspend fun getHourStyle(): Int = flowHourStyle().first()

    override suspend fun setHourStyle(style: Int) {
        dataStore.edit { it[HOUR_STYLE] = style }
    }

    override fun flowAutoUpdateGps(): Flow<Boolean> = dataStore.data.map { it[AUTO_UPDATE_GPS] ?: false }

    override suspend fun setAutoUpdateGps(auto: Boolean) {
        dataStore.edit { it[AUTO_UPDATE_GPS] = auto }
    }

    override fun flowLastSyncTime(): Flow<Long> = dataStore.data.map { it[LAST_SYNC_TIME] ?: 0L }

    override suspend fun setLastSyncTime(time: Long) {
        dataStore.edit { it[LAST_SYNC_TIME] = time }
    }

    override suspend fun getRecordDataUpdateTime(type: RecordDataType): Long {
        // type.name is part of the key, so renaming a RecordDataType constant starts that type
        // over from 0.
        return dataStore.data.first()[updateTimeKey(type)] ?: 0L
    }

    override suspend fun setRecordDataUpdateTime(type: RecordDataType, time: Long) {
        dataStore.edit { it[updateTimeKey(type)] = time }
    }

    /**
     * A new number for each upload attempt of the type, so the items claimed by one attempt can
     * be told apart from those of an earlier one.
     */
    override suspend fun getRecordDataUploadAttempts(type: RecordDataType): Int {
        val key = uploadAttemptsKey(type)
        var attempts = 0
        // The read and the increment happen inside one edit, so concurrent calls never get the
        // same number. Starting from nothing, the first call stores and returns 1 and the next
        // returns 2. The count survives a restart because it is on disk.
        dataStore.edit {
            attempts = (it[key] ?: 0) + 1
            it[key] = attempts
        }
        // attempts was assigned inside the edit block, which has finished by the time edit
        // returns.
        return attempts
    }

    override suspend fun flowFriendMsgUnreadCount(): Flow<Int> = dataStore.data.map { it[FRIEND_MSG_UNREAD_COUNT] ?: 0 }

    override suspend fun setFriendMsgUnreadCount(count: Int) {
        dataStore.edit { it[FRIEND_MSG_UNREAD_COUNT] = count }
    }

    override suspend fun getFriendMsgUpdateTime(): Long = dataStore.data.first()[FRIEND_MSG_UPDATE_TIME] ?: 0L

    override suspend fun setFriendMsgUpdateTime(time: Long) {
        dataStore.edit { it[FRIEND_MSG_UPDATE_TIME] = time }
    }

    override suspend fun getFriendMsgReadTime(): Long = dataStore.data.first()[FRIEND_MSG_READ_TIME] ?: 0L

    override suspend fun setFriendMsgReadTime(time: Long) {
        dataStore.edit { it[FRIEND_MSG_READ_TIME] = time }
    }

    /**
     * The women health mode, or null while the feature is off; the mode is kept while it is off.
     */
    override suspend fun flowWomenHealthMode(): Flow<Int?> = dataStore.data.map {
        // Example: enabled true with no mode stored gives 1. Enabled false with mode 2 stored
        // gives null, and enabling again gives 2 back.
        if (it[WOMEN_HEALTH_ENABLED] == true) it[WOMEN_HEALTH_MODE] ?: DEFAULT_WOMEN_HEALTH_MODE else null
    }

    override suspend fun setWomenHealthMode(mode: Int) {
        dataStore.edit {
            // Choosing a mode also turns the feature on, in the same transaction.
            it[WOMEN_HEALTH_MODE] = mode
            it[WOMEN_HEALTH_ENABLED] = true
        }
    }

    override suspend fun enabledWomenHealth() {
        dataStore.edit { it[WOMEN_HEALTH_ENABLED] = true }
    }

    override suspend fun disabledWomenHealth() {
        dataStore.edit { it[WOMEN_HEALTH_ENABLED] = false }
    }

    override fun isNotificationScreenOff(): Boolean = notificationScreenOff

    override suspend fun setNotificationScreenOff(checked: Boolean) {
        // The field is set before the write, so the non-suspending getter shows the new value at
        // once. The collector later sets the same value again from the file.
        notificationScreenOff = checked
        dataStore.edit { it[NOTIFICATION_SCREEN_OFF] = checked }
    }

    override fun getNotificationCommonFlags(): Int = notificationCommonFlags

    override suspend fun setNotificationCommonFlags(flags: Int) {
        // Set before the write for the same reason as the screen-off value, so
        // getNotificationCommonFlags reflects the change right away.
        notificationCommonFlags = flags
        dataStore.edit { it[NOTIFICATION_COMMON_FLAGS] = flags }
    }

    override fun toString(): String = "UserStorage(userId=$userId)"

    companion object {
        /**
         * Mode 1 (menstruation) applies when the feature is turned on before any mode was chosen.
         */
        private const val DEFAULT_WOMEN_HEALTH_MODE = 1

        private val HOUR_STYLE = intPreferencesKey("hour_style")
        private val AUTO_UPDATE_GPS = booleanPreferencesKey("auto_update_gps")
        private val LAST_SYNC_TIME = longPreferencesKey("last_sync_time")
        private val FRIEND_MSG_UNREAD_COUNT = intPreferencesKey("friend_msg_unread_count")
        private val FRIEND_MSG_UPDATE_TIME = longPreferencesKey("friend_msg_update_time")
        private val FRIEND_MSG_READ_TIME = longPreferencesKey("friend_msg_read_time")
        private val WOMEN_HEALTH_MODE = intPreferencesKey("women_health_mode")
        private val WOMEN_HEALTH_ENABLED = booleanPreferencesKey("women_health_enabled")
        private val NOTIFICATION_SCREEN_OFF = booleanPreferencesKey("notification_screen_off")
        private val NOTIFICATION_COMMON_FLAGS = intPreferencesKey("notification_common_flags")

        /**
         * The prefix plus the enum name gives one key per record type, so types never share a
         * stored time.
         */
        private fun updateTimeKey(type: RecordDataType) = longPreferencesKey("record_update_time_${type.name}")

        private fun uploadAttemptsKey(type: RecordDataType) = intPreferencesKey("record_upload_attempts_${type.name}")
    }
}
