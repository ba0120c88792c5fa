/*
 * Declares the contract for reading and changing user profile data: a state flow for the current
 * user, per-user flows of full and simple info, and calls that change profile fields, password,
 * identity id and the login binding. It also takes on the sync contract of SyncableDataRepository.
 */
package com.pritezo.melritec.pro.shared.data.config

import android.net.Uri
import com.pritezo.melritec.pro.model.config.UserComputableInfo
import com.pritezo.melritec.pro.model.config.UserInfo
import com.pritezo.melritec.pro.model.config.UserSimpleInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import java.util.Date

interface UserInfoRepository : SyncableDataRepository {
    /**
     * Null is an allowed value here, so collectors must handle the case with no current user.
     */
    val flowCurrent: StateFlow<UserComputableInfo?>

    suspend fun isCurrentUserShouldBindEmail(): Boolean

    fun flowUserInfo(userId: Long): Flow<UserInfo?>

    fun flowUserSimpleInfo(userId: Long): Flow<UserSimpleInfo?>

    /**
     * Unlike the password and identity calls, this is not suspend, so the caller gets no
     * completion or result back from it.
     */
    fun modifyUserInfo(
        userId: Long,
        birthday: Date?,
        sex: Int?,
        height: Float?,
        weight: Float?,
        avatar: Uri?,
        nickname: String?,
    )

    suspend fun modifyPwd(userId: Long, oldPassword: String?, newPassword: String?)

    suspend fun modifyIdentityId(userId: Long, identityId: String?)

    suspend fun queryIdentityId(userId: Long): String?

    suspend fun rebind(
        userId: Long,
        username: String,
        usernameIsPhoneNumber: Boolean,
        authCode: String?,
        password: String?,
    )
}
