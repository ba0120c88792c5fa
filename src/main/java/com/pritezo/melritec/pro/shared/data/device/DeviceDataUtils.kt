/*
 * Turns one FcSyncData payload from a device into database entities for a given user: heart rate,
 * oxygen, blood pressure, temperature, pressure, step history, today's step total and ECG records.
 * Most parsers choose a history or measurement conversion by data.type, sort the items by
 * timestamp, build one entity per item with a Date from that timestamp, log it, and return null
 * when nothing came out. Step history estimates distance and calories from height and weight when
 * the device lacks the STEP_EXTRA feature.
 */
package com.pritezo.melritec.pro.shared.data.device

import com.github.rennelio.tool.util.roundHalfUp3
import com.pritezo.melritec.pro.model.config.UserComputableInfo
import com.pritezo.melritec.pro.model.utils.EcgDataType
import com.pritezo.melritec.pro.shared.data.entity.data.BloodPressureItemEntity
import com.pritezo.melritec.pro.shared.data.entity.data.EcgRecordEntity
import com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity
import com.pritezo.melritec.pro.shared.data.entity.data.OxygenItemEntity
import com.pritezo.melritec.pro.shared.data.entity.data.PressureItemEntity
import com.pritezo.melritec.pro.shared.data.entity.data.StepItemEntity
import com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity
import com.pritezo.melritec.pro.shared.data.entity.data.TemperatureItemEntity
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.melritec.sdk.v2.model.data.FcSyncData
import timber.log.Timber
import java.util.Date
import java.util.UUID

@Suppress("DuplicatedCode")
object DeviceDataUtils {
    /**
     * Tag shared by every log line the parsers write.
     */
    const val TAG = "DeviceDataUtils"

    /**
     * 心率解析
     */
    fun parserHeartRate(userId: Long, data: FcSyncData): List<HeartRateItemEntity>? {
        // 先从历史心率里获取
        val list = if (data.type == 3) {
            // A type of 3 reads the payload with toHeartRate, and any other type uses
            // toHeartRateMeasure. A null result from either ends the call with null.
            data.toHeartRate()
        } else {
            data.toHeartRateMeasure()
        } ?: return null
        // Sorting puts the items in ascending timestamp order, so entities come out oldest first
        // whatever order the device sent.
        val itemList = list.sortedBy { it.timestamp }
        val ret = list@ ArrayList<HeartRateItemEntity>()
        itemList.forEach { item ->
            val entity = HeartRateItemEntity(
                userId = userId, time = Date(item.timestamp), item.heartRate
            )
            Timber.tag(TAG).i("parserHeartRate %s -> %d", entity.time.toString(), entity.heartRate)
            ret.add(entity)
        }
        // An empty conversion result also ends here as null, so callers get one signal for both no
        // data and no items.
        if (ret.isEmpty()) {
            return null
        }
        return ret
    }

    /**
     * 血氧解析
     */
    fun parserOxygen(userId: Long, data: FcSyncData): List<OxygenItemEntity>? {
        // 先从历史血氧中获取
        val list = if (data.type == 4) {
            // Type 4 selects toOxygen and every other type toOxygenMeasure; the rest follows the
            // heart-rate path.
            data.toOxygen()
        } else {
            data.toOxygenMeasure()
        } ?: return null
        val itemList = list.sortedBy { it.timestamp }
        val ret = list@ ArrayList<OxygenItemEntity>()
        itemList.forEach { item ->
            val entity = OxygenItemEntity(
                userId = userId, time = Date(item.timestamp), oxygen = item.oxygen,
            )
            Timber.tag(TAG).i("parserOxygen %s -> %d", entity.time.toString(), entity.oxygen)
            ret.add(entity)
        }
        if (ret.isEmpty()) {
            return null
        }
        return ret
    }

    /**
     * 血压解析
     */
    fun parserBloodPressure(userId: Long, data: FcSyncData): List<BloodPressureItemEntity>? {
        val ret = list@ ArrayList<BloodPressureItemEntity>()
        // Both branches build identical entities and differ only in the conversion: type 5 uses
        // toBloodPressure and other types use toBloodPressureMeasure. A null from either returns
        // null before ret is used.
        if (data.type == 5) {
            val list = data.toBloodPressure() ?: return null
            val itemList = list.sortedBy { it.timestamp }
            itemList.forEach { item ->
                val entity = BloodPressureItemEntity(
                    userId = userId, time = Date(item.timestamp), sbp = item.sbp, dbp = item.dbp,
                )
                Timber.tag(TAG)
                    .i("parserBloodPressure %s -> %d,%d", entity.time.toString(), entity.sbp, entity.dbp)
                ret.add(entity)
            }
        } else {
            val list = data.toBloodPressureMeasure() ?: return null
            val itemList = list.sortedBy { it.timestamp }
            itemList.forEach { item ->
                val entity = BloodPressureItemEntity(
                    userId = userId, time = Date(item.timestamp), sbp = item.sbp, dbp = item.dbp,
                )
                Timber.tag(TAG)
                    .i("parserBloodPressure %s -> %d,%d", entity.time.toString(), entity.sbp, entity.dbp)
                ret.add(entity)
            }
        }
        if (ret.isEmpty()) {
            return null
        }
        return ret
    }

    /**
     * 体温解析
     */
    fun parserTemperature(userId: Long, data: FcSyncData): List<TemperatureItemEntity>? {
        // 先从历史体温中获取
        val list = if (data.type == 17) {
            // Type 17 selects toTemperature and other types toTemperatureMeasure; body and wrist
            // values are copied unchanged.
            data.toTemperature()
        } else {
            data.toTemperatureMeasure()
        } ?: return null
        val itemList = list.sortedBy { it.timestamp }
        val ret = list@ ArrayList<TemperatureItemEntity>()
        itemList.forEach { item ->
            val entity = TemperatureItemEntity(
                userId = userId, time = Date(item.timestamp), body = item.body, wrist = item.wrist
            )
            Timber.tag(TAG).i("parserOxygen %s -> %f,%f", entity.time.toString(), entity.body, entity.wrist)
            ret.add(entity)
        }
        if (ret.isEmpty()) {
            return null
        }
        return ret
    }

    /**
     * 压力解析
     */
    fun parserPressure(userId: Long, data: FcSyncData): List<PressureItemEntity>? {
        // 先从历史压力中获取
        val list = if (data.type == 18) {
            // Type 18 selects toPressure and other types toPressureMeasure.
            data.toPressure()
        } else {
            data.toPressureMeasure()
        } ?: return null
        val itemList = list.sortedBy { it.timestamp }
        val ret = list@ ArrayList<PressureItemEntity>()
        itemList.forEach { item ->
            val entity = PressureItemEntity(
                userId = userId, time = Date(item.timestamp), pressure = item.pressure,
            )
            Timber.tag(TAG).i("parserPressure %s -> %d", entity.time.toString(), entity.pressure)
            ret.add(entity)
        }
        if (ret.isEmpty()) {
            return null
        }
        return ret
    }

    /**
     * 清理今日运动记录
     */
    fun clearStepRecord(userId: Long, device: String): StepRecordEntity {
        // Zeroed record stamped with the current time, so today's totals read as nothing rather
        // than stale values.
        // (userId, date, device, steps, distance km, calories, lastModifyTime, flags, source)
        return StepRecordEntity(userId, Date(), device, 0, 0f, 0f, System.currentTimeMillis(), 0, 0)
    }

    /**
     * 获取今日总运动记录
     */
    fun parserStepRecord(userId: Long, device: String, data: FcSyncData): StepRecordEntity {
        // A missing today total yields the zeroed record from clearStepRecord instead of null, so
        // this method always returns an entity.
        val todayTotal = data.toTodayTotal() ?: return clearStepRecord(userId, device)
        // Distance and calorie are divided by 1000, so a distance of 3500 is stored as 3.5. The
        // date and lastModifyTime are the moment of parsing, not a device timestamp.
        return StepRecordEntity(
            userId, Date(), device, todayTotal.step, todayTotal.distance / 1000f, todayTotal.calorie / 1000f,
            System.currentTimeMillis(), 0, 0,
        )
    }

    /**
     * 历史步数
     */
    fun parserStepItems(
        userId: Long,
        device: String,
        data: FcSyncData,
        userInfo: UserComputableInfo?,
    ): List<StepItemEntity>? {
        val list = data.toStep()
        // A null or empty step list returns null, so past this point ret always receives at least
        // one entity.
        if (list.isNullOrEmpty()) return null
        val itemList = list.sortedBy { it.timestamp }
        val ret = list@ ArrayList<StepItemEntity>()
        // With STEP_EXTRA, the device's own distance and calories are stored as given and userInfo
        // is not consulted.
        if (data.deviceInfo.isSupportFeature(FcDeviceInfo.Feature.STEP_EXTRA)) {
            itemList.forEach { item ->
                // (recordId = userId, time, device, step, distance km, calorie, flags)
                val entity = StepItemEntity(userId, Date(item.timestamp), device, item.step, item.distance, item.calories, 0)
                Timber.tag(TAG)
                    .i("parserStep %s -> %d,%f,%f", entity.time.toString(), entity.step, entity.distance, entity.calorie)
                ret.add(entity)
            }
        } else {
            // Without STEP_EXTRA, step length and weight are computed once per call and then
            // applied to each item.
            val stepLen = getStepLength(userInfo)
            val weight = getWeight(userInfo)
            itemList.forEach { item ->
                val km = step2Km(item.step, stepLen).roundHalfUp3()
                val calorie = km2Calories(km, weight).roundHalfUp3()
                val entity = StepItemEntity(userId, Date(item.timestamp), device, item.step, km, calorie, 0)
                Timber.tag(TAG)
                    .i("parserStep %s -> %d", entity.time.toString(), entity.step)
                ret.add(entity)
            }
        }
        return ret
    }

    fun parserEcgRecord(userId: Long, device: String, data: FcSyncData): List<EcgRecordEntity>? {
        // The ECG type depends on the device's TI_ECG feature and is the same for every record
        // from this payload.
        val ecgType = if (data.deviceInfo.isSupportFeature(FcDeviceInfo.Feature.TI_ECG)) EcgDataType.TI else EcgDataType.NORMAL
        val list = data.toEcg() ?: return null
        val ret = list@ ArrayList<EcgRecordEntity>()
        // Items keep the order toEcg returns, with no sort, and an empty list comes back empty
        // rather than null. Each entity gets a fresh random ecgId, so parsing the same payload
        // twice yields different ids.
        list.forEach { item ->
            val entity = EcgRecordEntity(
                userId = userId,
                ecgId = UUID.randomUUID(),
                time = Date(item.timestamp),
                type = ecgType,
                sampleBase = item.samplingRate,
                lastModifyTime = System.currentTimeMillis(),
                deviceAddress = device,
                detail = item.items,
            )
            ret.add(entity)
        }
        return ret
    }

    private fun getStepLength(user: UserComputableInfo?): Float {
        // Step length is height times 0.415 when sex is 0 and 0.413 otherwise, and a null user or
        // height gives 0. For example, a height of 170 with sex 0 gives 70.55.
        var stepLength = user?.height?.times((if (user.sex == 0) 0.415f else 0.413f)) ?: 0f
        // The value is clamped to 30..100 before dividing by 100, so the null case becomes 30. A
        // value of 70.55 returns 0.7055, and 30 returns 0.3.
        if (stepLength < 30) {
            stepLength = 30f
        }
        if (stepLength > 100) {
            stepLength = 100f
        }
        return stepLength / 100
    }

    private fun getWeight(user: UserComputableInfo?): Float {
        val weight = user?.weight ?: 0f
        // A null user, a null weight, or a weight of zero or below all fall back to 50.
        return if (weight <= 0f) 50f else weight
    }

    /**
     * 千米转卡路里
     */
    private fun km2Calories(km: Float, weight: Float): Float {
        // Calories grow linearly with both weight and distance: a weight of 60 over 2 km gives 60
        // * 0.78 * 2 = 93.6.
        return weight * 0.78f * km
    }

    /**
     * 步数转公里数
     */
    private fun step2Km(step: Int, stepLength: Float): Float {
        // The result is step length times steps over 1000, so 0.3 * 2000 / 1000 gives 0.6.
        return stepLength * step / 1000
    }

}
