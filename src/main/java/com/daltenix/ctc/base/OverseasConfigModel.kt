package com.daltenix.ctc.base

import androidx.annotation.Keep

/**
 * The overseas service credentials of this device: the access key and the serial number sent as
 * the "ak" and "sn" query parameters of every overseas request (chat, picture, tts, asr).
 */
@Keep
data class OverseasConfigModel(
    val ak: String,
    val sn: String
)
