package com.pritezo.melritec.sdk.v2.utils

/**
 * Holder for a possibly null value
 */
data class Optional<T>(val value: T?)
