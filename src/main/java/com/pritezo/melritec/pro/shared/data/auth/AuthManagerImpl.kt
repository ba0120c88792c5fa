/*
 * Runs the account session: sign-in calls fetch tokens and the user from the server, then either
 * finish at once or park a pending sign-in until the profile arrives through fillUser. Only one
 * sign-in can wait at a time, held in pending; every new sign-in, sign-out or success replaces or
 * clears it, so an older processId is then refused. Finishing writes the session to
 * InternalStorage and waits until UserStorageManager has switched to that user. Account deletion
 * removes the server account first, then the local rows table by table.
 */
package com.pritezo.melritec.pro.shared.data.auth

import android.content.ContentResolver
import android.content.Context
import androidx.core.net.toUri
import app.device2.DeviceManager
import androidx.room.withTransaction
import com.pritezo.melritec.pro.shared.data.NetResultException
import com.pritezo.melritec.pro.shared.data.bean.TokenBean
import com.pritezo.melritec.pro.shared.data.bean.UserBean
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.entity.UserEntity
import com.pritezo.melritec.pro.shared.data.net.ApiService
import com.pritezo.melritec.pro.shared.data.net.uploadFile
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage
import com.pritezo.melritec.pro.shared.data.storage.UserStorageManager
import com.pritezo.melritec.pro.shared.utils.FAKE_USER_ID
import com.pritezo.melritec.pro.shared.utils.birthdayDefault
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Signs the user in and out. A sign-in whose account has no profile yet stays pending until
 * fillUser completes it with the returned processId; a sign-in of an account with a profile is
 * finished at once (its processId is empty). The demo user (DIRECTLY) lives on this phone only.
 */
@Singleton
class AuthManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val internalStorage: InternalStorage,
    private val apiService: ApiService,
    private val appDatabase: AppDatabase,
    private val userStorageManager: UserStorageManager,
    private val deviceManager: DeviceManager,
) : AuthManager {

    /**
     * A sign-in waiting for the profile: its auth type and tokens (none for the demo user).
     */
    private class PendingSignIn(val processId: String, @AuthManager.AuthType val authType: Int, val token: TokenBean?)

    /**
     * Read and written from suspend functions that may run on different threads; volatile makes
     * each write visible to the next read. It holds at most one sign-in, and a new startPending
     * overwrites it.
     */
    @Volatile
    private var pending: PendingSignIn? = null

    /**
     * The signed-in user id, or null.
     */
    val authedUserIdOrNull: Long?
        @JvmName("authedUserIdOrNullValue") get() = internalStorage.flowAuthedUserId.value

    /**
     * The property getter gets another JVM name so that it does not clash with this override,
     * which has the same JVM signature.
     */
    override fun getAuthedUserIdOrNull(): Long? = authedUserIdOrNull

    /**
     * The phone number or email of the last account signed in with one.
     */
    override suspend fun getLastUsername(): String? {
        // Null as soon as no last id is stored or its row is gone; demo and third-party sign-ins
        // give null below.
        val userId = internalStorage.getLastUserId() ?: return null
        val user = appDatabase.userDao().query(userId) ?: return null
        return when (internalStorage.getLastUserAuthType()) {
            AuthManager.AuthType.PHONE -> user.phone
            AuthManager.AuthType.EMAIL -> user.email
            else -> null
        }
    }

    /**
     * Sends an auth code to the phone number or email. With assumeExist the account must exist
     * (password reset), else it must not (sign-up); a wrong case fails with the server's code.
     */
    override suspend fun requestAuthCode(username: String, assumeExist: Boolean) {
        // Any data value other than 1 counts as no account.
        val exist = apiService.authCheckExist(username, CHANNEL_ID).data == 1
        if (exist != assumeExist) {
            // 1004: the account already exists; 1005: there is no such account.
            throw NetResultException(if (exist) 1004 else 1005, null)
        }
        // Only the language part is compared, so a Chinese locale of any region asks for "zh_CN"
        // and every other language asks for "en".
        val language = if (Locale.getDefault().language == Locale.CHINESE.language) "zh_CN" else "en"
        apiService.authRequestAuthCode(username, language)
    }

    /**
     * Signs in the demo user, who has no account on the server.
     */
    override suspend fun signInDirectly(): AuthManager.NeedFillUser {
        // A stored demo row means its profile was filled before, so the sign-in finishes; without
        // one it waits with a null token, which fillUser takes as the local-only path.
        val user = appDatabase.userDao().query(FAKE_USER_ID)
        if (user == null) {
            return startPending(AuthManager.AuthType.DIRECTLY, null)
        }
        finishSignIn(FAKE_USER_ID, AuthManager.AuthType.DIRECTLY, null)
        return AuthManager.NeedFillUser("")
    }

    override suspend fun signUp(
        username: String,
        password: String,
        authCode: String?,
        usernameIsPhoneNumber: Boolean,
    ): AuthManager.NeedFillUser {
        // The username fills exactly one of the email and phone slots, and the other is null; the
        // boolean after authCode is true only when a non-empty code was given.
        val token = apiService.authRegister(
            if (usernameIsPhoneNumber) null else username,
            password,
            authCode,
            if (usernameIsPhoneNumber) username else null,
            !authCode.isNullOrEmpty(),
            CHANNEL_ID,
            PLATFORM
        ).data
        val type = if (usernameIsPhoneNumber) AuthManager.AuthType.PHONE else AuthManager.AuthType.EMAIL
        // A new account always waits for its profile, whatever the server returns about it.
        return startPending(type, token)
    }

    override suspend fun signInStandard(
        username: String,
        password: String,
        usernameIsPhoneNumber: Boolean,
    ): AuthManager.NeedFillUser {
        val token = apiService.authLogin(username, password, CHANNEL_ID, PLATFORM).data
        val type = if (usernameIsPhoneNumber) AuthManager.AuthType.PHONE else AuthManager.AuthType.EMAIL
        return signInWithToken(type, token)
    }

    override suspend fun signInThirdParty(openAppId: String, openAppName: String): AuthManager.NeedFillUser {
        val token = apiService.authLoginOpenApp(openAppId, openAppName, CHANNEL_ID, PLATFORM).data
        return signInWithToken(AuthManager.AuthType.OPEN_APP, token)
    }

    private suspend fun signInWithToken(@AuthManager.AuthType type: Int, token: TokenBean): AuthManager.NeedFillUser {
        // Cleared before the network calls, so a failed sign-in leaves no older sign-in that
        // fillUser could still complete.
        pending = null
        val user = apiService.getUserInfoWithAuth(bearer(token), 0L).data
        // Only 0 means no profile; any other value is taken as a filled profile.
        if (user.hasProfile == 0) {
            return startPending(type, token)
        }
        // The user row is written before the session switches to it, so readers that follow the
        // new user id find it.
        saveUser(user)
        finishSignIn(user.userId, type, token)
        return AuthManager.NeedFillUser("")
    }

    private fun startPending(@AuthManager.AuthType type: Int, token: TokenBean?): AuthManager.NeedFillUser {
        // A random UUID is never empty, which keeps it apart from the empty processId of a
        // finished sign-in.
        val state = PendingSignIn(UUID.randomUUID().toString(), type, token)
        pending = state
        return AuthManager.NeedFillUser(state.processId)
    }

    /**
     * Completes the pending sign-in of processId with the profile; false when no such sign-in
     * waits.
     */
    override suspend fun fillUser(
        processId: String,
        nickname: String,
        sex: Int,
        birthday: String,
        height: Float,
        weight: Float,
        avatar: String?,
    ): Boolean {
        // Read once into a local, since another call can replace pending while this one suspends;
        // a stale or unknown processId returns false without touching the server or the database.
        val state = pending
        if (state == null || state.processId != processId) {
            return false
        }
        val token = state.token
        // A null token means the demo user: the profile becomes a local row under FAKE_USER_ID,
        // with no server call.
        val userId = if (token == null) {
            // By the field order saveUser uses, this row has hasProfile 1 and hasPassword and
            // hasIdentity 0; an empty birthday takes birthdayDefault().
            val user = UserEntity(
                FAKE_USER_ID, null, null, nickname, sex, birthday.ifEmpty { birthdayDefault() }, height, weight,
                avatar, null, 1, 0, 0, System.currentTimeMillis()
            )
            appDatabase.userDao().insert(user)
            FAKE_USER_ID
        } else {
            // A picked picture (a local file) is uploaded first: the profile carries its link.
            val localAvatar = avatar?.toUri()?.takeIf { it.scheme == ContentResolver.SCHEME_CONTENT || it.scheme == ContentResolver.SCHEME_FILE }
            val avatarUrl = if (localAvatar == null) avatar else uploadFile(apiService, context, 0, localAvatar).data
            val user = apiService.updateUserInfoWithAuth(
                bearer(token), nickname, sex, birthday, height, weight, avatarUrl, System.currentTimeMillis()
            ).data
            // The profile the server returns is stored rather than the arguments, so any field the
            // server changes shows locally.
            saveUser(user)
            user.userId
        }
        finishSignIn(userId, state.authType, token)
        // Cleared only after everything has succeeded: a failing upload or update throws before
        // this line, so the same processId can be tried again.
        pending = null
        return true
    }

    private suspend fun saveUser(bean: UserBean) {
        val user = UserEntity(
            bean.userId, bean.phone, bean.email, bean.requireNickname, bean.sex, bean.requireBirthday,
            bean.requireHeight, bean.requireWeight, bean.avatar, bean.identityId, bean.hasProfile,
            bean.hasPassword, bean.hasIdentity, bean.lastModifyTime
        )
        user.markAsSyncSuccess()
        // saveSyncUser receives the row already stored for this id (null when new) together with
        // the server copy.
        appDatabase.userDao().saveSyncUser(appDatabase.userDao().query(bean.userId), user)
    }

    /**
     * Stores the session; returns when the storages have switched to the user.
     */
    private suspend fun finishSignIn(userId: Long, @AuthManager.AuthType type: Int, token: TokenBean?) {
        // The session is stored first; awaitAuthedUserId then suspends until the user-scoped
        // storages follow it, so a caller of any sign-in can use them on return.
        internalStorage.insertAuthInfo(userId, type, token)
        userStorageManager.awaitAuthedUserId(userId)
        Timber.tag(TAG).i("signIn finished:%d", userId)
    }

    /**
     * Closes the session; the user's local data is kept for the next sign-in.
     */
    override suspend fun signOut() {
        // Dropping pending as well means a half-done sign-in cannot be completed after signing
        // out.
        pending = null
        internalStorage.deleteAuthInfo()
        userStorageManager.awaitAuthedUserId(null)
    }

    /**
     * Opens the database in the background, which runs a pending migration before the first
     * screen needs it.
     */
    override fun triggerDatabaseMigration() {
        // Launched on its own scope, so the call returns at once and no caller waits for it or
        // cancels it; a failure is only logged.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                // Getting the writable database makes Room open it, which runs its migrations.
                appDatabase.openHelper.writableDatabase
            } catch (e: Exception) {
                Timber.tag(TAG).w(e, "database migration")
            }
        }
    }

    override suspend fun deleteAccountByPassword(userId: Long, password: String) {
        // The server call comes first: if it throws, the local data and the session stay as they
        // were.
        apiService.userSelfDelete(userId, password)
        deleteLocalAccount(userId)
    }

    override suspend fun deleteAccountByThirdParty(userId: Long, openAppId: String, openAppName: String) {
        apiService.userSelfDeleteOpenApp(userId, openAppId, openAppName)
        deleteLocalAccount(userId)
    }

    /**
     * Unbinds the watch and signs out first, then clears each kind of local data, the profile last;
     * a failing part is logged and the rest still run.
     */
    private suspend fun deleteLocalAccount(userId: Long) {
        try {
            deviceManager.unbind()
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "unbind")
        }
        // Signing out before the deletes means no session points at rows that are being removed.
        signOut()
        // The parts run in list order; a new table's lambda belongs before the userDao line so
        // that the profile stays last.
        val parts: List<suspend () -> Unit> = listOf(
            { appDatabase.userConfigDao().deleteAccount(userId) },
            { appDatabase.heartRateDao().deleteAccount(userId) },
            { appDatabase.oxygenDao().deleteAccount(userId) },
            { appDatabase.pressureDao().deleteAccount(userId) },
            { appDatabase.menstruationTimelineDao().deleteAccount(userId) },
            { appDatabase.notificationOtherDao().deleteAccount(userId) },
            { appDatabase.sportDao().deleteAccount(userId) },
            { appDatabase.stringTypedDao().deleteAccount(userId) },
            { deleteRecordRows(userId) },
            { appDatabase.userDao().delete(userId) },
        )
        for (part in parts) {
            try {
                part()
            } catch (e: Exception) {
                Timber.tag(TAG).w(e, "delete account %d", userId)
            }
        }
    }

    /**
     * The account's rows of the record tables whose DAOs hold no delete of their own.
     */
    private suspend fun deleteRecordRows(userId: Long) {
        // All the record deletes share one transaction: if one statement fails they are all rolled
        // back, and deleteLocalAccount logs the failure and goes on.
        appDatabase.withTransaction {
            for (sql in RECORD_ROW_DELETES) {
                // The user id is bound to the single placeholder; the column is named user_id in
                // some tables and userId in others, so each statement keeps its own name.
                appDatabase.openHelper.writableDatabase.execSQL(sql, arrayOf(userId))
            }
        }
    }

    /**
     * The Authorization header value, built from the access token.
     */
    private fun bearer(token: TokenBean) = "Bearer " + token.accessToken

    companion object {
        private const val TAG = "AuthManager"

        /**
         * This app's channel on the account server, and the Android platform code.
         */
        private const val CHANNEL_ID = 1
        private const val PLATFORM = 0

        /**
         * Steps, sleep, temperature, blood pressure and ECG records of one user.
         */
        private val RECORD_ROW_DELETES = listOf(
            "DELETE FROM health_step_items WHERE user_id=?",
            "DELETE FROM health_step_records WHERE user_id=?",
            "DELETE FROM health_sleep_records WHERE userId=?",
            "DELETE FROM health_temperature_items WHERE user_id=?",
            "DELETE FROM health_temperature_records WHERE user_id=?",
            "DELETE FROM health_blood_pressure_items WHERE user_id=?",
            "DELETE FROM health_blood_pressure_records WHERE user_id=?",
            "DELETE FROM EcgRecord WHERE userId=?",
        )
    }
}
