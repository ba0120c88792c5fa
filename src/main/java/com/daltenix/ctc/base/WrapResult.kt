package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * The envelope of the device query's answer: code 0 is success, message the server's text, data
 * the encoded payload.
 */
@Keep
data class WrapResult(
    val code: Int = 0,
    val message: String? = null,
    val data: String? = null
)
