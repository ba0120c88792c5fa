/*
 * Combines a friend's per-type records with hardware info into one object parsed by a
 * Moshi-generated adapter.
 */
package com.pritezo.melritec.pro.shared.data.bean.data

import com.pritezo.melritec.pro.model.data.SimpleEcgRecord
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so any subset of the sections may be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class FriendTotalDataBean(
    val deviceHardwareInfo: String? = null,
    val step: StepRecordBean? = null,
    val sleep: FriendSleepRecordBean? = null,
    val heartRate: HeartRateRecordBean? = null,
    val oxygen: OxygenRecordBean? = null,
    val bloodPressure: BloodPressureRecordBean? = null,
    val temperature: TemperatureRecordBean? = null,
    val pressure: PressureRecordBean? = null,
    val ecg: SimpleEcgRecord? = null,
)
