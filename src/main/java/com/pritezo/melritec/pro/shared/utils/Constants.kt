/*
 * Holds shared limits and defaults for height, weight, blood pressure and birth year, plus
 * converters between stored metric values and displayed metric or imperial values. Heights are
 * stored in cm and weights in kg; the imperial helpers convert on display and convert back on
 * input. Birthday strings are parsed by splitting on "/" or "." into year, month and day, with
 * defaults for missing or unparsable parts. It also has distance and pace conversions and checks
 * for user ids.
 */
package com.pritezo.melritec.pro.shared.utils

import com.github.rennelio.tool.util.roundHalfUp1
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * isFakeUserId tests for this sentinel; since it is positive, isValidUserId also accepts it.
 */
const val FAKE_USER_ID = Long.MAX_VALUE

//region Personal
const val YEAR_DEFAULT = 2000

/**
 * Read once, when the file's values are initialised, so it does not roll over if the process lives
 * into a new year.
 */
val YEAR_MAX = Calendar.getInstance().get(Calendar.YEAR)

val YEAR_MIN = YEAR_MAX - 100

/**
 * 格式：2000/1/1
 */
fun birthdayDefault(): String {
    // With Locale.US the digits stay ASCII; this form is unpadded, unlike birthdayToString.
    return String.format(
            Locale.US,
            "%d/%d/%d", YEAR_DEFAULT, 1, 1
    )
}

/**
 * Used as a cm-to-inches factor by the height helpers below.
 */
internal const val CM_TO_FT = 0.3937008f
internal const val KM_TO_MI = 0.6213712f

internal const val KG_TO_LB = 2.2046225f

const val HEIGHT_IN_MIN = 12
const val HEIGHT_IN_MAX = 95

const val HEIGHT_CM_MIN = 30
const val HEIGHT_CM_MAX = 242

const val HEIGHT_IN_DEFAULT = 65 // 5ft, 5in
const val HEIGHT_CM_DEFAULT = 170

const val WEIGHT_LBS_MIN = 45
const val WEIGHT_LBS_MAX = 750

const val WEIGHT_KG_MIN = 20
const val WEIGHT_KG_MAX = 350

const val WEIGHT_LBS_DEFAULT = 150
const val WEIGHT_KG_DEFAULT = 70

const val SBP_MIN = 50
const val DBP_MIN = 20

const val SBP_MAX = 200
const val DBP_MAX = 120

const val SBP_DEFAULT = 125
const val DBP_DEFAULT = 80

//Display Personal Utils Begin
fun Float.heightDisplayMetric(): Int {
    return roundToInt()
}

/**
 * @return ft,in
 */
fun Float.heightDisplayImperial(): IntArray {
    // Example: 170 cm × 0.3937008 ≈ 66.9, which rounds to 67 in and gives [5, 7].
    val heightIn = (this * CM_TO_FT).roundToInt()

    return intArrayOf(heightIn / 12, heightIn % 12)
}

/**
 * @return unit:cm
 */
fun Int.heightFromMetric(): Float {
    return this.toFloat()
}

/**
 * @receiver [ft,in]
 */
fun IntArray.heightFromImperial(): Float {
    // Example: [5, 5] is 65 in, and 65 / 0.3937008 ≈ 165.1 cm.
    val heightIn = this[0] * 12 + this[1]
    return (heightIn) / CM_TO_FT
}

/**
 * @return unit:kg
 */
fun Float.weightDisplayMetric(): Float {
    return 1f * (this.roundHalfUp1())
}

/**
 * @return unit:lb
 */
fun Float.weightDisplayImperial(): Float {
    // Converted before rounding: 70 kg × 2.2046225 ≈ 154.32 lb, which is then rounded by
    // roundHalfUp1.
    return (this * KG_TO_LB).roundHalfUp1()
}

fun Float.weightFromMetric(): Float {
    return this
}

fun Float.weightFromImperial(): Float {
    // Inverse of the display conversion, left unrounded: 154 lb / 2.2046225 ≈ 69.85 kg.
    return this / KG_TO_LB
}
//Display Personal Utils End

fun Date.birthdayToString(): String {
    // A new formatter is made on each call, and month and day are zero-padded, so 1 Jan 2000 gives
    // 2000/01/01.
    return SimpleDateFormat("yyyy/MM/dd", Locale.US).format(this)
}

/**
 * Only the year is used: "1990/5/3" and "1990" both give the current year minus 1990. An empty
 * string, an unparsable year, or a year outside YEAR_MIN..YEAR_MAX counts as YEAR_DEFAULT.
 */
fun String.birthdayToAge(): Int {
    var year: Int? = YEAR_DEFAULT
    if (this.isNotEmpty()) {
        // "/" wins over "." when both are present; with neither, the whole string is parsed as a
        // year.
        val separator = when {
            contains("/") -> {
                "/"
            }
            contains(".") -> {
                "."
            }
            else -> {
                null
            }
        }
        try {
            if (separator == null) {
                year = toInt()
            } else {
                val split = split(separator).toTypedArray()
                year = if (split.isNotEmpty()) split[0].toInt() else YEAR_DEFAULT
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        year = if (year in YEAR_MIN..YEAR_MAX) year else YEAR_DEFAULT
    }
    return Calendar.getInstance().get(Calendar.YEAR) - year!!
}

/**
 * Unlike birthdayToAge, there is no range check. The Calendar starts from now, so the time of day
 * is the current one, and a lenient Calendar rolls an out-of-range month or day into a later date.
 */
fun String.birthdayToDate(): Date {
    val calendar = Calendar.getInstance()

    var year: Int? = null
    var month: Int? = null
    var day: Int? = null
    if (this.isNotEmpty()) {
        val separator = when {
            contains("/") -> {
                "/"
            }
            contains(".") -> {
                "."
            }
            else -> {
                null
            }
        }
        // Fields parsed before a failure are kept: "1990/ab/3" keeps 1990, then stops, so it falls
        // back to January 1.
        try {

            if (separator == null) {
                year = toInt()
            } else {
                val split = split(separator).toTypedArray()
                if (split.isNotEmpty()) {
                    year = split[0].toInt()
                }
                if (split.size > 1) {
                    // The month is stored 0-based, so "/5/" becomes 4.
                    month = split[1].toInt() - 1
                }
                if (split.size > 2) {
                    day = split[2].toInt()
                }
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    // 2k
    calendar[Calendar.YEAR] = year ?: YEAR_DEFAULT
    // January 0~11
    calendar[Calendar.MONTH] = month ?: 0
    calendar[Calendar.DAY_OF_MONTH] = day ?: 1

    return calendar.time
}
//endregion

//region Other

/**
 * Supports both metric and imperial.
 */
fun calculatePaceMinutesPerKm(distance: Float, seconds: Int): Float {
    // Unit-agnostic minutes per unit of distance: 5 units in 1500 s gives 1/5 × 25 = 5. Zero
    // distance returns 0 instead of dividing by zero.
    return if (distance != 0f) (1 / distance * (seconds / 60f)) else 0f
}

fun Float.km2mi(): Float {
    return this * KM_TO_MI
}

fun Float.mi2km(): Float {
    return this / KM_TO_MI
}

fun Float.paceKm2Mi(): Float {
    // The pace is per distance, so it divides by the mile factor: 5 min/km ≈ 8.05 min/mi.
    return this / KM_TO_MI
}

/**
 * Celsius to Fahrenheit
 */
fun Float.celsius2Fahrenheit() : Float = this * 1.8F + 32
//endregion

//region
fun Long.isValidUserId(): Boolean {
    // Zero and negative ids are invalid.
    return this > 0
}

fun Long.isFakeUserId(): Boolean {
    return this == FAKE_USER_ID
}

//endregion
