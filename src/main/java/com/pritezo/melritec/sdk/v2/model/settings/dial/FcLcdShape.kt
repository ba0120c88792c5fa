package com.pritezo.melritec.sdk.v2.model.settings.dial

/**
 * The combination of value and shape that represents lcd.
 */
data class FcLcdShape(
    /**
     * Lcd.
     */
    val lcd: Int,
    val shape: FcShape
)
