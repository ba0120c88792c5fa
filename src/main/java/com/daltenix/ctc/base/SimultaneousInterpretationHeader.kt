/*
 * Both app_id and status default to null, so a no-argument instance leaves them unset.
 */
package com.daltenix.ctc.base

data class SimultaneousInterpretationHeader @JvmOverloads constructor(
    val app_id: String? = null,
    val status: Int? = null,
)
