/*
 * Room DAO for DeviceShell rows looked up by projectNum: insert replaces on conflict, resetShell
 * rewrites only timeExpire, and flowShell emits the matching row, or null, as a Flow.
 */
package com.pritezo.melritec.pro.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pritezo.melritec.pro.shared.data.entity.DeviceShellEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DeviceShellDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(shell: DeviceShellEntity)

    /**
     * Changes nothing when no row has this projectNum, so a row must be inserted first.
     */
    @Query("UPDATE DeviceShell SET timeExpire=:timeExpire WHERE projectNum=:projectNum")
    abstract suspend fun resetShell(projectNum: String, timeExpire: Long)

    @Query("SELECT * FROM DeviceShell WHERE projectNum=:projectNum")
    abstract fun flowShell(projectNum: String): Flow<DeviceShellEntity?>
}
