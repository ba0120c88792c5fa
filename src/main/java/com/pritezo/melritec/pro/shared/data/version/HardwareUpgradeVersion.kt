/*
 * Holds an offered hardware firmware version as project number, hardware type and version string.
 * It converts this to and from a comma-joined string for storage and compares it with a connected
 * device's info.
 */
package com.pritezo.melritec.pro.shared.data.version

import com.pritezo.melritec.pro.model.version.HardwareType
import com.pritezo.melritec.pro.model.version.HardwareUpgradeInfo
import com.pritezo.melritec.pro.model.version.hardwareProject
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo

data class HardwareUpgradeVersion(val projectNum: String, val type: HardwareType, val version: String) {

    companion object {

        /**
         * Returns null unless the string splits into exactly three parts: the first 12 characters
         * long, the second a known HardwareType code, and the third as long as that type's
         * versionLength.
         */
        fun decodeStr(str: String?): HardwareUpgradeVersion? {
            if (str.isNullOrEmpty()) {
                return null
            }
            val list = str.split(",")
            if (list.size != 3 || list[0].length != 12) {
                return null
            }
            val type = HardwareType.fromCode(list[1]) ?: return null
            if (type.versionLength != list[2].length) {
                return null
            }
            return HardwareUpgradeVersion(list[0], type, list[2])
        }

        fun fromInfo(info: HardwareUpgradeInfo?): HardwareUpgradeVersion? {
            return if (info == null) {
                null
            } else {
                HardwareUpgradeVersion(info.hardwareInfo.hardwareProject(), info.type, info.type.getVersion(info.hardwareInfo))
            }
        }
    }

    fun encodeStr(): String = "$projectNum,${type.code},$version"

    fun isUpgradable(deviceInfo: FcDeviceInfo): Boolean {
        return if (deviceInfo.isSimulated) {
            false
        } else if (projectNum != deviceInfo.project) {
            false
        } else {
            val latestVersion = type.getVersion(deviceInfo)
            // String comparison is lexicographic, so "0210" > "0209" is true, and an equal version
            // gives false.
            version > latestVersion
        }
    }
}
