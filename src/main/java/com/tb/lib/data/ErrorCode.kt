package com.tb.lib.data

/**
 * Error delivered to failure callbacks: the server's code as text (or a local one such as "1101",
 * "1102", "1103") and its message.
 */
data class ErrorCode(
    val code: String,
    val message: String
)
