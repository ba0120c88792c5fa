package com.pritezo.melritec.pro.model.friend

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A friend of the signed-in user: the friend's account, the remark given to them (mark), and
 * when their data was last updated (ms, 0 when never).
 */
@JsonClass(generateAdapter = true)
data class Friend(
    val userId: Long,
    val nickName: String?,
    val avatar: String?,
    val mark: String? = null,
    val lastUpdateTime: Long = 0L
) : Serializable {

    /**
     * The remark when one is set, else the nick name, else the account number.
     */
    val displayName: String
        get() = mark?.takeIf { it.isNotEmpty() } ?: nickName?.takeIf { it.isNotEmpty() } ?: userId.toString()
}
