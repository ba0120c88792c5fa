/*
 * Supplies blood pressure records for DetailSource, which chooses the own or the friend path by
 * friendId. The user's records come from DataRepository, and a friend's come from
 * FriendDataRepository. Both are dagger Lazy values, so each repository is obtained only on the
 * first get() in a method that needs it.
 */
package com.pritezo.melritec.pro.ui.data.source

import com.pritezo.melritec.pro.function.DateMonitor
import com.pritezo.melritec.pro.model.data.BloodPressureRecord
import com.pritezo.melritec.pro.shared.data.data.DataRepository
import com.pritezo.melritec.pro.shared.data.friend.FriendDataRepository
import dagger.Lazy
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The blood pressure records of the blood pressure detail screen.
 */
class BloodPressureDetailSource @Inject constructor(
    dateMonitor: DateMonitor,
    dataRepository: Lazy<DataRepository>,
    friendDataRepository: Lazy<FriendDataRepository>,
) : DetailSource<BloodPressureRecord>(dateMonitor, dataRepository, friendDataRepository) {

    override suspend fun getOwnRecords(start: Date, end: Date): List<BloodPressureRecord> {
        // Takes only the first value the flow emits for the range, a one-time snapshot that later
        // changes do not update. A null emission gives an empty list.
        return dataRepository.get().flowBloodPressureRecords(start, end).first() ?: emptyList()
    }

    override suspend fun getOwnRecord(date: Date): BloodPressureRecord {
        // Never null by its type, unlike the friend detail.
        return dataRepository.get().getBloodPressureDetail(date)
    }

    override suspend fun requestFriendRecords(friendId: Long): List<BloodPressureRecord> {
        // Takes no date range; the friend list covers whatever the repository returns.
        return friendDataRepository.get().requestBloodPressureList(friendId)
    }

    override suspend fun requestFriendRecord(friendId: Long, date: Date): BloodPressureRecord? {
        return friendDataRepository.get().requestBloodPressureDetail(friendId, date)
    }
}
