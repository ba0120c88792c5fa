package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * The settings of the real-time recognition session; Chinese unless told otherwise.
 */
@Keep
data class AsrModel @JvmOverloads constructor(
    @JvmField val language: AsrLanguage = AsrLanguage.ZH
)
