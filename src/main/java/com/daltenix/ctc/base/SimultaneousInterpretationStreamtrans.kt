package com.daltenix.ctc.base

/**
 * Translation stream settings: to is the target language; null when not set.
 */
data class SimultaneousInterpretationStreamtrans @JvmOverloads constructor(
    val to: String? = null,
)
