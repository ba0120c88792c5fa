/*
 * Every field defaults to null, so a missing rows object or key reads as null.
 */
package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * The answer of the Azure settings request: rows holds the API key and its area.
 */
@Keep
data class AzureConfigResult(
    val rows: Rows? = null
) {
    @Keep
    data class Rows(
        val azureApiKey: String? = null,
        val area: String? = null
    )
}
