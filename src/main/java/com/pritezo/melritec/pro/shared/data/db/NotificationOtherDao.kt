/*
 * Room DAO that keeps, for each user, a list of app package names stored with their app names.
 * Entries can be added, removed, listed or counted by user and package.
 */
package com.pritezo.melritec.pro.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pritezo.melritec.pro.shared.data.entity.NotificationOtherEntity

@Dao
abstract class NotificationOtherDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(entity: NotificationOtherEntity)

    suspend fun addPackage(userId: Long, appName: String, packageName: String) {
        // The insert uses REPLACE, so a row that clashes with an existing key overwrites it
        // instead of failing.
        insert(
            NotificationOtherEntity(
                userId = userId,
                appName = appName,
                packageName = packageName
            )
        )
    }

    @Query("DELETE FROM NotificationOtherEntity WHERE userId=:userId AND packageName=:packageName")
    abstract suspend fun deletePackage(userId: Long, packageName: String)

    @Query("SELECT packageName FROM NotificationOtherEntity WHERE userId=:userId")
    abstract suspend fun queryAllPackage(userId: Long): List<String>

    /**
     * A result above zero means the package is already on the user's list.
     */
    @Query("SELECT COUNT(*) FROM NotificationOtherEntity WHERE userId=:userId AND packageName=:packageName")
    abstract suspend fun queryCount(userId: Long, packageName: String): Int

    /**
     * Removes every package entry of the user.
     */
    @Query("DELETE FROM NotificationOtherEntity WHERE userId=:userId")
    abstract suspend fun deleteAccount(userId: Long)
}
