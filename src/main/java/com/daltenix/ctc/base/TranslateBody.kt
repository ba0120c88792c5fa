package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * A translation request: the text, its source and target languages, the kind of translation
 * (type) and the task id. type and tid are not sent: they are removed from the JSON body.
 */
@Keep
data class TranslateBody @JvmOverloads constructor(
    @JvmField val text: String?,
    @JvmField val from: String?,
    @JvmField val to: String?,
    @JvmField val type: Int = 1,
    @JvmField val tid: String? = null
)
