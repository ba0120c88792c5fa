/*
 * Works out once per process whether the device runs MIUI and gives every caller the same cached
 * answer.
 */
package com.github.rennelio.tool.system

import android.annotation.SuppressLint
import android.os.Build

/**
 * Tells which vendor system runs: MIUI (Xiaomi, Redmi, POCO) has the system property
 * ro.miui.ui.version.name.
 */
object RomUtil {

    /**
     * The value is computed on first access and kept after that. A manufacturer string of Xiaomi
     * also counts as MIUI, even when the property is absent.
     */
    private val detectedRomType: RomType by lazy {
        if (!getSystemProperty("ro.miui.ui.version.name").isNullOrEmpty() ||
            Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)
        ) {
            RomType.MIUI
        } else {
            RomType.OTHER
        }
    }

    @JvmStatic
    fun getRomType(): RomType = detectedRomType

    @SuppressLint("PrivateApi")
    private fun getSystemProperty(key: String): String? {
        return try {
            val clazz = Class.forName("android.os.SystemProperties")
            // A failed reflection call gives null, and isNullOrEmpty treats that like an unset
            // property.
            clazz.getMethod("get", String::class.java).invoke(null, key) as? String
        } catch (e: Exception) {
            null
        }
    }
}
