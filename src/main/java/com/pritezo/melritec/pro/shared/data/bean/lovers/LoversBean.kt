/*
 * Describes a user's partner link decoded from snake_case JSON: a bind value plus optional partner
 * identity, profile and date strings.
 */
package com.pritezo.melritec.pro.shared.data.bean.lovers

import com.squareup.moshi.JsonClass

/**
 * Only bind is required; absent string keys become empty strings, but an explicit JSON null stays
 * null, and lover_date is the one mutable property.
 */
@JsonClass(generateAdapter = true)
data class LoversBean(
    val bind: Int,
    val lover_uid: Int?,
    val lover_identity_id: String? = "",
    val lover_username: String? = "",
    val lover_nickname: String? = "",
    var lover_date: String? = "",
    val lover_avatar: String? = "",
    val create_date: String? = "",
) {
    /**
     * Lists all eight properties in declaration order.
     */
    override fun toString(): String {
        return "LoversBean(bind=$bind, lover_uid=$lover_uid, lover_identity_id=$lover_identity_id, lover_username=$lover_username, lover_nickname=$lover_nickname, lover_date=$lover_date, lover_avatar=$lover_avatar, create_date=$create_date)"
    }

}
