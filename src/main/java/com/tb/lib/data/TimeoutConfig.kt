package com.tb.lib.data

/**
 * Connect, read and write timeouts, in seconds, for the clients each request builds.
 */
data class TimeoutConfig(
    val connectTimeout: Long,
    val readTimeout: Long,
    val writeTimeout: Long
)
