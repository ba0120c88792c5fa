/*
 * Maps each upgradable firmware part to a one-letter code and reads that part's version either by
 * slicing a hardware info text or from the fields of an SDK device info. fromCode turns a stored
 * or server code back into a type, and hardwareProject slices the project prefix in the same way.
 */
package com.pritezo.melritec.pro.model.version

import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import java.util.Locale

/**
 * The parts of the watch firmware that can be upgraded one by one. Each has a version of its own,
 * found at a fixed place of the device info (as upper-case hex: the patch from character 28, the
 * flash from 40, the app from 48).
 */
enum class HardwareType(val code: String, val versionLength: Int, private val offset: Int) {
    PATCH("P", 12, 28),
    FLASH("F", 8, 40),
    APP("A", 8, 48);

    /**
     * The version of this part in a hardware info text; empty when the text is too short.
     */
    fun getVersion(hardwareInfo: String): String {
        // For PATCH the slice runs from 28 up to 40; a text of 39 characters gives an empty
        // version rather than a partial one.
        val end = offset + versionLength
        return if (hardwareInfo.length >= end) hardwareInfo.substring(offset, end).uppercase(Locale.US) else ""
    }

    fun getVersion(deviceInfo: FcDeviceInfo): String {
        return when (this) {
            PATCH -> deviceInfo.patch
            FLASH -> deviceInfo.flash
            APP -> deviceInfo.app
        }
    }

    companion object {
        /**
         * The type of a one-letter code ("P", "F", "A", as stored and as the server names it);
         * null when unknown.
         */
        fun fromCode(code: String?): HardwareType? {
            // Case is ignored, so "a" gives APP; a null code matches no constant and gives null.
            return values().firstOrNull { it.code.equals(code, ignoreCase = true) }
        }
    }
}

/**
 * The project number of the watch: the first 12 characters of its hardware info.
 */
fun String.hardwareProject(): String {
    // A text shorter than 12 characters comes back whole and keeps its case.
    return if (length >= 12) substring(0, 12).uppercase(Locale.US) else this
}
