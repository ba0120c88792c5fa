package com.pritezo.melritec.pro.shared.data.auth

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

interface AuthManager {

    /**
     * SOURCE retention: the annotation exists only at compile time; values are plain Ints.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class AuthType {
        companion object {
            const val PHONE = 0
            const val EMAIL = 1
            const val OPEN_APP = 2
            const val DIRECTLY = 3
        }
    }

    /**
     * Returned by every sign-in path; processId must be passed back to fillUser to finish the
     * profile.
     */
    data class NeedFillUser(val processId: String)

    suspend fun getLastUsername(): String?

    /**
    Get the current userId if logged in, or null not
     */
    fun getAuthedUserIdOrNull(): Long?

    /**
    Request auth code
    */
    suspend fun requestAuthCode(
        username: String,
        assumeExist: Boolean
    )

    /**
     Passwordless login
     */
    suspend fun signInDirectly(): NeedFillUser

    /**
    SignUp

    [usernameIsPhoneNumber] If true, set the [username] as phoneNumber
     */
    suspend fun signUp(
        username: String,
        password: String,
        authCode: String?,
        usernameIsPhoneNumber: Boolean,
    ): NeedFillUser

    /**
    SignIn By username, Username can be an email address or mobile phoneNumber
    @param username Username
     */
    suspend fun signInStandard(
        username: String,
        password: String,
        usernameIsPhoneNumber: Boolean,
    ): NeedFillUser

    suspend fun signInThirdParty(
        openAppId: String,
        openAppName: String,
    ): NeedFillUser

    /**
    SignOut
     */
    suspend fun signOut()

    /**
     * Not suspending, so the migration cannot be awaited through this call.
     */
    fun triggerDatabaseMigration()

    /**
     * Password and third-party deletion take the same identifiers as the matching sign-in methods.
     */
    suspend fun deleteAccountByPassword(userId: Long, password: String)
    suspend fun deleteAccountByThirdParty(userId: Long, openAppId: String, openAppName: String)

    /**
     *
     * @param nickname 昵称
     * @param sex 性别
     * @param birthday 出生日期
     * @param height 身高
     * @param weight 体重
     * @param avatar 头像
     */
    suspend fun fillUser(
        processId: String,
        nickname: String,
        sex: Int,
        birthday: String,
        height: Float,
        weight: Float,
        avatar: String?,
    ): Boolean
}
