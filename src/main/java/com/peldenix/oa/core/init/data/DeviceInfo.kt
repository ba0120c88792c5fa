/*
 * Holds a device ID and a settable name; equality compares only the ID.
 */
package com.peldenix.oa.core.init.data

data class DeviceInfo(
    //设备ID
    val deviceId: String
) {
    //设备自定义名称
    var deviceName: String = ""
}
