package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * The settings of a speech recognition session: the language spoken (a locale code such as "en"
 * or "zh-CN", mapped to the service's code when the session starts).
 */
@Keep
data class AsrSilkyModel(
    @JvmField val language: String?
)
