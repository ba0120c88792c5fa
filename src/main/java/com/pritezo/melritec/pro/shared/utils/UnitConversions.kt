/*
 * Top-level Float conversions that each forward to the Float extension of the same name. JvmName
 * makes Java callers see them as static methods of UnitConversions.
 */
@file:JvmName("UnitConversions")

package com.pritezo.melritec.pro.shared.utils

/*
 * The unit conversions of Constants.kt in the plain form `km2mi(value)` that the text and dialog
 * code calls; each is the Float extension of the same name.
 */

fun km2mi(value: Float): Float = value.km2mi()

fun mi2km(value: Float): Float = value.mi2km()

fun paceKm2Mi(value: Float): Float = value.paceKm2Mi()

fun celsius2Fahrenheit(value: Float): Float = value.celsius2Fahrenheit()

fun heightDisplayMetric(value: Float): Int = value.heightDisplayMetric()

/**
 * Returns an IntArray rather than a single number, exactly as the extension it forwards to does;
 * the meaning of each element is set there.
 */
fun heightDisplayImperial(value: Float): IntArray = value.heightDisplayImperial()

fun weightDisplayMetric(value: Float): Float = value.weightDisplayMetric()

fun weightDisplayImperial(value: Float): Float = value.weightDisplayImperial()

fun weightFromMetric(value: Float): Float = value.weightFromMetric()

fun weightFromImperial(value: Float): Float = value.weightFromImperial()
