/*
 * Bundles the three keys needed by the text-to-speech service.
 */
package com.github.rennelio.navi

data class NaviTTSConfig(
    val apiKey: String,
    val secretKey: String,
    val audioKey: String,
)
