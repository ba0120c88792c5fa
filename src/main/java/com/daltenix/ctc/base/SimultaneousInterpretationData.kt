/*
 * Describes one audio chunk: it defaults to a 16000 sample rate and raw encoding, and leaves
 * audio, seq and status null.
 */
package com.daltenix.ctc.base

data class SimultaneousInterpretationData @JvmOverloads constructor(
    val sample_rate : Int? = 16000,
    val encoding: String? = "raw",
    val audio: String? = null,
    val seq: Int? = null,
    val status: Int? = null
)
