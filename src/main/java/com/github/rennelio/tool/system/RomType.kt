/*
 * Values that RomUtil reports after checking the device once.
 */
package com.github.rennelio.tool.system

/**
 * The vendor system the device runs, as far as code needs to tell them apart.
 */
enum class RomType {
    MIUI,
    OTHER,
}
