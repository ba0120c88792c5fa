/*
 * Holds one partner search result decoded from JSON.
 */
package com.pritezo.melritec.pro.shared.data.bean.lovers

import com.squareup.moshi.JsonClass

/**
 * lover_uid and lover_identity_id are required, and other absent keys become empty strings.
 */
@JsonClass(generateAdapter = true)
data class LoversSearchBean(
    val lover_uid: Int,
    val lover_username: String? = "",
    val lover_nickname: String? = "",
    val lover_date: String? = "",
    val lover_identity_id: String,
    val lover_avatar: String? = ""
)
