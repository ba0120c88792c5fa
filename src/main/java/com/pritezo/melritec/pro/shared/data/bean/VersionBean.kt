/*
 * Version and upgrade data read through a Moshi-generated adapter: an app version, a hardware
 * package with URL, type, size and force flag, scope strings, an OTA mode and nested
 * ExtVersionBean entries.
 */
package com.pritezo.melritec.pro.shared.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isHardwareForce is read from the JSON key forceUpgrade, and it is false when that key is absent.
 */
@JsonClass(generateAdapter = true)
data class VersionBean(
    val androidVersion: String?,
    val androidRemark: String?,
    val hardwareInfo: String?,
    val hardwareRemark: String?,
    val hardwareUrl: String?,
    val hardwareType: String?,
    val hardwareSize: Long = 0,
    @Json(name = "forceUpgrade")
    val isHardwareForce: Boolean = false,
    val uiVersionScope: String? = null,
    val otaMode: Int = 0,
    val appNumScope: String? = null,        // 使用该APP包名的范围
    val clientSpecificRule: Boolean = false, // 是否使用特定规则
    val other: List<ExtVersionBean>?
)
