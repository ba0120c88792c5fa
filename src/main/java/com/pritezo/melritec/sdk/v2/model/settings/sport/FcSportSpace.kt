package com.pritezo.melritec.sdk.v2.model.settings.sport

/**
 * binFlag is kept as a raw byte, not converted to a number.
 */
data class FcSportSpace(
    val sportUiType: Int, val isPushable: Boolean, val binFlag: Byte,
)
