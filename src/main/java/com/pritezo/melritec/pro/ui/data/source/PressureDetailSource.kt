/*
 * Supplies pressure (stress) records for DetailSource, whose positive or non-positive friendId
 * picks between FriendDataRepository and the local DataRepository. Both are dagger Lazy, so a
 * repository is obtained only on the first get() in a method that needs it.
 */
package com.pritezo.melritec.pro.ui.data.source

import com.pritezo.melritec.pro.function.DateMonitor
import com.pritezo.melritec.pro.model.data.PressureRecord
import com.pritezo.melritec.pro.shared.data.data.DataRepository
import com.pritezo.melritec.pro.shared.data.friend.FriendDataRepository
import dagger.Lazy
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The pressure (stress) records of the pressure (stress) detail screen.
 */
class PressureDetailSource @Inject constructor(
    dateMonitor: DateMonitor,
    dataRepository: Lazy<DataRepository>,
    friendDataRepository: Lazy<FriendDataRepository>,
) : DetailSource<PressureRecord>(dateMonitor, dataRepository, friendDataRepository) {

    override suspend fun getOwnRecords(start: Date, end: Date): List<PressureRecord> {
        // Awaits just the first emission of the range flow, a one-time snapshot. A null emission
        // is turned into an empty list.
        return dataRepository.get().flowPressureRecords(start, end).first() ?: emptyList()
    }

    override suspend fun getOwnRecord(date: Date): PressureRecord {
        // Non-null by type, so the own path of getRecord always returns a record.
        return dataRepository.get().getPressureDetail(date)
    }

    override suspend fun requestFriendRecords(friendId: Long): List<PressureRecord> {
        // No date range is passed for a friend's list, unlike the own list.
        return friendDataRepository.get().requestPressureList(friendId)
    }

    override suspend fun requestFriendRecord(friendId: Long, date: Date): PressureRecord? {
        return friendDataRepository.get().requestPressureDetail(friendId, date)
    }
}
