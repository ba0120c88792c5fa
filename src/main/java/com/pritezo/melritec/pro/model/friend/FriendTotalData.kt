package com.pritezo.melritec.pro.model.friend

import com.pritezo.melritec.pro.model.data.BloodPressureRecord
import com.pritezo.melritec.pro.model.data.HeartRateRecord
import com.pritezo.melritec.pro.model.data.OxygenRecord
import com.pritezo.melritec.pro.model.data.PressureRecord
import com.pritezo.melritec.pro.model.data.SimpleEcgRecord
import com.pritezo.melritec.pro.model.data.SleepRecord
import com.pritezo.melritec.pro.model.data.StepRecord
import com.pritezo.melritec.pro.model.data.TemperatureRecord

/**
 * A friend's latest record of each kind, and the hardware of their watch; a kind they have no
 * record of is null.
 */
data class FriendTotalData(
    val deviceHardwareInfo: String? = null,
    val step: StepRecord? = null,
    val sleep: SleepRecord? = null,
    val heartRate: HeartRateRecord? = null,
    val oxygen: OxygenRecord? = null,
    val bloodPressure: BloodPressureRecord? = null,
    val temperature: TemperatureRecord? = null,
    val pressure: PressureRecord? = null,
    val ecg: SimpleEcgRecord? = null
)
