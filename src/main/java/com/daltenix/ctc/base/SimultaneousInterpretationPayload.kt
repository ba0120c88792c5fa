package com.daltenix.ctc.base

/**
 * Payload of one interpretation frame: the audio data block; null unless passed.
 */
data class SimultaneousInterpretationPayload @JvmOverloads constructor(
    val data: SimultaneousInterpretationData? = null,
)
