/*
 * Groups the parameter, payload and header sections, and only parameter defaults to a fresh
 * instance rather than null.
 */
package com.daltenix.ctc.base

data class SimultaneousInterpretationBody @JvmOverloads constructor(
    val parameter : SimultaneousInterpretationParameter? = SimultaneousInterpretationParameter(),
    val payload: SimultaneousInterpretationPayload? = null,
    val header: SimultaneousInterpretationHeader? = null,
)
