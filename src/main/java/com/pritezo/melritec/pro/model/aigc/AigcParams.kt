/*
 * Holds the three AIGC type choices, each possibly null, together with the device address and
 * shape.
 */
package com.pritezo.melritec.pro.model.aigc

import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape

class AigcParams(
    val animeType: AigcType?,
    val textType: AigcType?,
    val imageTextType: AigcType?,
    val deviceAddress: String,
    val deviceShape: FcShape,
)
