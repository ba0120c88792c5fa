/*
 * Describes one device; equals and hashCode use only deviceId, and systemLanguage takes the
 * default locale's language when the object is built.
 */
package com.peldenix.oa.core.init.data

import java.util.Locale

data class DeviceConfig(
    val deviceId: String
) {
    //设备自定义名称，可自定义
    var deviceName: String = ""
    //设备分辨率
    var resolution: String = ""
    //当前设备系统语言：ISO
    var systemLanguage: String = Locale.getDefault().language
    //app支持的语言
    var supportedLanguages: String = ""
}
