/*
 * Carries a token string and an expiry number, defaulting to empty and 172800.
 */
package com.pritezo.melritec.pro.shared.data.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenInfo(
    val context: String = "",
    val expiresTime:Int = 172800
)
