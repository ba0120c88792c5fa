/*
 * One shared holder for the app's formatters. The two DecimalFormat instances are cached and
 * rebuilt whenever systemLocale is assigned; everything else is built from systemLocale on each
 * call. A locale change therefore shows up at once, as long as it is made through the setter.
 */
package com.pritezo.melritec.pro.utils

import android.text.format.DateFormat
import com.github.rennelio.wheellayout.WheelIntFormatter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Number and date formats of the app, in the system locale that MyApplication sets at start and
 * on each configuration change. The decimal formats truncate (1.99 shows as "1.9"); the date
 * formatters are new instances on each read, since SimpleDateFormat is not thread-safe.
 */
object FormatterUtil {

    /**
     * Start with the default locale so formatting works before systemLocale is first assigned.
     */
    private var decimal1Format: DecimalFormat = newDecimalFormat(Locale.getDefault(), "0.0")
    private var decimal2Format: DecimalFormat = newDecimalFormat(Locale.getDefault(), "0.00")

    /**
     * Setting it also rebuilds the decimal formats for the new locale.
     */
    @JvmStatic
    var systemLocale: Locale = Locale.getDefault()
        set(value) {
            field = value
            decimal1Format = newDecimalFormat(value, "0.0")
            decimal2Format = newDecimalFormat(value, "0.00")
        }

    private fun newDecimalFormat(locale: Locale, pattern: String): DecimalFormat {
        // The locale's NumberFormat supplies the symbols, so the applied pattern keeps its decimal
        // separator: 1.5 shows as 1,5 in a locale that writes decimals with a comma.
        val format = NumberFormat.getInstance(locale) as DecimalFormat
        format.applyPattern(pattern)
        format.roundingMode = RoundingMode.DOWN
        return format
    }

    /**
     * The value goes through Float.toString, so the digits are the float's shortest decimal form
     * (1.1f gives 1.1, not 1.100000023841858) and truncation does not cut off a digit.
     */
    @JvmStatic
    fun decimal1Str(value: Float): String = decimal1Format.format(value.toString().toDouble())

    /**
     * Same path with two digits: 2.345f becomes 2.345 and truncates to 2.34.
     */
    @JvmStatic
    fun decimal2Str(value: Float): String = decimal2Format.format(value.toString().toDouble())

    @JvmStatic
    fun intStr(value: Int): String = String.format(systemLocale, "%d", value)

    /**
     * The locale's best pattern for [skeleton], without commas and the quoted 'à' literal.
     */
    private fun localizedDateFormat(skeleton: String): SimpleDateFormat {
        // Dropping a comma can leave two spaces side by side, which is why the last replace
        // collapses any run of spaces to one.
        val pattern = DateFormat.getBestDateTimePattern(systemLocale, skeleton)
            .replace(Regex(","), "")
            .replace(Regex("'\u00e0'"), "")
            .replace(Regex(" {2,}"), " ")
        return SimpleDateFormat(pattern, systemLocale)
    }

    val formatterHmm: SimpleDateFormat
        get() = SimpleDateFormat("H:mm", systemLocale)

    val formatterMMddSlash: SimpleDateFormat
        get() = SimpleDateFormat("MM/dd", systemLocale)

    val formatterMdPoint: SimpleDateFormat
        get() = SimpleDateFormat("M.d", systemLocale)

    val formatterYYYYMMM: SimpleDateFormat
        get() = localizedDateFormat("yyyyMMM")

    val formatterYYYYMMMddHHmm: SimpleDateFormat
        get() = localizedDateFormat("yyyyMMMddHHmm")

    /**
     * Wheel values as plain numbers.
     */
    val genericWheelIntFormatter: WheelIntFormatter = object : WheelIntFormatter {
        // systemLocale is read on every call, so the wheel follows later locale changes even
        // though this object is created once.
        override fun format(wheelIndex: Int, value: Int): String = String.format(systemLocale, "%d", value)
    }

    /**
     * The fraction wheel of a float wheel: the digit after the decimal point, e.g. ".5".
     */
    val floatPartWheelIntFormatter: WheelIntFormatter = object : WheelIntFormatter {
        override fun format(wheelIndex: Int, value: Int): String = String.format(systemLocale, ".%d", value)
    }
}
