package com.pritezo.melritec.pro.model.config

import java.io.Serializable

/**
 * The signed-in user's profile; sex 0 is male, birthday is "yyyy-MM-dd", height in cm, weight in
 * kg.
 */
data class UserInfo(
    val userId: Long,
    val phone: String?,
    val email: String?,
    val nickName: String,
    val sex: Int,
    val birthday: String,
    val height: Float,
    val weight: Float,
    val avatar: String?,
    val identityId: String?,
    val hasPassword: Boolean,
    val hasIdentity: Boolean
) : Serializable
