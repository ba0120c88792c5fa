/*
 * Two licence constants whose value equals their ordinal, 0 then 1.
 */
package com.tb.lib.enums

/**
 * Licence kind of a watch; sent to and read from the init API as its number (0 or 1).
 */
enum class LicenseModel(val value: Int) {
    KNOWN_DEVICE(0),
    CONSUMER_DEVICE(1)
}
