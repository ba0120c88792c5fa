package com.pritezo.melritec.pro.model.friend

import com.squareup.moshi.JsonClass

/**
 * A friend request sent to the signed-in user: who sent it, their message and when (ms); applyId
 * identifies the request for accepting or rejecting it.
 */
@JsonClass(generateAdapter = true)
data class FriendMsg(
    val applyId: Long,
    val userId: Long,
    val nickName: String?,
    val avatar: String?,
    val message: String?,
    val time: Long
)
