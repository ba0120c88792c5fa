/*
 * A response envelope in which data and message may be null, so callers must check them.
 */
package com.daltenix.ctc.base

import androidx.annotation.Keep

@Keep
data class Result(
    val code: Int,
    val success: Boolean,
    val data: String?,
    val message: String?,
    val timestamp: Long
)
