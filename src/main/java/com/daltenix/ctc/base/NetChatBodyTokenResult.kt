package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * An access token answer (OAuth form): the token and its type, sent back as the
 * "Authorization: <token_type> <access_token>" header.
 */
@Keep
data class NetChatBodyTokenResult(
    val token_type: String? = null,
    val access_token: String? = null
)
