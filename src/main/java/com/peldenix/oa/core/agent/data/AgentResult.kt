/*
 * Holds one agent API response, carrying routing IDs, type tags, status and timing alongside the
 * raw byte payload; equals and hashCode are overridden so that two results holding the same bytes
 * in different arrays compare and hash as equal.
 */
package com.peldenix.oa.core.agent.data

import com.peldenix.oa.core.data.OutputFormat
import com.peldenix.oa.core.data.OutputType
import com.peldenix.oa.core.data.SourceType

/**
 * Agent API 响应数据
 * 
 * @property messageId 消息 ID
 * @property sourceType 数据源类型
 * @property outputType 响应类型
 * @property outputFormat 数据格式
 * @property data 响应数据内容
 * @property contextId 上下文 ID
 * @property status 状态码
 * @property lid 语言 ID
 * @property utteranceId 话语 ID
 * @property durationMs 时长（毫秒）
 */
data class AgentResult(
    val messageId: String,
    val sourceType: SourceType,
    val outputType: OutputType,
    val outputFormat: OutputFormat,
    val data: ByteArray,
    val contextId: String,
    val status: Int,
    val lid: String,
    val utteranceId: String,
    val durationMs: Long
) {
    /**
     * The generated data-class equality would compare the ByteArray by reference, so this version
     * checks every field, with the payload compared by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AgentResult

        // The primitive fields are checked first, so a mismatch there returns before the string
        // and array comparisons.
        if (status != other.status) return false
        if (durationMs != other.durationMs) return false
        if (messageId != other.messageId) return false
        if (sourceType != other.sourceType) return false
        if (outputType != other.outputType) return false
        if (outputFormat != other.outputFormat) return false
        // Two arrays match only when they have the same length and the same byte at every index.
        if (!data.contentEquals(other.data)) return false
        if (contextId != other.contextId) return false
        if (lid != other.lid) return false
        if (utteranceId != other.utteranceId) return false

        return true
    }

    /**
     * This must stay consistent with equals, so the payload contributes contentHashCode, and each
     * field is folded in as 31 * result + fieldHash.
     */
    override fun hashCode(): Int {
        var result = status
        result = 31 * result + durationMs.hashCode()
        result = 31 * result + messageId.hashCode()
        result = 31 * result + sourceType.hashCode()
        result = 31 * result + outputType.hashCode()
        result = 31 * result + outputFormat.hashCode()
        result = 31 * result + data.contentHashCode()
        result = 31 * result + contextId.hashCode()
        result = 31 * result + lid.hashCode()
        result = 31 * result + utteranceId.hashCode()
        return result
    }
}
