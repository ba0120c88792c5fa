/*
 * Stores a user's sport sessions in two tables: one summary row per session in SportRecord, and
 * its track and heart rates in SportDetail. The uploadFlag column separates pending sessions (0)
 * from those the cloud holds (1). Sessions recorded on the phone enter through saveNewAppRecord at
 * 0. queryUnUploadRecords lists them oldest first, queryUnUploadCount counts them, and
 * updateUploaded sets 1 on the ids it is given. History pages from the cloud enter through
 * saveRemoteRecords already at 1. Every SportRecord query is scoped by userId, while SportDetail
 * is found by sportId alone.
 */
package com.pritezo.melritec.pro.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pritezo.melritec.pro.model.data.SportRecord
import com.pritezo.melritec.pro.shared.data.entity.data.SportDetailEntity
import com.pritezo.melritec.pro.shared.data.entity.data.SportRecordEntity
import java.util.UUID

@Dao
abstract class SportDao {

    /**
     * Counts all of the user's records whatever their upload state, so rows recorded on the phone
     * and rows paged from the cloud are both included.
     */
    @Query("SELECT COUNT(*) FROM SportRecord WHERE userId = :userId")
    abstract suspend fun queryRecordsCount(userId: Long): Int

    /**
     * One page of the user's records, newest first.
     */
    @Query("SELECT * FROM SportRecord WHERE userId = :userId ORDER BY time DESC LIMIT :limit OFFSET :offset")
    abstract suspend fun queryRecordsPage(userId: Long, limit: Int, offset: Int): List<SportRecordEntity>

    /**
     * Both keys must match, so a sportId saved under another user gives null.
     */
    @Query("SELECT * FROM SportRecord WHERE userId = :userId AND sportId = :sportId LIMIT 1")
    abstract suspend fun queryRecord(userId: Long, sportId: UUID): SportRecordEntity?

    @Query("SELECT * FROM SportDetail WHERE sportId = :sportId LIMIT 1")
    abstract suspend fun queryDetail(sportId: UUID): SportDetailEntity?

    /**
     * The records not yet uploaded (uploadFlag 0), oldest first.
     */
    @Query("SELECT * FROM SportRecord WHERE userId = :userId AND uploadFlag = 0 ORDER BY time ASC")
    abstract suspend fun queryUnUploadRecords(userId: Long): List<SportRecordEntity>

    /**
     * Counts exactly the rows that queryUnUploadRecords would return, without loading them.
     */
    @Query("SELECT COUNT(*) FROM SportRecord WHERE userId = :userId AND uploadFlag = 0")
    abstract suspend fun queryUnUploadCount(userId: Long): Int

    /**
     * Ids that are not this user's, or that are already at 1, leave the table unchanged.
     */
    @Query("UPDATE SportRecord SET uploadFlag = 1 WHERE userId = :userId AND sportId IN (:sportIds)")
    abstract suspend fun updateUploaded(userId: Long, sportIds: List<UUID>)

    /**
     * Forgets the user's records that the cloud holds (uploadFlag not 0); a refresh of the history
     * pages them in again.
     */
    @Query("DELETE FROM SportRecord WHERE userId=:userId AND uploadFlag!=0")
    abstract suspend fun deleteUploadedRecords(userId: Long)

    /**
     * Removes every summary row of the user, including those still waiting at uploadFlag 0.
     */
    @Query("DELETE FROM SportRecord WHERE userId=:userId")
    abstract suspend fun deleteAccount(userId: Long)

    /**
     * Forgets which GPS track on the device each record came from, once the records are saved.
     */
    @Query("UPDATE SportRecord SET gpsId = NULL WHERE userId = :userId")
    abstract suspend fun clearGpsId(userId: Long)

    /**
     * REPLACE makes a repeated save of the same record overwrite the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertRecord(record: SportRecordEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertDetail(detail: SportDetailEntity)

    /**
     * Saves a session recorded by the app itself; it is marked for upload (uploadFlag 0) and its
     * track and heart rates go to the detail table.
     */
    @Transaction
    open suspend fun saveNewAppRecord(userId: Long, record: SportRecord) {
        // The summary row is written first, then the detail row under the same sportId, so
        // queryDetail finds the track by the id the record carries.
        insertRecord(
            SportRecordEntity(
                userId,
                record.sportId,
                record.time,
                record.duration,
                record.distance,
                record.calorie,
                record.step,
                record.climb,
                record.locationType,
                record.sportType,
                0
            )
        )
        insertDetail(SportDetailEntity(record.sportId, record.time, record.latLngs, record.heartRates))
    }

    /**
     * Saves a page of the history paged from the cloud, as uploaded (uploadFlag 1); the tracks stay
     * in the cloud until a record's detail is asked for.
     */
    @Transaction
    open suspend fun saveRemoteRecords(userId: Long, records: List<SportRecord>) {
        // An empty list writes nothing; a page row that clashes with a stored one replaces it,
        // even one still at uploadFlag 0.
        for (record in records) {
            insertRecord(
                SportRecordEntity(
                    userId,
                    record.sportId,
                    record.time,
                    record.duration,
                    record.distance,
                    record.calorie,
                    record.step,
                    record.climb,
                    record.locationType,
                    record.sportType,
                    1
                )
            )
        }
    }
}
