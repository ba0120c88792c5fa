/*
 * Declares the Room operations on one user's ECG records. They are a live list of id and time for
 * records after a start date, one full record looked up by user and id, and an insert that
 * replaces a conflicting row. EcgDao_Impl supplies the bodies.
 */
package com.pritezo.melritec.pro.shared.data.db

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pritezo.melritec.pro.shared.data.entity.data.EcgRecordEntity
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.Flow

@Dao
abstract class EcgDao {

    /**
     * An ECG record without its samples, for lists.
     */
    class SimpleEcgRecordEntity(
        @ColumnInfo(name = EcgRecordEntity.FIELD_ECG_ID)
        val ecgId: UUID,
        @ColumnInfo(name = EcgRecordEntity.FIELD_TIME)
        val time: Date
    )

    /**
     * The user's ECG records measured after start, newest first.
     */
    @Query("SELECT ecgId, time FROM EcgRecord WHERE userId = :userId AND time > :start ORDER BY time DESC")
    abstract fun flowRecords(userId: Long, start: Date): Flow<List<SimpleEcgRecordEntity>?>

    /**
     * Returns null when this user has no record with this id. userId is part of the match, so an
     * id stored under another user is not found.
     */
    @Query("SELECT * FROM EcgRecord WHERE userId = :userId AND ecgId = :ecgId LIMIT 1")
    abstract suspend fun query(userId: Long, ecgId: UUID): EcgRecordEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(record: EcgRecordEntity)
}
