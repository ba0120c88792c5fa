package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * One language the service supports (its code, as listed in the remote config).
 */
@Keep
data class LanguageResult(
    val language: String = ""
)
