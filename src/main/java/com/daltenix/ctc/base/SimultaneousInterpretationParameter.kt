package com.daltenix.ctc.base

/**
 * Parameters of a simultaneous interpretation session; streamtrans names the languages, and its
 * target (to) is the language the translated text is spoken in.
 */
data class SimultaneousInterpretationParameter @JvmOverloads constructor(
    val streamtrans: SimultaneousInterpretationStreamtrans? = SimultaneousInterpretationStreamtrans(),
)
