package com.peldenix.oa.core.asr.data

import com.peldenix.oa.core.data.OutputType

/**
 * ASR 语音识别结果
 * 
 * @property messageId 消息 ID
 * @property outputType 响应类型
 * @property status 识别状态
 * @property text 识别文本内容
 */
data class AsrResult(
    val messageId: String,
    val outputType: OutputType,
    val status: Int,
    val text: String
)
