package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * The credentials of the overseas search chat: the client id and secret (appId, password) and
 * the subscription, asked for a token with the client credentials grant, and the API version sent
 * with each request.
 */
@Keep
data class ChatOverseasSearchKey(
    val appId: String? = null,
    val password: String? = null,
    val subscriptionId: String? = null,
    val apiVersion: String? = null
)
