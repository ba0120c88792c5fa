package com.pritezo.melritec.sdk.exception

/**
 * The watch refused or ended a real-time temperature measurement; reason is the code the watch
 * sent (0x02 to 0x04 are the known failure codes).
 */
class FcTemperatureRealTimeException(
    val reason: Int
) : FcException()
