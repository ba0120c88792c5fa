/*
 * Supplies temperature records for DetailSource, which calls the own methods for a non-positive
 * friendId and the friend methods otherwise. Own records come from DataRepository and friend
 * records from FriendDataRepository. Both are held as dagger Lazy, so each is obtained only when
 * first used.
 */
package com.pritezo.melritec.pro.ui.data.source

import com.pritezo.melritec.pro.function.DateMonitor
import com.pritezo.melritec.pro.model.data.TemperatureRecord
import com.pritezo.melritec.pro.shared.data.data.DataRepository
import com.pritezo.melritec.pro.shared.data.friend.FriendDataRepository
import dagger.Lazy
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The temperature records of the temperature detail screen.
 */
class TemperatureDetailSource @Inject constructor(
    dateMonitor: DateMonitor,
    dataRepository: Lazy<DataRepository>,
    friendDataRepository: Lazy<FriendDataRepository>,
) : DetailSource<TemperatureRecord>(dateMonitor, dataRepository, friendDataRepository) {

    override suspend fun getOwnRecords(start: Date, end: Date): List<TemperatureRecord> {
        // Uses only the first value the flow emits, so the list does not follow later changes;
        // null becomes an empty list.
        return dataRepository.get().flowTemperatureRecords(start, end).first() ?: emptyList()
    }

    override suspend fun getOwnRecord(date: Date): TemperatureRecord {
        // Declared non-null, so own-day reads never yield null.
        return dataRepository.get().getTemperatureDetail(date)
    }

    override suspend fun requestFriendRecords(friendId: Long): List<TemperatureRecord> {
        return friendDataRepository.get().requestTemperatureList(friendId)
    }

    override suspend fun requestFriendRecord(friendId: Long, date: Date): TemperatureRecord? {
        // Nullable; getRecord returns this null for a day with no friend record.
        return friendDataRepository.get().requestTemperatureDetail(friendId, date)
    }
}
