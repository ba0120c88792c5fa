/*
 * Turns one batch of raw sync records into typed data objects. The object carries a record type
 * code, the raw byte arrays and the device info. Each to* method accepts only its own type code
 * and throws IllegalArgumentException through require otherwise, so callers must check type first
 * and then call the matching method. Most methods pass this object to SyncDataParser with a
 * decoder for that type, and some decoders are built with feature flags read from deviceInfo. GPS
 * and sport records go through SportDataParser instead, while the daily total is decoded inline.
 */
package com.pritezo.melritec.sdk.v2.model.data

import com.pritezo.melritec.sdk.util.BytesUtil
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.melritec.sdk.v2.protocol.data.SportDataParser
import com.pritezo.melritec.sdk.v2.protocol.data.SyncDataParser
import com.pritezo.melritec.sdk.v2.protocol.data.decode.BloodPressureDecoder
import com.pritezo.melritec.sdk.v2.protocol.data.decode.BloodPressureMeasureDecoder
import com.pritezo.melritec.sdk.v2.protocol.data.decode.EcgDecoder
import com.pritezo.melritec.sdk.v2.protocol.data.decode.GameDecoder
import com.pritezo.melritec.sdk.v2.protocol.data.decode.HeartRateDecoder
import com.pritezo.melritec.sdk.v2.protocol.data.decode.HeartRateMeasureDecoder
import com.pritezo.melritec.sdk.v2.protocol.data.decode.OxygenDecoder
import com.pritezo.melritec.sdk.v2.protocol.data.decode.OxygenMeasureDecoder
import com.pritezo.melritec.sdk.v2.protocol.data.decode.PressureDecoder
import com.pritezo.melritec.sdk.v2.protocol.data.decode.PressureMeasureDecoder
import com.pritezo.melritec.sdk.v2.protocol.data.decode.RespiratoryRateDecoder
import com.pritezo.melritec.sdk.v2.protocol.data.decode.RespiratoryRateMeasureDecoder
import com.pritezo.melritec.sdk.v2.protocol.data.decode.SleepDecoder
import com.pritezo.melritec.sdk.v2.protocol.data.decode.StepDecoder
import com.pritezo.melritec.sdk.v2.protocol.data.decode.TemperatureDecoder
import com.pritezo.melritec.sdk.v2.protocol.data.decode.TemperatureMeasureDecoder

/**
 * sync data
 */
class FcSyncData(val type: Int, val data: List<ByteArray>, val deviceInfo: FcDeviceInfo) {

    fun toStep(): List<FcStepData> {
        require(type == 1)
        // The decoder receives the device's STEP_EXTRA support as a constructor flag, so its
        // result depends on deviceInfo as well as on the bytes.
        return SyncDataParser.parse(this, StepDecoder(deviceInfo.isSupportFeature(FcDeviceInfo.Feature.STEP_EXTRA)))
    }

    fun toHeartRate(): List<FcHeartRateData> {
        require(type == 3)
        return SyncDataParser.parse(this, HeartRateDecoder())
    }

    fun toHeartRateMeasure(): List<FcHeartRateData> {
        // Measure types sit 128 above their periodic counterparts: 131 = 3 + 128 for heart rate,
        // and likewise 132, 133, 134, 145 and 146 pair with 4, 5, 6, 17 and 18.
        require(type == 131)
        return SyncDataParser.parse(this, HeartRateMeasureDecoder())
    }

    fun toOxygen(): List<FcOxygenData> {
        require(type == 4)
        return SyncDataParser.parse(this, OxygenDecoder())
    }

    fun toOxygenMeasure(): List<FcOxygenData> {
        require(type == 132)
        return SyncDataParser.parse(this, OxygenMeasureDecoder())
    }

    fun toSleep(): List<FcSleepData> {
        require(type == 2)
        // Sleep decoding takes the NEW_SLEEP_PROTOCOL support flag plus a second argument that is
        // fixed at false here.
        return SyncDataParser.parse(this, SleepDecoder(deviceInfo.isSupportFeature(FcDeviceInfo.Feature.NEW_SLEEP_PROTOCOL), false))
    }

    fun toBloodPressure(): List<FcBloodPressureData> {
        require(type == 5)
        return SyncDataParser.parse(this, BloodPressureDecoder())
    }

    fun toBloodPressureMeasure(): List<FcBloodPressureMeasureData> {
        require(type == 133)
        // Only the measured blood pressure decoder depends on BLOOD_PRESSURE_AIR_PUMP support; the
        // periodic decoder above takes no flag.
        return SyncDataParser.parse(this, BloodPressureMeasureDecoder(deviceInfo.isSupportFeature(FcDeviceInfo.Feature.BLOOD_PRESSURE_AIR_PUMP)))
    }

    fun toTemperature(): List<FcTemperatureData> {
        require(type == 17)
        return SyncDataParser.parse(this, TemperatureDecoder())
    }

    fun toTemperatureMeasure(): List<FcTemperatureData> {
        require(type == 145)
        return SyncDataParser.parse(this, TemperatureMeasureDecoder())
    }

    @Deprecated(message = "No device support anymore")
    fun toRespiratoryRate(): List<FcRespiratoryRateData> {
        require(type == 6)
        return SyncDataParser.parse(this, RespiratoryRateDecoder())
    }

    @Deprecated(message = "No device support anymore")
    fun toRespiratoryRateMeasure(): List<FcRespiratoryRateData> {
        require(type == 134)
        return SyncDataParser.parse(this, RespiratoryRateMeasureDecoder())
    }

    fun toPressure(): List<FcPressureData> {
        require(type == 18)
        return SyncDataParser.parse(this, PressureDecoder())
    }

    fun toPressureMeasure(): List<FcPressureData> {
        require(type == 146)
        return SyncDataParser.parse(this, PressureMeasureDecoder())
    }

    fun toEcg(): List<FcEcgData> {
        require(type == 7)
        return SyncDataParser.parse(this, EcgDecoder())
    }

    fun toTodayTotal(): FcTodayTotalData? {
        require(type == 255)
        // Returns null instead of throwing when the payload is incomplete: fewer than two arrays,
        // or a first array shorter than the 30 bytes read below.
        if (data.size < 2) return null
        val data1 = data[0]
        if (data1 == null || data1.size < 30) return null
        val data2 = data[1]!!
        // The timestamp comes from the second array, while all counters come from the first.
        val timestamp = BytesUtil.bytes2Long(data2, true)
        // The first array holds six 4-byte integers at offsets 0 to 20 and three 2-byte heart
        // rates at 24, 26 and 28. The last value ends at byte 30, which is why at least 30 bytes
        // are required.
        val step = BytesUtil.bytes2Int(data1, 0, 4, true)
        val calorie = BytesUtil.bytes2Int(data1, 4, 4, true)
        val duration = BytesUtil.bytes2Int(data1, 8, 4, true)
        val sporeStep = BytesUtil.bytes2Int(data1, 12, 4, true)
        val sporeCalorie = BytesUtil.bytes2Int(data1, 16, 4, true)
        val sporeDuration = BytesUtil.bytes2Int(data1, 20, 4, true)
        val minHeartRate = BytesUtil.bytes2Int(data1, 24, 2, true)
        val avgHeartRate = BytesUtil.bytes2Int(data1, 26, 2, true)
        val maxHeartRate = BytesUtil.bytes2Int(data1, 28, 2, true)
        return FcTodayTotalData(
            timestamp, step, calorie, duration, sporeStep, sporeCalorie, sporeDuration,
            minHeartRate, avgHeartRate, maxHeartRate
        )
    }

    fun toGps(): List<FcGpsData> {
        require(type == 10)
        // GPS and sport records have no decoder here; SportDataParser reads this object directly.
        return SportDataParser.parseGps(this)
    }

    fun toSport(): List<FcSportData> {
        require(type == 16)
        return SportDataParser.parseSport(this)
    }

    fun toGame(): List<FcGameData> {
        require(type == 19)
        return SyncDataParser.parse(this, GameDecoder())
    }
}
