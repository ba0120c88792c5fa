/*
 * Routes every read for a detail screen either to the user's local records or to a friend's. The
 * choice depends only on whether friendId is positive. getRecords gives the list of days and
 * getRecord a single day. Each subclass fills in the four fetches for its health kind and keeps no
 * state beyond the injected dependencies.
 */
package com.pritezo.melritec.pro.ui.data.source

import com.pritezo.melritec.pro.function.DateMonitor
import com.pritezo.melritec.pro.model.data.IRecordData
import com.pritezo.melritec.pro.shared.data.data.DataRepository
import com.pritezo.melritec.pro.shared.data.friend.FriendDataRepository
import dagger.Lazy
import java.util.Date

/**
 * The records of one health kind for a detail screen: the user's own (friendId zero or less:
 * the days of the record range of [DateMonitor], from the local data) or a friend's (from the
 * server).
 */
abstract class DetailSource<T : IRecordData>(
    private val dateMonitor: DateMonitor,
    protected val dataRepository: Lazy<DataRepository>,
    protected val friendDataRepository: Lazy<FriendDataRepository>,
) {

    /** The day records (their dates are the days a detail screen can show). */
    suspend fun getRecords(friendId: Long): List<T> {
        // Only a positive id means a friend. For example, friendId 7 requests the friend's list,
        // while 0 or -1 reads the user's own range.
        return if (friendId > 0L) {
            requestFriendRecords(friendId)
        } else {
            // Reads the StateFlow's current value once. The range runs from
            // recordLimitDayStartTime up to todayStartTime, and later date changes do not affect a
            // call already made.
            val dateInfo = dateMonitor.flowDateInfo.value
            getOwnRecords(dateInfo.recordLimitDayStartTime, dateInfo.todayStartTime)
        }
    }

    /** The record of one day, with its measurements; null when a friend has none that day. */
    suspend fun getRecord(friendId: Long, date: Date): T? {
        // The own path always yields a record by type; only the friend path can give null.
        return if (friendId > 0L) requestFriendRecord(friendId, date) else getOwnRecord(date)
    }

    protected abstract suspend fun getOwnRecords(start: Date, end: Date): List<T>

    protected abstract suspend fun getOwnRecord(date: Date): T

    protected abstract suspend fun requestFriendRecords(friendId: Long): List<T>

    protected abstract suspend fun requestFriendRecord(friendId: Long, date: Date): T?
}
