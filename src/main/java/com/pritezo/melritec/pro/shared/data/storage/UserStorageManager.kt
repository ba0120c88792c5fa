/*
 * Mirrors UserStorage but takes the user id as an argument on each per-user call, so one instance
 * can serve any account. Hour style, GPS sync and notification options take no id.
 * awaitAuthedUserId accepts a nullable id and suspends.
 */
package com.pritezo.melritec.pro.shared.data.storage

import kotlinx.coroutines.flow.Flow

interface UserStorageManager {
    suspend fun awaitAuthedUserId(userId: Long?)

    suspend fun enabledWomenHealth(userId: Long)
    suspend fun disabledWomenHealth(userId: Long)

    fun flowHourStyle(): Flow<Int>
    suspend fun getHourStyle(): Int
    suspend fun setHourStyle(style: Int)

    fun flowAutoUpdateGps(): Flow<Boolean>
    suspend fun setAutoUpdateGps(auto: Boolean)

    /**
     * Values are keyed by the given userId, so two accounts keep separate sync times, record
     * counters and friend message state.
     */
    fun flowLastSyncTime(userId: Long): Flow<Long>
    suspend fun setLastSyncTime(userId: Long, time: Long)

    suspend fun getRecordDataUpdateTime(userId: Long, type: RecordDataType): Long
    suspend fun setRecordDataUpdateTime(userId: Long, type: RecordDataType, time: Long)

    suspend fun getRecordDataUploadAttempts(userId: Long, type: RecordDataType): Int

    suspend fun flowFriendMsgUnreadCount(userId: Long): Flow<Int>
    suspend fun setFriendMsgUnreadCount(userId: Long, count: Int)

    suspend fun getFriendMsgUpdateTime(userId: Long): Long
    suspend fun setFriendMsgUpdateTime(userId: Long, time: Long)

    suspend fun getFriendMsgReadTime(userId: Long): Long
    suspend fun setFriendMsgReadTime(userId: Long, time: Long)

    suspend fun flowWomenHealthMode(userId: Long): Flow<Int?>
    suspend fun setWomenHealthMode(userId: Long, mode: Int)

    /**
     * As in UserStorage, the notification getters are not suspend functions.
     */
    fun isNotificationScreenOff(): Boolean
    suspend fun setNotificationScreenOff(checked: Boolean)
    fun getNotificationCommonFlags(): Int
    suspend fun setNotificationCommonFlags(flags: Int)
}
