/*
 * Supplies heart rate records for DetailSource, which chooses between the user's own data and a
 * friend's data by friendId. Own records are read from DataRepository and a friend's from
 * FriendDataRepository, each held as a dagger Lazy, so it is obtained only on first use.
 */
package com.pritezo.melritec.pro.ui.data.source

import com.pritezo.melritec.pro.function.DateMonitor
import com.pritezo.melritec.pro.model.data.HeartRateRecord
import com.pritezo.melritec.pro.shared.data.data.DataRepository
import com.pritezo.melritec.pro.shared.data.friend.FriendDataRepository
import dagger.Lazy
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The heart rate records of the heart rate detail screen.
 */
class HeartRateDetailSource @Inject constructor(
    dateMonitor: DateMonitor,
    dataRepository: Lazy<DataRepository>,
    friendDataRepository: Lazy<FriendDataRepository>,
) : DetailSource<HeartRateRecord>(dateMonitor, dataRepository, friendDataRepository) {

    override suspend fun getOwnRecords(start: Date, end: Date): List<HeartRateRecord> {
        // Only the first emission of the flow is used, so the result is a snapshot; a null
        // emission becomes an empty list.
        return dataRepository.get().flowHeartRateRecords(start, end).first() ?: emptyList()
    }

    override suspend fun getOwnRecord(date: Date): HeartRateRecord {
        // Typed non-null, so the own path of getRecord never yields null.
        return dataRepository.get().getHeartRateDetail(date)
    }

    override suspend fun requestFriendRecords(friendId: Long): List<HeartRateRecord> {
        // The friend list call has no date range, unlike the own list.
        return friendDataRepository.get().requestHeartRateList(friendId)
    }

    override suspend fun requestFriendRecord(friendId: Long, date: Date): HeartRateRecord? {
        return friendDataRepository.get().requestHeartRateDetail(friendId, date)
    }
}
