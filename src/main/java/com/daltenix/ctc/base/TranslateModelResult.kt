/*
 * Without those fields, the defaults (code -1, success false) read as failure, and both data and
 * each of its entries may be null.
 */
package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * The answer of the model that names a picture: code 0 or success true is a success; data holds
 * the model's results, each with its text (data).
 */
@Keep
data class TranslateModelResult(
    val code: Int = -1,
    val success: Boolean = false,
    val data: List<ModelResult?>? = null
) {
    @Keep
    data class ModelResult(
        val data: String? = null
    )
}
