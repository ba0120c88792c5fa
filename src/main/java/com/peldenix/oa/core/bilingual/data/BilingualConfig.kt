/*
 * Holds the settings for a bilingual session. Only inputLanguage can be reassigned after
 * construction.
 */
package com.peldenix.oa.core.bilingual.data

import com.peldenix.oa.core.data.AudioFormat

data class BilingualConfig(
    val agentCode: String,
    var inputLanguage: String,
    val audioFormat: AudioFormat = AudioFormat.RAW_48KHZ_16BIT_MONO_PCM
)
