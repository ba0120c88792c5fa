/*
 * Holds settings and sync bookkeeping for the user exposed as userId: hour style, GPS-based watch
 * time sync, last sync time, per-RecordDataType update times and upload attempts, friend message
 * counters and times, women health mode and notification options.
 */
package com.pritezo.melritec.pro.shared.data.storage

import kotlinx.coroutines.flow.Flow

interface UserStorage {

    fun flowHourStyle(): Flow<Int>
    suspend fun getHourStyle(): Int
    suspend fun setHourStyle(style: Int)

    /**
     * GPS运动，根据手机时间校准手表
     */
    fun flowAutoUpdateGps(): Flow<Boolean>
    suspend fun setAutoUpdateGps(auto: Boolean)

    /**********************************************数据管理***************************************************/
    val userId: Long
    fun flowLastSyncTime(): Flow<Long>
    suspend fun setLastSyncTime(time: Long)

    suspend fun getRecordDataUpdateTime(type: RecordDataType): Long
    suspend fun setRecordDataUpdateTime(type: RecordDataType, time: Long)

    suspend fun getRecordDataUploadAttempts(type: RecordDataType): Int

    /**
     * 好友消息同步
     */
    suspend fun flowFriendMsgUnreadCount(): Flow<Int>
    suspend fun setFriendMsgUnreadCount(count: Int)

    suspend fun getFriendMsgUpdateTime(): Long
    suspend fun setFriendMsgUpdateTime(time: Long)

    suspend fun getFriendMsgReadTime(): Long
    suspend fun setFriendMsgReadTime(time: Long)

    /**
     * 启用/禁用女性专属功能
     */
    suspend fun flowWomenHealthMode(): Flow<Int?>
    suspend fun setWomenHealthMode(mode: Int)
    /**
     * Turns women health on or off without a mode value, beside setWomenHealthMode, which stores
     * an explicit one.
     */
    suspend fun enabledWomenHealth()
    suspend fun disabledWomenHealth()

    /**
     * The notification getters are plain functions, so they can be called outside a coroutine,
     * unlike the suspend getters around them.
     */
    fun isNotificationScreenOff(): Boolean
    suspend fun setNotificationScreenOff(checked: Boolean)
    fun getNotificationCommonFlags(): Int
    suspend fun setNotificationCommonFlags(flags: Int)
}
