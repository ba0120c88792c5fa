/*
 * The ordinals run from 0 to 3 in declaration order, so anything keyed on the ordinal changes if
 * the constants are reordered.
 */
package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * What the helper is set up for when it is initialised (initMagicWithParams): the AI chat and
 * speech features, simultaneous translation, stock queries or the eye (picture) features. The
 * order is the one of the SDK's switch map (FunctionTypeMapping).
 */
@Keep
enum class FunctionType {
    AI,
    ST,
    STOCK,
    EYE
}
