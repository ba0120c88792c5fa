/*
 * Room access to three per-user settings tables: unit config, device binding and exercise goal,
 * each looked up by userId. Each table has a one-shot suspend read, an observable Flow read, a
 * replace-on-conflict insert, a delete and a timeError update. The saveSync methods write a synced
 * row only when the stored row passes a SyncableData.isModified check against the row the sync
 * started from. They run the read and the insert in one database transaction. deleteAccount clears
 * all three tables for one user.
 */
package com.pritezo.melritec.pro.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pritezo.melritec.pro.shared.data.entity.DeviceBindEntity
import com.pritezo.melritec.pro.shared.data.entity.ExerciseGoalEntity
import com.pritezo.melritec.pro.shared.data.entity.SyncableData
import com.pritezo.melritec.pro.shared.data.entity.UnitConfigEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserConfigDao {

    /**
     * LIMIT 1 with no ORDER BY returns an unspecified row if several share a userId, and null when
     * the user has none.
     */
    @Query("SELECT * FROM UnitConfigEntity WHERE userId = :userId LIMIT 1")
    abstract suspend fun queryUnitConfig(userId: Long): UnitConfigEntity?

    @Query("SELECT * FROM DeviceBindEntity WHERE userId = :userId LIMIT 1")
    abstract suspend fun queryDeviceBind(userId: Long): DeviceBindEntity?

    @Query("SELECT * FROM ExerciseGoalEntity WHERE userId = :userId LIMIT 1")
    abstract suspend fun queryExerciseGoal(userId: Long): ExerciseGoalEntity?

    @Query("SELECT * FROM UnitConfigEntity WHERE userId = :userId LIMIT 1")
    abstract fun flowUnitConfig(userId: Long): Flow<UnitConfigEntity?>

    /**
     * Room re-runs this query on any change to the DeviceBindEntity table, including other users'
     * rows, so equal values can be emitted again.
     */
    @Query("SELECT * FROM DeviceBindEntity WHERE userId = :userId LIMIT 1")
    abstract fun flowDeviceBind(userId: Long): Flow<DeviceBindEntity?>

    @Query("SELECT * FROM ExerciseGoalEntity WHERE userId = :userId LIMIT 1")
    abstract fun flowExerciseGoal(userId: Long): Flow<ExerciseGoalEntity?>

    /**
     * REPLACE removes any row that clashes on a key and inserts the new one, so this also serves
     * as an update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertUnitConfig(vararg configs: UnitConfigEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDeviceBind(vararg deviceBind: DeviceBindEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertExerciseGoal(vararg configs: ExerciseGoalEntity)

    @Query("DELETE FROM UnitConfigEntity WHERE userId = :userId")
    abstract suspend fun deleteUnitConfig(userId: Long)

    @Query("DELETE FROM DeviceBindEntity WHERE userId = :userId")
    abstract suspend fun deleteDeviceBind(userId: Long)

    @Query("DELETE FROM ExerciseGoalEntity WHERE userId = :userId")
    abstract suspend fun deleteExerciseGoal(userId: Long)

    /**
     * Keeps the row but sets address to NULL and stamps lastModifyTime, unlike deleteDeviceBind,
     * which removes the row.
     */
    @Query("UPDATE DeviceBindEntity SET address = NULL, lastModifyTime = :lastModifyTime WHERE userId = :userId")
    abstract suspend fun clearDeviceBind(userId: Long, lastModifyTime: Long)

    /**
     * The value passed as lastModifyTime is written to timeError, and the lastModifyTime column is
     * left as it is; the two methods below do the same.
     */
    @Query("update UnitConfigEntity set timeError = :lastModifyTime where userId = :userId")
    abstract suspend fun adjustUnitConfigTimeError(userId: Long, lastModifyTime: Long)

    @Query("update DeviceBindEntity set timeError = :lastModifyTime where userId = :userId")
    abstract suspend fun adjustDeviceBindTimeError(userId: Long, lastModifyTime: Long)

    @Query("update ExerciseGoalEntity set timeError = :lastModifyTime where userId = :userId")
    abstract suspend fun adjustExerciseGoalTimeError(userId: Long, lastModifyTime: Long)

    /**
     * Looks up the stored row by newData.userId, which may be null, and inserts newData only when
     * SyncableData.isModified(oldData, current) is false; otherwise it returns without writing.
     */
    @Transaction
    open suspend fun saveSyncUnitConfig(oldData: UnitConfigEntity, newData: UnitConfigEntity) {
        val current = queryUnitConfig(newData.userId)
        if (SyncableData.isModified(oldData, current)) {
            return
        }
        insertUnitConfig(newData)
    }

    /**
     * Same check-then-insert as saveSyncUnitConfig, applied to the device binding row.
     */
    @Transaction
    open suspend fun saveSyncDeviceBind(oldData: DeviceBindEntity, newData: DeviceBindEntity) {
        val current = queryDeviceBind(newData.userId)
        if (SyncableData.isModified(oldData, current)) {
            return
        }
        insertDeviceBind(newData)
    }

    /**
     * Same check-then-insert as saveSyncUnitConfig, applied to the exercise goal row.
     */
    @Transaction
    open suspend fun saveSyncExerciseGoalConfig(oldData: ExerciseGoalEntity, newData: ExerciseGoalEntity) {
        val current = queryExerciseGoal(newData.userId)
        if (SyncableData.isModified(oldData, current)) {
            return
        }
        insertExerciseGoal(newData)
    }

    suspend fun deleteAccount(userId: Long) {
        deleteUnitConfig(userId)
        deleteDeviceBind(userId)
        deleteExerciseGoal(userId)
    }
}
