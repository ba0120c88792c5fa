/*
 * Stores one user's heart-rate samples (items), daily summary records holding each day's average,
 * and sync info, with all three kept per user id. Device samples are inserted first, and then each
 * day they touch gets its record rebuilt from the stored items through the AVG query. Remote
 * records are merged one at a time: summary-only entries are kept or dropped by comparing
 * last-modify times, while entries with detail have their samples stored as already uploaded and
 * the day's average recomputed locally. For upload, queryUnUploadData tags pending items
 * (upload_flag 0) with an attempts value and groups them by day, and updateItemsUploaded later
 * sets flag 1 only on rows carrying that same value.
 */
package com.pritezo.melritec.pro.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pritezo.melritec.pro.model.data.HeartRateItem
import com.pritezo.melritec.pro.model.data.HeartRateRecord
import com.pritezo.melritec.pro.shared.data.bean.data.HeartRateItemBean
import com.pritezo.melritec.pro.shared.data.bean.data.HeartRateRecordBean
import com.pritezo.melritec.pro.shared.data.bean.data.UploadHeartRateRecordBean
import com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity
import com.pritezo.melritec.pro.shared.data.entity.data.HeartRateRecordEntity
import com.pritezo.melritec.pro.shared.data.entity.data.HeartRateSyncInfo
import com.pritezo.melritec.pro.shared.utils.DateTimeUtils
import kotlinx.coroutines.flow.Flow
import java.util.Calendar
import java.util.Date

@Dao
abstract class HeartRateDao {

    /**
     * Deletes the user's items, daily records and sync info, so nothing is left for that user id
     * in the three tables.
     */
    suspend fun deleteAccount(userId: Long) {
        deleteItems(userId)
        deleteRecords(userId)
        deleteSyncInfos(userId)
    }

    /**
     * Items go in before any average is queried, so each day's average includes the new samples. A
     * day is skipped only when it matches the day of the previous item. For samples at day1 08:00,
     * day1 09:00 and day2 07:00, one record is built for day1 and one for day2.
     */
    open suspend fun saveDeviceData(userId: Long, items: List<HeartRateItemEntity>) {
        //Save detail data
        insertItems(items)

        //Prepare record data and save
        val records = ArrayList<HeartRateRecordEntity>()
        // One Calendar is reused for every day-start and day-end calculation in the loop.
        val calendar = Calendar.getInstance()
        var lastDate: Date? = null
        for (item in items) {
            if (lastDate != null && DateTimeUtils.isSameDay(lastDate, item.time)) {
                continue
            }
            lastDate = item.time
            val dayStart = DateTimeUtils.getDayStartTime(calendar, item.time)
            val dayEnd = DateTimeUtils.getDayEndTime(calendar, item.time)
            // The average covers every stored item in the day, old and new, so the record reflects
            // the whole day and not just this batch.
            val avgHeartRate = queryItemsAvg(userId, dayStart, dayEnd)
            records.add(
                HeartRateRecordEntity(
                    userId = userId,
                    date = dayStart,
                    avgHeartRate = avgHeartRate,
                    lastModifyTime = System.currentTimeMillis()
                )
            )
        }
        insertRecords(records)
    }

    /**
     * Records are handled in list order, and each one is checked against the local record for the
     * same day start.
     */
    open suspend fun saveRemoteData(userId: Long, records: List<HeartRateRecordBean>) {
        for (record in records) {

            //Try to query local record
            val localRecord = queryRecord(userId, record.date)

            //Remote has no detail
            if (record.detail.isNullOrEmpty()) {
                //The local last modify time is newer than remote
                if (localRecord != null && localRecord.lastModifyTime >= record.lastModifyTime) {
                    // A local record as new as or newer than the remote one wins, so equal
                    // timestamps keep the local copy.
                    continue
                }

                //Insert new record
                insertRecord(
                    HeartRateRecordEntity(
                        userId = userId,
                        date = record.date,
                        avgHeartRate = record.avgHeartRate,
                        lastModifyTime = record.lastModifyTime
                    )
                )
                continue
            }

            //Save detail
            insertItems(record.detail.map {
                // Samples from the remote side are stored with upload_flag 1, so
                // queryUnUploadItems, which only reads flag 0, never returns them.
                HeartRateItemEntity(
                    userId = userId,
                    time = it.time,
                    heartRate = it.heartRate,
                    uploadFlag = 1
                )
            })

            //Query the avg from local
            val instance = Calendar.getInstance()
            val startTime = DateTimeUtils.getDayStartTime(instance, record.date)
            val endTime = DateTimeUtils.getDayEndTime(instance, record.date)
            // The average is read after the detail is inserted, so it merges the remote samples
            // with any local ones for that day.
            val avgHeartRate = queryItemsAvg(userId, startTime, endTime)

            //Compare with local record to select latest lastModifyTime
            val lastModifyTime = if ((localRecord != null) && (localRecord.lastModifyTime >= record.lastModifyTime)) {
                //The local last modify time is newer than remote
                localRecord.lastModifyTime
            } else {
                //The remote last modify time is newer than local
                record.lastModifyTime
            }

            //Insert new record
            insertRecord(
                HeartRateRecordEntity(
                    userId = userId,
                    date = record.date,
                    avgHeartRate = avgHeartRate,
                    lastModifyTime = lastModifyTime
                )
            )
        }
    }

    /**
     * Returns null when nothing is pending, otherwise one entry per day with that day's items.
     */
    open suspend fun queryUnUploadData(
        userId: Long,
        calendar: Calendar,
        expireDate: Date,
        uploadAttempts: Int
    ): List<UploadHeartRateRecordBean>? {

        //Query all un-upload bean
        val beans = queryUnUploadItems(userId, expireDate)
        // Returning before the update means no rows are tagged when there is nothing to send.
        if (beans.isNullOrEmpty()) {
            return null
        }

        //Mark the items with uploadAttempts
        updateItemsUploadAttempts(userId, expireDate, uploadAttempts)

        //Group by Key = Date
        val map = LinkedHashMap<Date, MutableList<HeartRateItemBean>>()
        for (bean in beans) {
            // The key is the start of the bean's day. For beans at day1 10:00, day2 11:00 and day1
            // 12:00, the groups become day1 [10:00, 12:00] then day2 [11:00].
            val dayStart = DateTimeUtils.getDayStartTime(calendar, bean.time)
            var dayBeans = map[dayStart]
            if (dayBeans == null) {
                dayBeans = ArrayList()
                map[dayStart] = dayBeans
            }
            dayBeans.add(bean)
        }

        return ArrayList<UploadHeartRateRecordBean>().apply {
            for ((date, items) in map) {
                add(
                    UploadHeartRateRecordBean(
                        date = date,
                        items = items
                    )
                )
            }
        }
    }

    /**
     * Returns null when no summary record exists for the date, even if items exist for that day.
     */
    suspend fun queryDetail(userId: Long, date: Date): HeartRateRecord? {
        val record = queryRecord(userId, date) ?: return null
        val detail = run {
            val calendar = Calendar.getInstance()
            val dayStart = DateTimeUtils.getDayStartTime(calendar, date)
            val dayEnd = DateTimeUtils.getDayEndTime(calendar, date)
            // Detail holds the day's items in time order, with both ends of the day included.
            queryItems(userId, dayStart, dayEnd)?.map {
                HeartRateItem(
                    time = it.time,
                    heartRate = it.heartRate
                )
            }
        }
        return HeartRateRecord(
            date = record.date,
            avgHeartRate = record.avgHeartRate,
            detail = detail
        )
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertRecord(record: HeartRateRecordEntity)

    /**
     * Emits the records whose date lies within start and end, with both ends included.
     */
    @Query("SELECT * FROM t_heart_rate_record WHERE user_id = :userId AND date >= :start AND date <= :end")
    abstract fun flowRecords(userId: Long, start: Date, end: Date): Flow<List<HeartRateRecordEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertRecords(records: List<HeartRateRecordEntity>)

    @Query("SELECT * FROM t_heart_rate_record WHERE user_id = :userId AND date = :date")
    protected abstract suspend fun queryRecord(userId: Long, date: Date): HeartRateRecordEntity?

    @Query("SELECT * FROM t_heart_rate_item WHERE user_id = :userId AND time >= :start AND time <= :end ORDER BY time")
    protected abstract suspend fun queryItems(userId: Long, start: Date, end: Date): List<HeartRateItemEntity>

    /**
     * Unlike queryItems, an item exactly at start is left out.
     */
    @Query("SELECT * FROM t_heart_rate_item WHERE user_id = :userId AND time > :start AND time <= :end ORDER BY time")
    abstract suspend fun queryItemsExcludeStart(userId: Long, start: Date, end: Date): List<HeartRateItemEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertItems(items: List<HeartRateItemEntity>)

    @Query("SELECT AVG(heart_rate) FROM t_heart_rate_item WHERE user_id = :userId AND time >= :start AND time <= :end")
    protected abstract suspend fun queryItemsAvg(userId: Long, start: Date, end: Date): Int

    /**
     * Counts the same rows that queryUnUploadItems would return.
     */
    @Query("SELECT COUNT(*) FROM t_heart_rate_item WHERE user_id = :userId AND time <= :expireDate AND upload_flag = 0")
    abstract suspend fun queryUnUploadItemsCount(userId: Long, expireDate: Date): Int

    @Query("SELECT time, heart_rate as heartRate FROM t_heart_rate_item WHERE user_id = :userId AND time <= :expireDate AND upload_flag = 0")
    protected abstract suspend fun queryUnUploadItems(userId: Long, expireDate: Date): List<HeartRateItemBean>

    /**
     * Only rows still at flag 0 are changed, so items tagged by an earlier call keep their earlier
     * attempts value.
     */
    @Query("UPDATE t_heart_rate_item SET upload_flag = :uploadAttempts WHERE user_id = :userId AND time <= :expireDate AND upload_flag = 0")
    protected abstract suspend fun updateItemsUploadAttempts(userId: Long, expireDate: Date, uploadAttempts: Int)

    /**
     * Only rows tagged with this attempts value become 1, so items tagged by another call stay
     * pending.
     */
    @Query("UPDATE t_heart_rate_item SET upload_flag = 1 WHERE user_id = :userId AND time <= :expireDate AND upload_flag = :uploadAttempts")
    abstract suspend fun updateItemsUploaded(userId: Long, expireDate: Date, uploadAttempts: Int)

    @Query("DELETE FROM t_heart_rate_item WHERE user_id = :userId")
    protected abstract suspend fun deleteItems(userId: Long)

    @Query("DELETE FROM t_heart_rate_record WHERE user_id = :userId")
    protected abstract suspend fun deleteRecords(userId: Long)

    /**
     * Uses Room's default conflict strategy, so inserting a conflicting row fails instead of
     * replacing it.
     */
    @Insert
    abstract suspend fun insertSyncInfo(info: HeartRateSyncInfo)

    /**
     * Matches on an exact start_time equal to date, not on a time range.
     */
    @Query("SELECT * FROM t_heart_rate_sync_info WHERE user_id = :userId AND start_time = :date")
    abstract suspend fun querySyncInfo(userId: Long, date: Date): HeartRateSyncInfo?

    @Query("DELETE FROM t_heart_rate_sync_info WHERE user_id = :userId")
    protected abstract suspend fun deleteSyncInfos(userId: Long)
}
