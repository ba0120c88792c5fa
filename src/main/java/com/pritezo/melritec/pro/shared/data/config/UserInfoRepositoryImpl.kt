/*
 * Keeps the user's profile in the local database and reconciles it with the server through the
 * SyncableDataSynchronizer base class. Reads are flows from the user DAO, and flowCurrent follows
 * whichever user id internal storage reports as authenticated. Local edits go straight to the
 * database, while rebinding, password and identity changes call the API first and then update
 * local columns. The sync hooks read the local row, fetch or push the remote one, and before a
 * push upload an avatar that still points at a local file.
 */
package com.pritezo.melritec.pro.shared.data.config

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import com.pritezo.melritec.pro.model.config.UserComputableInfo
import com.pritezo.melritec.pro.model.config.UserInfo
import com.pritezo.melritec.pro.model.config.UserSimpleInfo
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.entity.UserEntity
import com.pritezo.melritec.pro.shared.data.net.ApiService
import com.pritezo.melritec.pro.shared.data.net.uploadFile
import com.pritezo.melritec.pro.shared.data.net.userGetInfo
import com.pritezo.melritec.pro.shared.data.net.userUpdateInfo
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage
import com.pritezo.melritec.pro.shared.data.storage.getRealAuthedUserId
import com.pritezo.melritec.pro.shared.utils.launchWithLog
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

@Singleton
internal class UserInfoRepositoryImpl @Inject constructor(
    val applicationScope: CoroutineScope,
    private val internalStorage: InternalStorage,
    private val apiService: ApiService,
    private val appDatabase: AppDatabase,
    @ApplicationContext private val context: Context
) : SyncableDataSynchronizer<UserEntity>(internalStorage), UserInfoRepository {

    /**
     * flatMapLatest drops the previous user's DAO subscription whenever the authenticated id
     * changes, and a null id (nobody signed in) emits null. The flow starts eagerly in
     * applicationScope, so it holds null until the first emission.
     */
    override val flowCurrent: StateFlow<UserComputableInfo?> =
        internalStorage.flowAuthedUserId.flatMapLatest {
            if (it == null) {
                flowOf(null)
            } else {
                appDatabase.userDao().flowUserComputableInfo(it)
            }
        }.stateIn(applicationScope, SharingStarted.Eagerly, null)

    override fun flowUserInfo(userId: Long): Flow<UserInfo?> {
        // hasPassword and hasIdentity are stored as integers, and only the value 1 maps to true,
        // so 0 or any other number reads as false.
        return appDatabase.userDao().queryFlow(userId).map {
            UserInfo(
                userId = it.userId,
                phone = it.phone,
                email = it.email,
                nickName = it.nickName,
                sex = it.sex,
                birthday = it.birthday,
                height = it.height,
                weight = it.weight,
                avatar = it.avatar,
                identityId = it.identityId,
                hasPassword = it.hasPassword == 1,
                hasIdentity = it.hasIdentity == 1,
            )
        }
    }

    override fun flowUserSimpleInfo(userId: Long): Flow<UserSimpleInfo?> {
        return appDatabase.userDao().flowUserSimpleInfo(userId)
    }

    override fun modifyUserInfo(
        userId: Long,
        birthday: Date?,
        sex: Int?,
        height: Float?,
        weight: Float?,
        avatar: Uri?,
        nickname: String?
    ) {
        // Runs in applicationScope without suspending, so the caller returns before the write
        // finishes and cannot see its outcome.
        applicationScope.launchWithLog {
            appDatabase.userDao().saveModifyUser(userId, birthday, sex, height, weight, avatar, nickname)
        }
    }

    override suspend fun rebind(
        userId: Long,
        username: String,
        usernameIsPhoneNumber: Boolean,
        authCode: String?,
        password: String?,
    ) {
        // The server call comes first, so if it throws, the stored phone or email stays unchanged.
        apiService.userRebind(userId, username, authCode, password)

        if (usernameIsPhoneNumber) {
            appDatabase.userDao().updatePhone(userId, username)
        } else {
            appDatabase.userDao().updateEmail(userId, username)
        }
    }

    override suspend fun modifyPwd(userId: Long, oldPassword: String?, newPassword: String?) {
        apiService.userModifyPwd(userId, oldPassword, newPassword)
    }

    override suspend fun queryIdentityId(userId: Long): String? {
        return appDatabase.userDao().queryIdentityId(userId)
    }

    override suspend fun modifyIdentityId(userId: Long, identityId: String?) {
        // As with rebind, the local identity id changes only after the API call returns without
        // throwing.
        apiService.userModifyIdentityId(userId, identityId)
        appDatabase.userDao().updateIdentityId(userId, identityId)
    }

    override suspend fun isCurrentUserShouldBindEmail(): Boolean {
        // With no real authenticated user id there is nothing to bind, so the answer is false.
        val userId = getRealAuthedUserId(internalStorage) ?: return false
        // Only a user whose last login used auth type 2 and who has no email stored should bind one.
        val auth = internalStorage.getLastUserAuthType()
        if (auth != 2) return false
        val email = appDatabase.userDao().queryEmail(userId)
        Timber.tag("UserInfoRepository").i("isCurrentUserShouldBindEmail:%s", email)
        // A null email and an empty string both count as missing and return true.
        return email.isNullOrEmpty()
    }

    private fun getLocalAvatarUri(raw: String?): Uri? {
        if (raw.isNullOrEmpty()) return null
        val uri = raw.toUri()
        // Only content and file schemes count as local. A value with an https scheme returns null,
        // while a content Uri is returned as is.
        if (uri.scheme != ContentResolver.SCHEME_CONTENT && uri.scheme != ContentResolver.SCHEME_FILE) {
            // Avatars that are not stored locally are determined to be remote URLs, no need to upload to the server.
            return null
        }
        return uri
    }

    override suspend fun getNewDataCount(userId: Long): Int {
        val dirty = getSyncLocalData(userId)
        // Reports at most one pending item. It is 1 only when a local row exists and its dirty
        // value is non-zero, and 0 when the row is missing or dirty is 0.
        return if (dirty == null || dirty.dirty == 0) 0 else 1
    }

    override suspend fun getSyncLocalData(userId: Long): UserEntity? {
        return appDatabase.userDao().query(userId)
    }

    override suspend fun updateSyncLocalData(oldData: UserEntity?, newData: UserEntity) {
        appDatabase.userDao().saveSyncUser(oldData, newData)
    }

    override suspend fun getSyncRemoteData(userId: Long): UserEntity {
        return userGetInfo(apiService, userId)
    }

    override suspend fun updateSyncRemoteData(userId: Long, data: UserEntity): UserEntity {
        // A null result means the avatar is empty or already remote, so the profile is sent
        // unchanged.
        val localAvatarUri = getLocalAvatarUri(data.avatar)
        if (localAvatarUri == null) {
            return userUpdateInfo(apiService, userId, data)
        } else {
            // Upload local avatar file
            val avatarUrl = try {
                // Any exception from the upload is logged and treated like an empty URL, so a
                // failed upload does not abort the sync.
                uploadFile(apiService, context, 0, localAvatarUri).data
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
            if (avatarUrl.isNullOrBlank()) {
                // The avatar is cleared on data itself before sending, so the server never
                // receives a local path. The original local value is then put back on the returned
                // entity, so the file reference is not lost when that entity is saved.
                val origin = data.avatar
                // Do not use local files
                data.avatar = null
                // update server data
                val userEntity = userUpdateInfo(apiService, userId, data)
                // do not save if no url
                if (avatarUrl.isNullOrBlank()) {
                    userEntity.avatar = origin
                }
                return userEntity
            } else {
                // The uploaded URL replaces the local path in the outgoing entity and in the local
                // row before the profile update. The local row therefore keeps the URL even if
                // userUpdateInfo then throws.
                data.avatar = avatarUrl
                appDatabase.userDao().updateAvatar(userId, avatarUrl)
                return userUpdateInfo(apiService, userId, data)
            }
        }
    }
}
