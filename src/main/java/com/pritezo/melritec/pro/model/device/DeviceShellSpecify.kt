package com.pritezo.melritec.pro.model.device

import com.squareup.moshi.JsonClass

/**
 * One shell (case style) of a device model offered for the app: its name and the picture shown in
 * the list.
 */
@JsonClass(generateAdapter = true)
data class DeviceShellSpecify(
    @JvmField val name: String,
    @JvmField val imgUrl: String?
)
