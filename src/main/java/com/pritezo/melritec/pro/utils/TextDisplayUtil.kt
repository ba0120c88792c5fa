/*
 * Turns raw activity, health and file-size values into display strings for the UI. Most functions
 * take a metric, imperial or centigrade flag and convert with the shared unit helpers before
 * formatting through FormatterUtil. Those that take a Context put the number into a localized
 * string resource. Some functions build on others: the paceStr and pace2SpeedStr overloads go from
 * distance and seconds down to a seconds-based formatter, and pressureValueAndResult joins
 * pressureStr with pressureResult. The object keeps no mutable state of its own, so its functions
 * can be called in any order.
 */
package com.pritezo.melritec.pro.utils

import android.content.Context
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.shared.utils.calculatePaceMinutesPerKm
import com.pritezo.melritec.pro.shared.utils.celsius2Fahrenheit
import com.pritezo.melritec.pro.shared.utils.heightDisplayImperial
import com.pritezo.melritec.pro.shared.utils.heightDisplayMetric
import com.pritezo.melritec.pro.shared.utils.km2mi
import com.pritezo.melritec.pro.shared.utils.paceKm2Mi
import com.pritezo.melritec.pro.shared.utils.weightDisplayImperial
import com.pritezo.melritec.pro.shared.utils.weightDisplayMetric
import kotlin.math.min

object TextDisplayUtil {

    /**
     * Base unit for the fileSizeStr thresholds, so KB.shl(10) is 1024 * 1024 bytes.
     */
    const val KB = 1024L

    fun stepStr(value: Int): String {
        return FormatterUtil.intStr(value)
    }

    fun stepSportStr(value: Int): String {
        // Pads to at least two digits, so 7 becomes "07", while 100 or more keeps all its digits.
        return String.format(FormatterUtil.systemLocale, "%02d", value)
    }

    fun calorieStr(value: Float): String {
        // toInt truncates toward zero, so 12.9 shows as "12".
        return FormatterUtil.intStr(value.toInt())
    }

    fun distanceStr(value: Float, isLengthUnitMetric: Boolean): String {
        return if (isLengthUnitMetric) {
            FormatterUtil.decimal1Str(value)
        } else {
            // The input is taken as kilometres and is converted to miles only for the imperial
            // display.
            FormatterUtil.decimal1Str(km2mi(value))
        }
    }

    fun deviceDistanceStr(distanceKm: Float, isLengthUnitMetric: Boolean): String {
        // The bands are checked after conversion: 42.195 gives two decimals, 150.0 gives one
        // decimal, and 1200.0 prints as whole "1200".
        val distance = if (isLengthUnitMetric) distanceKm else km2mi(distanceKm)
        return if (distance < 100f) {
            FormatterUtil.decimal2Str(distance)
        } else if (distance <= 999.9) {
            FormatterUtil.decimal1Str(distance)
        } else {
            FormatterUtil.intStr(distance.toInt())
        }
    }

    fun userSexStr(context: Context, sex: Int): String {
        // Only 0 maps to the male string, and any other value gives female.
        return if (sex == 0) {
            context.getString(R.string.user_info_sex_male)
        } else {
            context.getString(R.string.user_info_sex_female)
        }
    }

    fun userHeightUnitStr(context: Context, height: Float, isLengthUnitMetric: Boolean): String {
        return if (isLengthUnitMetric) {
            context.getString(R.string.unit_cm_param, heightDisplayMetric(height))
        } else {
            // The first two elements of the result fill the two placeholders of the feet and inch
            // resource, in that order.
            val whole = heightDisplayImperial(height)
            context.getString(
                R.string.unit_feet_inch_param,
                whole[0], whole[1]
            )
        }
    }

    fun userWeightUnitStr(context: Context, weight: Float, isWeightUnitMetric: Boolean): String {
        return if (isWeightUnitMetric) {
            context.getString(R.string.unit_kg_param, weightDisplayMetric(weight))
        } else {
            context.getString(R.string.unit_lbs_param, weightDisplayImperial(weight))
        }
    }

    fun paceStr(
        distance: Float,
        second: Int,
        isLengthUnitMetric: Boolean,
    ): String {
        return paceStr(calculatePaceMinutesPerKm(distance, second), isLengthUnitMetric)
    }

    fun paceStr(
        paceMinutesPerKm: Float,
        isLengthUnitMetric: Boolean,
    ): String {
        // The pace in minutes is turned into whole seconds by truncation, so 5.5 minutes becomes
        // 330 seconds.
        val pace = if (isLengthUnitMetric) paceMinutesPerKm else paceKm2Mi(paceMinutesPerKm)
        return paceStr(pace.times(60).toInt())
    }

    /**
     * This also receives per-mile seconds from the overload above. 330 gives 5 and 30, shown as
     * "05' 30\"", and minutes of 100 or more print all their digits.
     */
    fun paceStr(paceSecondPerKm: Int): String {
        return String.format(
            FormatterUtil.systemLocale,
            "%02d' %02d\"",
            paceSecondPerKm / 60,
            paceSecondPerKm % 60
        )
    }

    fun pace2SpeedStr(distance: Float, seconds: Int, isLengthUnitMetric: Boolean): String {
        return pace2SpeedStr(calculatePaceMinutesPerKm(distance, seconds), isLengthUnitMetric)
    }

    private fun pace2SpeedStr(paceMinutesPerKm: Float, isLengthUnitMetric: Boolean): String {
        val pace = if (isLengthUnitMetric) paceMinutesPerKm else paceKm2Mi(paceMinutesPerKm)
        // Speed per hour is 60 divided by minutes per unit, so 6 min/km gives 10.0. A zero pace is
        // caught here so the division never runs on it.
        val speed = if (pace == 0f) 0f else 60 / pace
        return FormatterUtil.decimal1Str(speed)
    }

    fun heartRateStr(value: Int): String {
        return FormatterUtil.intStr(value)
    }

    fun heartRateUnitStr(context: Context, value: Int): String {
        return context.getString(R.string.unit_frequency_per_minute_param, value)
    }

    fun heartRateResult(context: Context, hrValue: Int): String {
        // Below 60 is low, 60 to 100 inclusive is normal, and above 100 is high.
        return when {
            hrValue < 60 -> {
                context.getString(R.string.healthy_result_low)
            }
            hrValue <= 100 -> {
                context.getString(R.string.healthy_result_normal)
            }
            else -> {
                context.getString(R.string.healthy_result_high)
            }
        }
    }

    fun oxygenStr(value: Int): String {
        return FormatterUtil.intStr(value)
    }

    fun oxygenUnitStr(context: Context, value: Int): String {
        return context.getString(R.string.percent_param, value)
    }

    fun oxygenResult(context: Context, value: Int): String {
        return when {
            // Below 90 gives des1, 90 to 93 gives des2, and 94 or more gives des3.
            value < 90 -> {
                context.getString(R.string.oxygen_des1)
            }
            value <= 93 -> {
                context.getString(R.string.oxygen_des2)
            }
            else -> {
                context.getString(R.string.oxygen_des3)
            }
        }
    }

    private fun bloodPressureStr(value: Int): String {
        return FormatterUtil.intStr(value)
    }

    fun bloodPressureStr(sbp: Int, dbp: Int): String {
        return when {
            // A diastolic value of zero or less shows only the systolic number, so (120, 0) gives
            // "120" and (120, 80) gives "120/80".
            dbp <= 0 -> {
                String.format(FormatterUtil.systemLocale, "%d", sbp)
            }
            else -> {
                String.format(FormatterUtil.systemLocale, "%d/%d", sbp, dbp)
            }
        }
    }

    fun bloodPressureUnitStr(context: Context, value: Int): String {
        return context.getString(R.string.unit_mmhg_param, bloodPressureStr(value))
    }

    fun bloodPressureUnitStr(context: Context, sbp: Int, dbp: Int): String {
        return context.getString(R.string.unit_mmhg_param, bloodPressureStr(sbp, dbp))
    }

    fun bloodPressureResult(context: Context, sbp: Int, dbp: Int): String {
        // Each reading maps to level 1, 2 or 3. For example, sbp 140 is level 3 and dbp 60 is
        // level 1, so the minimum, 1, selects the low result.
        val dbpLevel = when {
            dbp < 65 -> 1
            dbp <= 90 -> 2
            else -> 3
        }
        val sbpLevel = when {
            sbp < 110 -> 1
            sbp <= 135 -> 2
            else -> 3
        }
        // Take the lower of the DBP and SBP levels
        return when (min(dbpLevel, sbpLevel)) {
            1 -> {
                context.getString(R.string.healthy_result_low)
            }
            2 -> {
                context.getString(R.string.healthy_result_normal)
            }
            else -> {
                context.getString(R.string.healthy_result_high)
            }
        }
    }

    fun temperatureStr(value: Float, isTemperatureCentigrade: Boolean): String {
        // The value is taken as Celsius and is converted only when the Fahrenheit display is asked
        // for.
        val temperature = if (isTemperatureCentigrade) value else celsius2Fahrenheit(value)
        return FormatterUtil.decimal2Str(temperature)
    }

    fun temperatureUnitStr(
        context: Context,
        value: Float,
        isTemperatureCentigrade: Boolean
    ): String {
        val temperature = if (isTemperatureCentigrade) {
            value
        } else celsius2Fahrenheit(value)
        return context.getString(
            if (isTemperatureCentigrade) {
                R.string.unit_centigrade_param
            } else {
                R.string.unit_fahrenheit_param
            },
            FormatterUtil.decimal2Str(temperature)
        )
    }

    fun temperatureNoneUnitStr(context: Context, isTemperatureCentigrade: Boolean): String {
        // The placeholder text goes into the same unit template, so a missing reading still shows
        // its unit symbol.
        val none = context.getString(R.string.realtime_none_temperature)
        return if (isTemperatureCentigrade) {
            context.getString(R.string.unit_centigrade_param, none)
        } else {
            context.getString(R.string.unit_fahrenheit_param, none)
        }
    }

    /**
     * Unlike temperatureUnitStr, the value is not converted; only the unit label follows the flag.
     */
    fun temperatureUnitStrWithoutConvert(
        context: Context,
        value: Float,
        isTemperatureCentigrade: Boolean
    ): String {
        return context.getString(
            if (isTemperatureCentigrade) {
                R.string.unit_centigrade_param
            } else {
                R.string.unit_fahrenheit_param
            },
            FormatterUtil.decimal2Str(value)
        )
    }

    fun pressureStr(value: Int): String {
        return FormatterUtil.intStr(value)
    }

    fun pressureValueAndResult(context: Context, value: Int): String {
        // The band label follows the number in parentheses, for example "45(" plus the
        // pressure_result_2 text plus ")".
        return pressureStr(value) + "(" + pressureResult(context, value) + ")"
    }

    fun pressureResult(context: Context, pressure: Int): String {
        // The bands are below 30, 30 to 59, 60 to 79, and 80 or more.
        return when {
            pressure < 30 -> {
                context.getString(R.string.pressure_result_1)
            }
            pressure < 60 -> {
                context.getString(R.string.pressure_result_2)
            }
            pressure < 80 -> {
                context.getString(R.string.pressure_result_3)
            }
            else -> {
                context.getString(R.string.pressure_result_4)
            }
        }
    }

    fun hourMinuteUnitStr(context: Context, second: Int): String {
        // Whole hours and leftover minutes are shown, and the remaining seconds are dropped: 3725
        // gives 1 and 2.
        return context.getString(
            R.string.unit_hour_minute_param,
            second / 3600,
            (second % 3600) / 60
        )
    }

    /**
     * Each branch divides by the power of 1024 that matches its upper bound, so 1536 bytes gives
     * 1.5 KB and 5242880 bytes gives 5.0 MB. Sizes below 102.4 bytes are shown as a fixed "0.1KB".
     */
    fun fileSizeStr(bytes: Long, showZero: Boolean = false): String {
        return if (bytes <= 0) {
            // Zero or negative sizes never reach the division branches, and showZero picks which
            // marker is returned.
            if (showZero) "0KB" else "?.?KB"
        } else if (bytes.toFloat() < 102.4f) {
            "0.1KB"
        } else if (bytes < KB.shl(10)) {
            "${FormatterUtil.decimal1Str((bytes.toFloat() / KB))}KB"
        } else if (bytes < KB.shl(20)) {
            "${FormatterUtil.decimal1Str((bytes.toFloat() / KB / KB))}MB"
        } else if (bytes < KB.shl(30)) {
            "${FormatterUtil.decimal1Str((bytes.toFloat() / KB / KB / KB))}GB"
        } else {
            "${FormatterUtil.decimal1Str((bytes.toFloat() / KB / KB / KB / KB))}TB"
        }
    }

    fun downloadCountStr(count: Int): String {
        // Counts at 1000 or more are printed with Kotlin's Float toString, not FormatterUtil, so
        // 1000 gives "1.0k".
        return if (count < 1000) {
            "$count"
        } else if (count < 10000) {
            // Truncates to hundreds before dividing, so 2345 becomes 2300 and then "2.3k".
            val cur = count / 100 * 100
            val thousands = cur / 1000f
            "${thousands}k"
        } else {
            // Truncates to thousands, so 12345 becomes 12000 and shows as "1.2w".
            val cur = count / 1000 * 1000
            val tenThousands = cur / 10000f
            "${tenThousands}w"
        }
    }

    fun getWomenHealthModeName(context: Context, mode: Int): String {
        return context.getString(
            when (mode) {
                2 -> {
                    R.string.wh_mode_pregnancy_prepare_name
                }
                3 -> {
                    R.string.wh_mode_pregnancy_name
                }
                else -> {
                    R.string.wh_mode_menstruation_name
                }
            }
        )
    }
}
