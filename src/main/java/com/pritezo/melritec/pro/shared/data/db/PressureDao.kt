/*
 * Stores each user's pressure readings as individual items and keeps one record per day holding
 * the average of that day's items, plus per-day sync info. Readings from the device and records
 * fetched from the remote side both go through the item table, and the affected day's record is
 * then rebuilt or replaced. For upload, queryUnUploadData picks the items that are not yet
 * completed and are newer than an expiry date, and tags them with an attempt number. After the
 * upload succeeds, the caller must call updateItemsUploaded with the same user, expiry date and
 * attempt number, so that only that tagged batch is marked completed.
 */
package com.pritezo.melritec.pro.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pritezo.melritec.pro.model.data.PressureItem
import com.pritezo.melritec.pro.model.data.PressureRecord
import com.pritezo.melritec.pro.shared.data.bean.data.PressureItemBean
import com.pritezo.melritec.pro.shared.data.bean.data.PressureRecordBean
import com.pritezo.melritec.pro.shared.data.bean.data.UploadPressureRecordBean
import com.pritezo.melritec.pro.shared.data.entity.data.PressureItemEntity
import com.pritezo.melritec.pro.shared.data.entity.data.PressureRecordEntity
import com.pritezo.melritec.pro.shared.data.entity.data.PressureSyncInfo
import com.pritezo.melritec.pro.shared.utils.DateTimeUtils
import kotlinx.coroutines.flow.Flow
import java.util.Calendar
import java.util.Date

@Dao
abstract class PressureDao {

    /**
     * Items are inserted first so the average query sees them. The average is computed over every
     * stored item of that day, not only the new ones. A query runs each time an item falls on a
     * different day from the previous one. For example, readings at 09:00 and 18:00 on one day
     * followed by 08:00 on the next day give two averages.
     */
    @Transaction
    open suspend fun saveDeviceData(
        userId: Long,
        items: List<PressureItemEntity>
    ) {
        insertItems(items)
        val records = ArrayList<PressureRecordEntity>()
        val cal = Calendar.getInstance()
        var lastTime: Date? = null
        for (item in items) {
            // lastTime is null only for the first item, which always opens a day.
            if (lastTime == null || !DateTimeUtils.isSameDay(lastTime, item.time)) {
                lastTime = item.time
                val dayStart = DateTimeUtils.getDayStartTime(cal, item.time)
                val dayEnd = DateTimeUtils.getDayEndTime(cal, item.time)
                val avg = queryItemsAvg(userId, dayStart, dayEnd)
                // The record is stamped with the current wall-clock time, so it counts as newer
                // than any remote copy modified earlier.
                records.add(PressureRecordEntity(userId, dayStart, avg, System.currentTimeMillis()))
            }
        }
        insertRecords(records)
    }

    /**
     * Each remote record is matched to a local record by its exact date. The remote detail, when
     * present, decides whether items are merged or the record is simply copied.
     */
    @Transaction
    open suspend fun saveRemoteData(
        userId: Long,
        records: List<PressureRecordBean>
    ) {
        records.forEach { remoteRecord ->
            val localRecord = queryRecord(userId, remoteRecord.date)
            val detail = remoteRecord.detail
            if (detail.isNullOrEmpty()) {
                // Without detail, the remote average is copied as is, and only when there is no
                // local record or the local one is strictly older. On equal times the local record
                // stays.
                if (localRecord == null || localRecord.lastModifyTime < remoteRecord.lastModifyTime) {
                    insertRecord(
                        PressureRecordEntity(
                            userId,
                            remoteRecord.date,
                            remoteRecord.avgPressure,
                            remoteRecord.lastModifyTime
                        )
                    )
                }
            } else {
                val items = ArrayList<PressureItemEntity>()
                detail.forEach {
                    items.add(
                        PressureItemEntity(
                            userId,
                            it.time,
                            it.pressure,
                            1
                        )
                    )
                }
                // Remote items are merged with any local items of that day. The average is then
                // recomputed over the combined set rather than taken from
                // remoteRecord.avgPressure.
                insertItems(items)

                val cal = Calendar.getInstance()
                val dayStart = DateTimeUtils.getDayStartTime(cal, remoteRecord.date)
                val dayEnd = DateTimeUtils.getDayEndTime(cal, remoteRecord.date)
                val avg = queryItemsAvg(userId, dayStart, dayEnd)
                insertRecord(
                    PressureRecordEntity(
                        userId,
                        remoteRecord.date,
                        avg,
                        when {
                            // The rebuilt record keeps the newer of the two modification times,
                            // and the local time when they are equal.
                            localRecord == null || localRecord.lastModifyTime < remoteRecord.lastModifyTime -> {
                                remoteRecord.lastModifyTime
                            }
                            else -> localRecord.lastModifyTime
                        }
                    )
                )
            }
        }
    }

    /**
     * Returns null when nothing is pending. The items come back ordered by time and groupBy keeps
     * first-seen key order, so the daily groups are chronological.
     */
    @Transaction
    open suspend fun queryUnUploadData(
        userId: Long,
        calendar: Calendar,
        expireDate: Date,
        uploadAttempts: Int
    ): List<UploadPressureRecordBean>? {
        val items = queryUnUploadItems(userId, expireDate)
        if (items.isNullOrEmpty()) {
            return null
        }
        // Marks every item not yet completed, tagged with this attempt number, so
        // updateItemsUploaded can later complete exactly the batch returned here and leave items
        // added meanwhile untouched.
        updateItemsUploadAttempts(userId, expireDate, uploadAttempts)
        val groupList = items.groupBy {
            // The key is the start of the item's day, computed with the caller's calendar and
            // therefore in its time zone.
            DateTimeUtils.getDayStartTime(calendar, it.time)
        }
        return groupList.map { mutableEntry ->
            UploadPressureRecordBean(mutableEntry.key, mutableEntry.value)
        }
    }

    @Query("SELECT * FROM pressure_sync_info WHERE userId=:userId AND date=:date")
    abstract suspend fun querySyncInfo(userId: Long, date: Date): PressureSyncInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSyncInfo(info: PressureSyncInfo)

    suspend fun deleteAccount(userId: Long) {
        deleteItems(userId)
        deleteRecords(userId)
        deleteSyncInfos(userId)
    }

    /**
     * Returns null when the day has no record. The items cover the whole day with no pressure
     * filter, unlike the average, which keeps only readings from 50 to 170.
     */
    suspend fun queryDetail(userId: Long, date: Date): PressureRecord? {
        val record = queryRecord(userId, date)
        if (record != null) {
            val cal = Calendar.getInstance()
            val dayStart = DateTimeUtils.getDayStartTime(cal, date)
            val dayEnd = DateTimeUtils.getDayEndTime(cal, date)
            val items = queryItems(userId, dayStart, dayEnd)
            return PressureRecord(
                record.date,
                record.avgPressure,
                items?.map {
                    PressureItem(it.time, it.pressure)
                }
            )
        }
        return null
    }

    @Query("DELETE FROM pressure_item WHERE userId = :userId")
    protected abstract suspend fun deleteItems(userId: Long)

    @Query("DELETE FROM pressure_record WHERE userId = :userId")
    protected abstract suspend fun deleteRecords(userId: Long)

    @Query("DELETE FROM pressure_sync_info WHERE userId = :userId")
    protected abstract suspend fun deleteSyncInfos(userId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertItems(items: List<PressureItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertRecords(records: List<PressureRecordEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertRecord(record: PressureRecordEntity)

    //只统计小于170，大于50的有效数据
    @Query("SELECT AVG(pressure) FROM pressure_item WHERE userId = :userId AND time BETWEEN :start AND :end AND pressure BETWEEN 50 AND 170")
    protected abstract suspend fun queryItemsAvg(userId: Long, start: Date, end: Date): Int

    /**
     * Every non-completed item newer than expireDate is reset to uncompleted and given this
     * attempt number, including items left over from earlier attempts.
     */
    @Query("UPDATE pressure_item SET uploadState = $UPLOAD_UNCOMPLETED, uploadAttempts = :uploadAttempts WHERE userId = :userId AND uploadState <> $UPLOAD_COMPLETED AND time > :expireDate")
    protected abstract suspend fun updateItemsUploadAttempts(
        userId: Long,
        expireDate: Date,
        uploadAttempts: Int
    )

    /**
     * Only items still carrying this exact attempt number are completed. If a later call has
     * re-tagged them with another number, a stale confirmation leaves them pending.
     */
    @Query("UPDATE pressure_item SET uploadState = $UPLOAD_COMPLETED, uploadAttempts = :uploadAttempts WHERE userId = :userId AND uploadState = $UPLOAD_UNCOMPLETED AND uploadAttempts = :uploadAttempts AND time > :expireDate")
    abstract suspend fun updateItemsUploaded(userId: Long, expireDate: Date, uploadAttempts: Int)

    @Query("SELECT * FROM pressure_item WHERE userId = :userId AND uploadState <> $UPLOAD_COMPLETED AND time > :expireDate ORDER BY time")
    protected abstract suspend fun queryUnUploadItems(
        userId: Long,
        expireDate: Date
    ): List<PressureItemBean>

    /**
     * Uses the same filter as queryUnUploadItems, so the count matches what queryUnUploadData
     * would return.
     */
    @Query("SELECT count(*) FROM pressure_item WHERE userId = :userId AND uploadState <> $UPLOAD_COMPLETED AND time > :expireDate")
    abstract suspend fun queryUnUploadItemsCount(userId: Long, expireDate: Date): Int

    /**
     * BETWEEN includes both ends, so items stamped exactly at dayStart or dayEnd are included.
     */
    @Query("SELECT * FROM pressure_item WHERE userId = :userId AND time BETWEEN :start AND :end ORDER BY time")
    protected abstract suspend fun queryItems(
        userId: Long,
        start: Date,
        end: Date
    ): List<PressureItemEntity>?

    @Query("SELECT * FROM pressure_record WHERE userId = :userId AND date BETWEEN :start AND :end ORDER BY date")
    abstract fun flowRecords(userId: Long, start: Date, end: Date): Flow<List<PressureRecordEntity>>

    /**
     * Matches the date exactly, so the caller must pass the same day-start value the record was
     * stored under.
     */
    @Query("SELECT * FROM pressure_record WHERE userId = :userId AND date=:date")
    protected abstract suspend fun queryRecord(userId: Long, date: Date): PressureRecordEntity?


}
