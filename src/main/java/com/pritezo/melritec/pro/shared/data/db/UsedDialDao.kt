package com.pritezo.melritec.pro.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pritezo.melritec.pro.shared.data.entity.UsedDialEntity

@Dao
abstract class UsedDialDao {

    /**
     * Matches on project and lcd; dials recorded under the same or an older tools version are
     * returned. Versions ("major.minor") are compared part by part as numbers, so "1.10" is newer
     * than "1.9".
     */
    @Query(
        "SELECT * FROM UsedDialEntity " +
                "WHERE projectNum = :projectNum AND lcd = :lcd AND (CAST(toolVersion AS INTEGER) < CAST(:toolVersion AS INTEGER) " +
                "OR CAST(toolVersion AS INTEGER) = CAST(:toolVersion AS INTEGER) AND CAST(substr(toolVersion, instr(toolVersion, '.') + 1) AS INTEGER) " +
                "<= CAST(substr(:toolVersion, instr(:toolVersion, '.') + 1) AS INTEGER))"
    )
    abstract suspend fun query(projectNum: String, lcd: Int, toolVersion: String): List<UsedDialEntity>

    /**
     * REPLACE means adding an already recorded dial overwrites the row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun add(dial: UsedDialEntity)

    /**
     * Deletes by project and dial number only, across every lcd and tools version.
     */
    @Query("DELETE FROM UsedDialEntity WHERE projectNum = :projectNum AND dialNum = :dialNum")
    abstract suspend fun remove(projectNum: String, dialNum: Int)
}
