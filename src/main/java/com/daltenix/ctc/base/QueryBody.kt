package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * A request to the SDK's service: what is asked (data, for example the texts to translate or a
 * question) and the device it is asked for (the unique device id). Sent as JSON.
 */
@Keep
data class QueryBody<T>(
    val data: T,
    val deviceId: String
)
