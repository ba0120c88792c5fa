package com.pritezo.melritec.sdk.v2.model.settings

/**
 * The watch's UI description, from FcSettingsFeature.requestUiInfo.
 *
 * The reply payload holds three big-endian 16-bit values: [uiNum] at bytes 0-1, [uiSerial] at
 * bytes 2-3 and [styleIndex] at bytes 4-5; older watches send only the first two (4 or 5 bytes),
 * and [styleIndex] is then 0 (app/config/PacketParser, TRIPLE_SHORT_PARSER).
 */
data class FcUiInfo(
    @JvmField val uiNum: Int,
    @JvmField val uiSerial: Int,
    @JvmField val styleIndex: Int
)
