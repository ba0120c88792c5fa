/*
 * Supplies blood oxygen records for DetailSource. Records for the user come from DataRepository
 * over a date range, and a friend's come from FriendDataRepository by id. Both repositories are
 * dagger Lazy, so a repository is obtained only when a method here first calls get().
 */
package com.pritezo.melritec.pro.ui.data.source

import com.pritezo.melritec.pro.function.DateMonitor
import com.pritezo.melritec.pro.model.data.OxygenRecord
import com.pritezo.melritec.pro.shared.data.data.DataRepository
import com.pritezo.melritec.pro.shared.data.friend.FriendDataRepository
import dagger.Lazy
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The blood oxygen records of the blood oxygen detail screen.
 */
class OxygenDetailSource @Inject constructor(
    dateMonitor: DateMonitor,
    dataRepository: Lazy<DataRepository>,
    friendDataRepository: Lazy<FriendDataRepository>,
) : DetailSource<OxygenRecord>(dateMonitor, dataRepository, friendDataRepository) {

    override suspend fun getOwnRecords(start: Date, end: Date): List<OxygenRecord> {
        // The flow's first value is awaited and then collection stops, so later changes are not
        // followed; null becomes an empty list.
        return dataRepository.get().flowOxygenRecords(start, end).first() ?: emptyList()
    }

    override suspend fun getOwnRecord(date: Date): OxygenRecord {
        // Typed non-null, so own detail reads never give null.
        return dataRepository.get().getOxygenDetail(date)
    }

    override suspend fun requestFriendRecords(friendId: Long): List<OxygenRecord> {
        return friendDataRepository.get().requestOxygenList(friendId)
    }

    override suspend fun requestFriendRecord(friendId: Long, date: Date): OxygenRecord? {
        // May return null, which getRecord passes on to the screen.
        return friendDataRepository.get().requestOxygenDetail(friendId, date)
    }
}
