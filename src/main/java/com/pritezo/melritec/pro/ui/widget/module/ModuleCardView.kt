/*
 * Declares the calls that drive a health-summary card for sleep, oxygen, temperature, blood
 * pressure, pressure, heart rate, women health and ecg through one type. For each module the
 * caller first calls its Init method, then pushes either a nullable realtime object or a stored
 * value with its time. visibility and setOnClickListener match the View members of the same name,
 * so a View subclass satisfies them without extra code.
 */
package com.pritezo.melritec.pro.ui.widget.module

import android.view.View
import androidx.annotation.StringRes
import com.pritezo.melritec.pro.model.data.BloodPressureRealtime
import com.pritezo.melritec.pro.model.data.HeartRateRealtime
import com.pritezo.melritec.pro.model.data.OxygenRealtime
import com.pritezo.melritec.pro.model.data.PressureRealtime
import com.pritezo.melritec.pro.model.data.SleepRecord
import com.pritezo.melritec.pro.model.data.TemperatureRealtime
import java.util.Date

interface ModuleCardView {

    var visibility: Int

    fun setOnClickListener(l: View.OnClickListener)

    //step: See StepCardView

    //sleep
    fun sleepInit()
    /**
     * Takes a string resource id rather than text, so the card can show a message in place of a
     * sleep value.
     */
    fun sleepText(@StringRes resId: Int)
    fun sleepValue(last: SleepRecord?)

    //oxygen
    fun oxygenInit()
    fun oxygenRealtime(realtime: OxygenRealtime?)
    fun oxygenValue(value: Int, time: Date?)

    //temperature
    fun temperatureInit()
    fun temperatureReset(isTemperatureCentigrade: Boolean)
    fun temperatureRealtime(realtime: TemperatureRealtime?, isTemperatureCentigrade: Boolean)
    /**
     * Body and wrist readings arrive as separate floats, and the same unit flag is passed to the
     * reset, realtime and value calls.
     */
    fun temperatureValue(body: Float, wrist: Float, time: Date?, isTemperatureCentigrade: Boolean)

    //blood pressure
    fun bloodPressureInit()
    fun bloodPressureRealtime(realtime: BloodPressureRealtime?)
    fun bloodPressureValue(sbp: Int, dbp: Int, time: Date?)

    //pressure
    fun pressureInit()
    fun pressureRealtime(realtime: PressureRealtime?)
    fun pressureValue(value: Int, time: Date?)

    //heart rate
    fun heartRateInit()
    fun heartRateRealtime(realtime: HeartRateRealtime?)
    fun heartRateValue(value: Int, time: Date?)

    //women health
    fun womenHealthInit(only: Int)
    fun womenHealthText(menstruation: String, ovulation: String)

    //ecg
    fun ecgInit()
}
