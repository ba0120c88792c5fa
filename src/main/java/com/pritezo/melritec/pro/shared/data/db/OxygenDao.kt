/*
 * Stores per-user oxygen readings (items), one daily summary (record) per day and per-day sync
 * info in Room. Device saves insert the raw items, then recompute each touched day's average from
 * everything stored for that day. Cloud saves either take the server's daily average, or merge the
 * server's readings locally and recompute. Uploads pick pending items up to an expire date, stamp
 * them with an attempt number and group them by day; updateItemsUploaded later marks only rows
 * still carrying that number.
 */
package com.pritezo.melritec.pro.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pritezo.melritec.pro.model.data.OxygenItem
import com.pritezo.melritec.pro.model.data.OxygenRecord
import com.pritezo.melritec.pro.shared.data.bean.data.OxygenItemBean
import com.pritezo.melritec.pro.shared.data.bean.data.OxygenRecordBean
import com.pritezo.melritec.pro.shared.data.bean.data.UploadOxygenRecordBean
import com.pritezo.melritec.pro.shared.data.entity.data.OxygenItemEntity
import com.pritezo.melritec.pro.shared.data.entity.data.OxygenRecordEntity
import com.pritezo.melritec.pro.shared.data.entity.data.OxygenSyncInfo
import com.pritezo.melritec.pro.shared.utils.DateTimeUtils
import kotlinx.coroutines.flow.Flow
import java.util.Calendar
import java.util.Date

@Dao
abstract class OxygenDao {

    /**
     * return records between [start] and [end]
     */
    @Query("SELECT * FROM OxygenRecordEntity WHERE userId = :userId AND date > :start AND date <= :end ORDER BY date ASC")
    abstract fun flowRecords(userId: Long, start: Date, end: Date): Flow<List<OxygenRecordEntity>>

    /**
     * Returns null when no sync row exists for that user and exact date.
     */
    @Transaction
    @Query("SELECT * FROM OxygenSyncInfo WHERE userId = :userId AND date = :date")
    abstract suspend fun querySyncInfo(userId: Long, date: Date): OxygenSyncInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSyncInfo(info: OxygenSyncInfo)

    /**
     * Uses the same filter as queryUnUploadItems, so the count matches what queryUnUploadData
     * would return.
     */
    @Query("SELECT count(*) FROM OxygenItemEntity WHERE userId = :userId AND uploaded = 0 AND time <= :expireDate")
    abstract suspend fun queryUnUploadItemsCount(userId: Long, expireDate: Date): Int

    /**
     * Ordering by time lets queryUnUploadData emit day groups in ascending order.
     */
    @Query("SELECT userId,time,oxygen FROM OxygenItemEntity WHERE userId = :userId AND uploaded = 0 AND time <= :expireDate ORDER BY time ASC")
    protected abstract suspend fun queryUnUploadItems(userId: Long, expireDate: Date): List<OxygenItemBean>?

    @Query("UPDATE OxygenItemEntity SET uploaded=1,uploadAttempts=:uploadAttempts WHERE userId = :userId AND uploaded = 0 AND uploadAttempts = :uploadAttempts AND time <= :expireDate")
    abstract suspend fun updateItemsUploaded(userId: Long, expireDate: Date, uploadAttempts: Int)

    /**
     * Stamps every pending row up to expireDate. A later call with a different number restamps
     * them, so an earlier updateItemsUploaded with the old number then matches nothing.
     */
    @Query("UPDATE OxygenItemEntity SET uploadAttempts=:uploadAttempts,uploaded=0 WHERE userId = :userId AND uploaded = 0 AND time <= :expireDate")
    protected abstract suspend fun updateItemsUploadAttempts(userId: Long, expireDate: Date, uploadAttempts: Int)

    /**
     * Returns null when nothing is pending. The caller's calendar decides the day boundaries used
     * for grouping.
     */
    open suspend fun queryUnUploadData(userId: Long, calendar: Calendar, expireDate: Date,uploadAttempts: Int): List<UploadOxygenRecordBean>? {
        val items = queryUnUploadItems(userId, expireDate)
        if (items.isNullOrEmpty()) {
            return null
        }
        // Runs after the read, so rows stamped here are the ones just returned, plus any matching
        // rows that arrive between the two statements.
        updateItemsUploadAttempts(userId, expireDate, uploadAttempts)

        // A linked map keeps first-seen order. For example, items at 08:00 and 20:00 on day 1 and
        // 01:00 on day 2 give two beans: day 1 with two items, then day 2 with one.
        val beans = linkedMapOf<Date, MutableList<OxygenItemBean>>()

        items.forEach {
            val time = DateTimeUtils.getDayStartTime(calendar, it.time)
            var beanWithDay = beans[time]
            if (beanWithDay == null) {
                beanWithDay = mutableListOf()
                beans[time] = beanWithDay
            }
            beanWithDay.add(it)
        }

        val dataList = mutableListOf<UploadOxygenRecordBean>()

        beans.forEach { (date, list) ->
            dataList.add(
                UploadOxygenRecordBean(
                    date = date,
                    list = list
                )
            )
        }
        return dataList
    }

    /**
     * save data when connected device
     */
    @Transaction
    open suspend fun saveDeviceData(userId: Long, items: List<OxygenItemEntity>) {
        // IGNORE keeps existing rows for duplicate items, and the average below covers every
        // stored item of the day, not only this batch.
        insertItems(items)
        val records = mutableListOf<OxygenRecordEntity>()

        var currentDate: Date? = null
        val calendar = Calendar.getInstance()
        items.forEach {
            // A new day is detected only against the previous item, so input should be grouped by
            // day; a day that reappears later is averaged again. The !! is needed because a
            // captured var cannot be smart-cast.
            if (currentDate == null || !DateTimeUtils.isSameDay(currentDate!!, it.time)) {
                currentDate = it.time
                val start = DateTimeUtils.getDayStartTime(calendar, it.time)
                val end = DateTimeUtils.getDayEndTime(calendar, it.time)
                val avg = queryItemsAvg(userId, start, end)
                // The record is keyed by day start and stamped with the current time as its modify
                // time.
                records.add(OxygenRecordEntity(userId, start, avg, System.currentTimeMillis()))
            }
        }
        insertRecords(records)
    }

    /**
     * save data when download from cloud
     */
    @Transaction
    open suspend fun saveRemoteData(userId: Long, list: List<OxygenRecordBean>) {
        list.forEach { bean ->
            val localRecord = queryRecord(userId, bean.date)
            // Only a summary was sent, so the local record is overwritten only when the server's
            // modify time is strictly newer.
            if (bean.detail.isNullOrEmpty()) {// Use the data provided by the server
                if (localRecord == null || localRecord.lastModifyTime < bean.lastModifyTime) {
                    val entity =
                        OxygenRecordEntity(userId, bean.date, bean.avgOxygen, bean.lastModifyTime)
                    insertRecord(entity)
                }
            } else {// Use the data provided by the server and calculate the average
                // Server readings go through insertItems, so readings already stored locally are
                // left unchanged.
                val items = bean.detail.map {
                    OxygenItemEntity(userId, it.time, it.oxygen, 1)
                }
                insertItems(items)
                val calendar = Calendar.getInstance()
                val start = DateTimeUtils.getDayStartTime(calendar, bean.date)
                val end = DateTimeUtils.getDayEndTime(calendar, bean.date)
                // The average now spans local and server readings for the day.
                val avg = queryItemsAvg(userId, start, end)

                // Keeps the newer of the two modify times, so a newer local edit is not marked
                // older by this merge.
                val lastModifyTime =
                    if (localRecord == null || localRecord.lastModifyTime < bean.lastModifyTime) {
                        bean.lastModifyTime
                    } else {
                        localRecord.lastModifyTime
                    }
                // Uses bean.date as given, while saveDeviceData stores day start; queryRecord
                // matches dates exactly.
                val entity = OxygenRecordEntity(userId, bean.date, avg, lastModifyTime)
                insertRecord(entity)
            }
        }
    }

    /**
     * Returns null when the day has no record. The item list covers the whole day, both ends
     * inclusive.
     */
    suspend fun queryDetail(userId: Long, date: Date): OxygenRecord? {
        val record = queryRecord(userId, date) ?: return null
        val calendar = Calendar.getInstance()
        val start = DateTimeUtils.getDayStartTime(calendar, date)
        val end = DateTimeUtils.getDayEndTime(calendar, date)
        val items = queryItems(userId, start, end)?.map {
            OxygenItem(it.time, it.oxygen)
        }
        return OxygenRecord(record.date, record.avgOxygen, items)
    }

    /**
     * Exact date match, so the caller must pass the same value that was stored, such as a day
     * start.
     */
    @Query("SELECT * FROM OxygenRecordEntity WHERE userId = :userId AND date = :date")
    protected abstract suspend fun queryRecord(userId: Long, date: Date): OxygenRecordEntity?

    @Query("SELECT * FROM OxygenItemEntity WHERE userId = :userId AND time >= :start AND time <= :end ORDER BY time ASC")
    protected abstract suspend fun queryItems(
        userId: Long,
        start: Date,
        end: Date
    ): List<OxygenItemEntity>?

    @Query("SELECT * FROM OxygenItemEntity WHERE userId = :userId AND time > :start AND time <= :end ORDER BY time ASC")
    abstract suspend fun queryItemsExcludeStart(
        userId: Long,
        start: Date,
        end: Date
    ): List<OxygenItemEntity>

    /**
     * SQL AVG yields a real number, which is returned here as an Int.
     */
    @Query("SELECT AVG(oxygen) FROM OxygenItemEntity WHERE userId = :userId AND time >= :start AND time <= :end")
    protected abstract suspend fun queryItemsAvg(userId: Long, start: Date, end: Date): Int

    /**
     * Existing items win on conflict, unlike records below, which are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract suspend fun insertItems(items: List<OxygenItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertRecords(records: List<OxygenRecordEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertRecord(record: OxygenRecordEntity)

    @Query("delete from OxygenItemEntity where userId = :userId")
    protected abstract suspend fun deleteItems(userId: Long)

    @Query("delete from OxygenRecordEntity where userId = :userId")
    protected abstract suspend fun deleteRecords(userId: Long)

    @Query("delete from OxygenSyncInfo where userId = :userId")
    protected abstract suspend fun deleteSyncInfos(userId: Long)

    /**
     * Clears items, records and sync info for the user, so later reads for that user find nothing.
     */
    suspend fun deleteAccount(userId: Long) {
        deleteItems(userId)
        deleteRecords(userId)
        deleteSyncInfos(userId)
    }
}
