/*
 * Carries an error code and text for the message that messageId names.
 */
package com.peldenix.oa.core.bilingual.data

data class BilingualError(
    val messageId: String,
    val code: Int,
    val message: String
)
