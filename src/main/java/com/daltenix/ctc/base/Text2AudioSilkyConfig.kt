package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * The voice settings of a text-to-speech request. It is sent as the "business" object of the
 * speech frame (Gson), and its language picks the voice ("zh-CN" when none is set).
 */
@Keep
data class Text2AudioSilkyConfig @JvmOverloads constructor(
    @JvmField val language: String? = null
)
