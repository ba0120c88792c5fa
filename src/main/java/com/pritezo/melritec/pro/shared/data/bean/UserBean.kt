/*
 * Models a user profile exchanged as JSON, where only userId is required. The ignored getters and
 * toProfile replace an empty nickname or birthday and an out-of-range height or weight with fixed
 * fallbacks. toProfile copies everything into a UserEntity marked as synced.
 */
package com.pritezo.melritec.pro.shared.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.pritezo.melritec.pro.shared.data.entity.UserEntity

import java.util.Locale

@JsonClass(generateAdapter = true)
data class UserBean(
    val userId: Long,
    val phone: String? = null,
    val email: String? = null,
    val nickName: String? = null,
    val sex: Int = 0,
    val birthday: String? = null,
    val height: Float = 170f,
    val weight: Float = 70f,
    val avatar: String? = null,
    val identityId: String? = null,
    val hasProfile: Int = 0,
    val hasPassword: Int = 0,
    val hasIdentity: Int = 0,
    val lastModifyTime: Long = 0,
) {

    @Json(ignore = true)
    val requireNickname: String
        get() = if (nickName.isNullOrEmpty()) "User$userId" else nickName

    /**
     * Locale.US keeps ASCII digits in the fallback 2000/1/1, whatever the device locale.
     */
    @Json(ignore = true)
    val requireBirthday: String
        get() = if (birthday.isNullOrEmpty()) String.format(Locale.US, "%d/%d/%d", 2000, 1, 1) else birthday

    /**
     * Bounds are inclusive: 30 and 242 pass, while 29.9 gives 170.
     */
    @Json(ignore = true)
    val requireHeight: Float
        get() = if (height in 30.0f..242.0f) height else 170f

    @Json(ignore = true)
    val requireWeight: Float
        get() = if (weight in 20.0f..350.0f) weight else 70f

    /**
     * Repeats the getter fallbacks inline, so a change to one set must be mirrored in the other.
     */
    fun toProfile():UserEntity{
        val realNickName = if (nickName.isNullOrEmpty()) "User$userId"else nickName
        val realBirthday = if (birthday.isNullOrEmpty()) String.format(Locale.US, "%d/%d/%d", 2000, 1, 1) else birthday
        val realHeight = if (height in 30.0f..242.0f) height else 170f
        val realWeight = if (weight in 20.0f..350.0f) weight else 70f
        return  UserEntity(userId,phone,email,realNickName,sex,realBirthday,realHeight,realWeight,avatar,identityId,hasProfile,hasPassword,hasIdentity,lastModifyTime).apply {
            // As the server holds it: marked synced now.
            markAsSyncSuccess()
        }
    }
}
