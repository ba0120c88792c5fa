package com.pritezo.melritec.pro.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pritezo.melritec.pro.shared.data.entity.UsedDialEntity

@Dao
abstract class UsedDialDao {

    /**
     * Matches on project, lcd and tools version together, so dials recorded under another tools
     * version are not returned.
     */
    @Query(
        "SELECT * FROM used_dial " +
                "WHERE projectNum = :projectNum AND lcd = :lcd AND toolsVer = :toolVersion ORDER BY dialNumber"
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
    @Query("DELETE FROM used_dial WHERE projectNum = :projectNum AND dialNumber = :dialNum")
    abstract suspend fun remove(projectNum: String, dialNum: Int)
}
