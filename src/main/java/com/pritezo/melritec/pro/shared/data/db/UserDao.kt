/*
 * Room DAO for the per-user profile table, keyed by userId. It offers one-shot reads, Flow reads,
 * single-column updates, a whole-row replace and two read-then-write helpers. saveModifyUser
 * merges local edits into the stored row and flags it for upload. saveSyncUser writes a server
 * copy only when the row still matches the snapshot taken before the sync. Both helpers end in the
 * REPLACE insert, so they share the dirty and syncSuccessTime state carried on UserEntity.
 */
package com.pritezo.melritec.pro.shared.data.db

import android.net.Uri
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pritezo.melritec.pro.model.config.UserComputableInfo
import com.pritezo.melritec.pro.model.config.UserSimpleInfo
import com.pritezo.melritec.pro.shared.data.entity.SyncableData
import com.pritezo.melritec.pro.shared.data.entity.UserEntity
import com.pritezo.melritec.pro.shared.utils.birthdayToString
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserDao {

    @Query("SELECT * FROM UserEntity WHERE userId = :userId LIMIT 1")
    abstract suspend fun query(userId: Long): UserEntity?

    @Query("SELECT * FROM UserEntity WHERE userId = :userId LIMIT 1")
    abstract fun queryFlow(userId: Long): Flow<UserEntity>

    /**
     * Projects only the columns UserComputableInfo needs; birthday comes back as the text written
     * through birthdayToString, not as a Date.
     */
    @Query("SELECT userId, sex, birthday, height, weight FROM UserEntity WHERE userId = :userId LIMIT 1")
    abstract fun flowUserComputableInfo(userId: Long): Flow<UserComputableInfo?>

    @Query("SELECT nickName, sex, avatar, identityId FROM UserEntity WHERE userId = :userId LIMIT 1")
    abstract fun flowUserSimpleInfo(userId: Long): Flow<UserSimpleInfo?>

    @Query("SELECT email FROM UserEntity WHERE userId = :userId LIMIT 1")
    abstract suspend fun queryEmail(userId: Long): String?

    @Query("SELECT identityId FROM UserEntity WHERE userId = :userId LIMIT 1")
    abstract suspend fun queryIdentityId(userId: Long): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(user: UserEntity)

    /**
     * A phone number or email is bound with a password, so the account has one from then on.
     */
    @Query("UPDATE UserEntity SET phone=:phone,hasPassword=1 WHERE userId=:userId")
    abstract suspend fun updatePhone(userId: Long, phone: String?)

    /**
     * As with updatePhone, a null email clears the column yet still leaves hasPassword at 1.
     */
    @Query("UPDATE UserEntity SET email=:email,hasPassword=1 WHERE userId=:userId")
    abstract suspend fun updateEmail(userId: Long, email: String?)

    /**
     * hasIdentity is set to 1 even when identityId is null, so the flag alone does not prove a
     * value is stored.
     */
    @Query("UPDATE UserEntity SET identityId=:identityId,hasIdentity=1 WHERE userId=:userId")
    abstract suspend fun updateIdentityId(userId: Long, identityId: String?)

    @Query("DELETE FROM UserEntity WHERE userId=:userId")
    abstract suspend fun delete(userId: Long)

    /**
     * Only the picture link changes; the row is not marked for upload, the server already has it.
     */
    @Query("UPDATE UserEntity SET avatar = :avatar WHERE userId = :userId")
    abstract suspend fun updateAvatar(userId: Long, avatar: String?)

    /**
     * Applies the non-null values to the stored profile and marks it for upload; nothing happens
     * when the user has no row.
     */
    @Transaction
    open suspend fun saveModifyUser(
        userId: Long,
        birthday: Date?,
        sex: Int?,
        height: Float?,
        weight: Float?,
        avatar: Uri?,
        nickname: String?
    ) {
        // With no stored row there is nothing to merge into, so the edit is dropped rather than
        // creating a partial row.
        val user = query(userId) ?: return
        // Each null argument keeps the stored value. For example, with a stored height of 170f and
        // a call passing only height = 175f, the copy holds 175f, every other profile field is
        // unchanged, and lastModifyTime is set to now.
        val modified = user.copy(
            nickName = nickname ?: user.nickName,
            sex = sex ?: user.sex,
            birthday = birthday?.birthdayToString() ?: user.birthday,
            height = height ?: user.height,
            weight = weight ?: user.weight,
            avatar = avatar?.toString() ?: user.avatar,
            lastModifyTime = System.currentTimeMillis()
        )
        // copy() carries only constructor properties, and syncSuccessTime is set outside the
        // constructor, as the setter calls in UserDao_Impl show. It is copied back by hand before
        // markAsModify and the REPLACE insert, which would otherwise store its default.
        modified.syncSuccessTime = user.syncSuccessTime
        modified.markAsModify()
        insert(modified)
    }

    /**
     * Stores the synced profile unless the row was changed locally while the sync ran.
     */
    @Transaction
    open suspend fun saveSyncUser(oldData: UserEntity?, newData: UserEntity) {
        // current is read after the sync returned, so it reflects any edit saved while the request
        // was in flight.
        val current = query(newData.userId)
        if (SyncableData.isModified(oldData, current)) {
            return
        }
        // REPLACE overwrites the whole row, including dirty and syncSuccessTime, with whatever
        // newData carries.
        insert(newData)
    }
}
