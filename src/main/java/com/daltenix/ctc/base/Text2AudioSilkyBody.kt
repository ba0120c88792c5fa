package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * A text-to-speech request: the text to speak, its voice settings and the task id reported with
 * it.
 */
@Keep
data class Text2AudioSilkyBody @JvmOverloads constructor(
    @JvmField val text: String? = null,
    @JvmField val config: Text2AudioSilkyConfig? = null,
    @JvmField val tid: String? = null
)
