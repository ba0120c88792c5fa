package com.peldenix.oa.core.asr.data

/**
 * ASR 识别错误
 * 
 * @property messageId 消息 ID
 * @property code 错误码
 * @property message 错误消息
 */
data class AsrError(
    val messageId: String,
    val code: Int,
    val message: String
)
