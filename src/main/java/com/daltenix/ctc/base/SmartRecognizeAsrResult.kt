package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * One result of the simultaneous recognition (read from its JSON): the text heard, the index of
 * the sentence it belongs to and the status ("0" = a final result).
 */
@Keep
data class SmartRecognizeAsrResult(
    val text: String = "",
    val index: Int = 0,
    val status: String? = null
)
