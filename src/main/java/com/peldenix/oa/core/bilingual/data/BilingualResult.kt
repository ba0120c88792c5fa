/*
 * Holds one bilingual output payload with its source, output type, format, lid and status. Because
 * data is a ByteArray, equals and hashCode are overridden so that two results with identical bytes
 * compare equal and hash alike.
 */
package com.peldenix.oa.core.bilingual.data

import com.peldenix.oa.core.data.OutputFormat
import com.peldenix.oa.core.data.OutputType
import com.peldenix.oa.core.data.SourceType

data class BilingualResult(
    val messageId: String,
    val sourceType: SourceType,
    val outputType: OutputType,
    val outputFormat: OutputFormat,
    val lid: String,
    val data: ByteArray,
    val status: Int
) {
    // Compares the byte array by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This also rejects null, since other?.javaClass is then null, and it needs the exact same
        // class.
        if (javaClass != other?.javaClass) return false

        other as BilingualResult

        if (status != other.status) return false
        if (messageId != other.messageId) return false
        if (sourceType != other.sourceType) return false
        if (outputType != other.outputType) return false
        if (outputFormat != other.outputFormat) return false
        if (lid != other.lid) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    /**
     * Mirrors equals field by field, using contentHashCode for data so equal byte contents give
     * equal hashes.
     */
    override fun hashCode(): Int {
        // Starts from status and folds each further field in with the multiplier 31.
        var result = status
        result = 31 * result + messageId.hashCode()
        result = 31 * result + sourceType.hashCode()
        result = 31 * result + outputType.hashCode()
        result = 31 * result + outputFormat.hashCode()
        result = 31 * result + lid.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }
}
