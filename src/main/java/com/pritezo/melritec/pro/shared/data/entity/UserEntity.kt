package com.pritezo.melritec.pro.shared.data.entity

import androidx.room.Entity

/**
 * The signed-in user's profile as stored locally; the Int flags are 1 for true. avatar may hold a
 * local content/file uri until the picture has been uploaded.
 */
@Entity(primaryKeys = ["userId"])
data class UserEntity(
    val userId: Long,
    val phone: String?,
    val email: String?,
    val nickName: String,
    val sex: Int,
    val birthday: String,
    val height: Float,
    val weight: Float,
    var avatar: String?,
    val identityId: String?,
    val hasProfile: Int,
    val hasPassword: Int,
    val hasIdentity: Int,
    override val lastModifyTime: Long
) : SyncableData(lastModifyTime)
