package com.peldenix.oa.core.asr.data

import com.peldenix.oa.core.data.AudioFormat

/**
 * ASR 引擎配置
 * 
 * @property agentCode Agent 代码
 * @property inputLanguage 输入语言代码
 * @property audioFormat 音频格式
 */
data class AsrConfig(
    val agentCode: String,
    var inputLanguage: String,
    val audioFormat: AudioFormat = AudioFormat.RAW_48KHZ_16BIT_MONO_PCM
)
