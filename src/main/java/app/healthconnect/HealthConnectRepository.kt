/*
 * Copies one user's locally stored health measurements into a Health Connect writer, with one sync
 * method per data type: blood pressure, heart rate, oxygen, sleep, steps and temperature. Each
 * method checks the writer's permission for its type, reads rows from its DAO starting at a time
 * that TimeWindow.clamp derives from the cursor in HealthConnectSyncInfo, maps the rows to writer
 * items and writes them. A method moves its cursor only after the write returns without throwing,
 * so the caller owns syncInfo and must keep it for the next run to resume. Each method returns
 * true only when it wrote something; a missing permission, no rows or an exception all return
 * false.
 */
package app.healthconnect

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.hc.HealthConnectSyncInfo
import healthrecord.BloodPressureItem
import healthrecord.HeartRateItem
import healthrecord.OxygenItem
import healthrecord.SportSummary
import healthrecord.TemperatureItem
import java.util.Date
import timber.log.Timber

/**
 * appDatabase supplies one DAO per data type, and each sync method writes through the writer
 * passed to it as a parameter.
 */
class HealthConnectRepository(
    private val context: Context,
    private val applicationIoScope: CoroutineScope,
    private val appDatabase: AppDatabase,
    private val healthConnectWriter: HealthConnectWriter,
) {

    companion object {
        private const val TAG = "HealthConnectRepository"
    }

    private val syncLock = Zf.d_2()

    private val syncState = HealthConnectSyncState()

    /**
     * Maps each row to BloodPressureItem(minValue, maxValue, time). A null or empty result and a
     * failed write both return false and leave bloodPressureTime unchanged, so the next call reads
     * the same range again.
     */
    suspend fun syncBloodPressure(
        writer: HealthConnectWriter,
        userId: Long,
        syncInfo: HealthConnectSyncInfo,
        timeWindow: TimeWindow
    ): Boolean {
        if (!writer.hasBloodPressurePermission()) {
            Timber.Forest.t(TAG)
            Timber.Forest.p("No BloodPressure permission")
            return false
        }
        val dao = appDatabase.bloodPressureDao()
        // The range runs from the stored cursor, as adjusted by timeWindow.clamp, to
        // timeWindow.end.
        val startTime = timeWindow.clamp(syncInfo.bloodPressureTime)
        val list = dao.getList(userId, startTime, timeWindow.end)?.map {
            BloodPressureItem(it.minValue, it.maxValue, it.time)
        }
        if (list.isNullOrEmpty()) {
            Timber.Forest.t(TAG)
            Timber.Forest.p("No BloodPressure items")
            return false
        }
        try {
            writer.writeBloodPressure(list)
            // The cursor becomes the time of the last element of the query result, and the next
            // sync starts from there.
            syncInfo.bloodPressureTime = list.last().time
            Timber.Forest.t(TAG)
            Timber.Forest.g("Sync BloodPressure count %d", list.size)
            return true
        } catch (e: Exception) {
            Timber.Forest.t(TAG)
            Timber.Forest.r(e, "Sync BloodPressure error")
            return false
        }
    }

    /**
     * Follows the same steps as syncBloodPressure, with HeartRateItem(time, count) and the
     * heartRateTime cursor.
     */
    suspend fun syncHeartRate(
        writer: HealthConnectWriter,
        userId: Long,
        syncInfo: HealthConnectSyncInfo,
        timeWindow: TimeWindow
    ): Boolean {
        if (!writer.hasHeartRatePermission()) {
            Timber.Forest.t(TAG)
            Timber.Forest.p("No HeartRate permission")
            return false
        }
        val dao = appDatabase.heartRateDao()
        val startTime = timeWindow.clamp(syncInfo.heartRateTime)
        val list = dao.getList(userId, startTime, timeWindow.end)?.map {
            HeartRateItem(it.time, it.count)
        }
        if (list.isNullOrEmpty()) {
            Timber.Forest.t(TAG)
            Timber.Forest.p("No HeartRate items")
            return false
        }
        try {
            writer.writeHeartRate(list)
            syncInfo.heartRateTime = list.last().time
            Timber.Forest.t(TAG)
            Timber.Forest.g("Sync HeartRate count %d", list.size)
            return true
        } catch (e: Exception) {
            Timber.Forest.t(TAG)
            Timber.Forest.r(e, "Sync HeartRate error")
            return false
        }
    }

    /**
     * Follows the same steps as syncBloodPressure, with OxygenItem(time, value) and the oxygenTime
     * cursor.
     */
    suspend fun syncOxygen(
        writer: HealthConnectWriter,
        userId: Long,
        syncInfo: HealthConnectSyncInfo,
        timeWindow: TimeWindow
    ): Boolean {
        if (!writer.hasOxygenPermission()) {
            Timber.Forest.t(TAG)
            Timber.Forest.p("No Oxygen permission")
            return false
        }
        val dao = appDatabase.oxygenDao()
        val startTime = timeWindow.clamp(syncInfo.oxygenTime)
        val list = dao.getList(userId, startTime, timeWindow.end)?.map {
            OxygenItem(it.time, it.value)
        }
        if (list.isNullOrEmpty()) {
            Timber.Forest.t(TAG)
            Timber.Forest.p("No Oxygen items")
            return false
        }
        try {
            writer.writeOxygen(list)
            syncInfo.oxygenTime = list.last().time
            Timber.Forest.t(TAG)
            Timber.Forest.g("Sync Oxygen count %d", list.size)
            return true
        } catch (e: Exception) {
            Timber.Forest.t(TAG)
            Timber.Forest.r(e, "Sync Oxygen error")
            return false
        }
    }

    /**
     * Sleep adds one step to the usual pattern: a row at exactly the stored cursor time counts as
     * already synced and is sent again only once sleepFirstUpdated is true.
     */
    suspend fun syncSleep(
        writer: HealthConnectWriter,
        userId: Long,
        syncInfo: HealthConnectSyncInfo,
        timeWindow: TimeWindow
    ): Boolean {
        if (!writer.hasSleepPermission()) {
            Timber.Forest.t(TAG)
            Timber.Forest.p("No Sleep permission")
            return false
        }
        val dao = appDatabase.sleepDao()
        val startTime = timeWindow.clamp(syncInfo.sleepTime)
        // The list is made mutable because the step below may drop its first element.
        val list = dao.getList(userId, startTime, timeWindow.end)?.filter {
            // 过滤掉没有详情的sleep数据
            !it.detail.isNullOrEmpty()
        }?.toMutableList()
        if (list.isNullOrEmpty()) {
            Timber.Forest.t(TAG)
            Timber.Forest.p("No Sleep items")
            return false
        }

        val firstTime = list.first().time
        var firstUpdated = false
        // The query starts from the clamped cursor, so the first row can match the row that ended
        // the last sync. For example, if sleepTime is 08:00, the first row is at 08:00 and
        // sleepFirstUpdated is false, that row is removed and only the later rows are written.
        if (syncInfo.sleepTime == firstTime) {
            // 本次同步包含上次同步的数据
            if (syncInfo.sleepFirstUpdated) {
                // 第一条数据已完成更新，可以同步
                firstUpdated = true
            } else {
                // 移除，仅在第一条数据更新完成后同步
                list.removeAt(0)
            }
        }
        // If the only row was the one removed above, nothing is written and the cursor stays where
        // it is.
        if (list.isEmpty()) {
            Timber.Forest.t(TAG)
            Timber.Forest.p("No Sleep items")
            return false
        }

        try {
            val sleeps = list.map { it.toSleepDetail() }
            writer.writeSleep(sleeps)
            syncInfo.sleepTime = list.last().time
            // The flag is cleared after each successful write, so the new last row needs
            // sleepFirstUpdated set to true again before it is sent a second time.
            syncInfo.sleepFirstUpdated = false
            Timber.Forest.t(TAG)
            Timber.Forest.g("Sync Sleep count %d firstUpdated %b", list.size, firstUpdated)
            return true
        } catch (e: Exception) {
            Timber.Forest.t(TAG)
            Timber.Forest.r(e, "Sync Sleep error")
            return false
        }
    }

    /**
     * Step rows are grouped into SportSummary spans by step level and time gap. Spans with an
     * implausible step rate are dropped, and the rest are written.
     */
    suspend fun syncSteps(
        writer: HealthConnectWriter,
        userId: Long,
        syncInfo: HealthConnectSyncInfo,
        timeWindow: TimeWindow
    ): Boolean {
        if (!writer.hasStepPermission()) {
            Timber.Forest.t(TAG)
            Timber.Forest.p("No Step permission")
            return false
        }
        val startTime = timeWindow.clamp(syncInfo.stepTime)
        // Unlike the other types, the step query runs up to the current time, not timeWindow.end.
        val endTime = Date()

        val dao = appDatabase.stepDao()
        val items = dao.getList(userId, startTime, endTime)
        if (items.isNullOrEmpty()) {
            Timber.Forest.t(TAG)
            Timber.Forest.p("No Step items")
            return false
        }
        val summaryList = ArrayList<SportSummary>(20)
        for (item in items) {
            val itemTime = item.time.time
            // 按步数分为三种类型
            val itemType = when {
                item.steps < 500 -> 0
                item.steps < 1000 -> 1
                else -> 2
            }
            var summary = summaryList.lastOrNull()
            // 大于5分钟 或 类型不一致 开启新的summary
            if (summary == null || summary.sportType != itemType || (itemTime - summary.endTime > 5 * 60 * 1000)) {
                summary = SportSummary(itemType)
                // A new span is taken to begin 5 minutes before its first row. It is then moved
                // forward so that it starts no earlier than the previous span's end, or the query
                // start for the first span.
                summary.startTime = itemTime - 5 * 60 * 1000
                // 以endTime为始,不允许两条SportSummary重叠
                val timeCheck = if (summaryList.isNotEmpty()) {
                    summaryList.last().endTime
                } else {
                    startTime.time
                }
                if (summary.startTime < timeCheck) {
                    summary.startTime = timeCheck
                }
                summaryList.add(summary)
            }
            summary.endTime = itemTime
            summary.steps += item.steps
            // Distance and calories are added to their matching summary fields, so each summary
            // field holds its own total.
            summary.calories += item.calories
            summary.distance += item.distance
        }

        // 过滤不规则数据  例：时间为5分钟,步数超过3000
        val iterator = summaryList.iterator()
        while (iterator.hasNext()) {
            val summary = iterator.next()
            // Duration is in whole seconds, and a span whose start and end coincide gives 0 and is
            // removed. A span with 600 steps over 30 s gives 20 steps per second, which is above
            // 10, so it is dropped.
            val duration = (summary.endTime - summary.startTime) / 1000
            if (duration <= 0 || summary.steps.toFloat() / duration > 10f) {
                iterator.remove()
            }
        }

        if (summaryList.isEmpty()) {
            Timber.Forest.t(TAG)
            Timber.Forest.p("No Step items")
            return false
        }

        try {
            writer.writeSteps(summaryList)
            // The cursor becomes the end time of the last span that is kept, in milliseconds,
            // wrapped as a Date.
            syncInfo.stepTime = Date(summaryList.last().endTime)
            Timber.Forest.t(TAG)
            Timber.Forest.g("Sync Step count %d", summaryList.size)
            return true
        } catch (e: Exception) {
            Timber.Forest.t(TAG)
            Timber.Forest.r(e, "Sync Step error")
            return false
        }
    }

    /**
     * Follows the same steps as syncBloodPressure, with TemperatureItem(time, firstValue,
     * secondValue) and the temperatureTime cursor.
     */
    suspend fun syncTemperature(
        writer: HealthConnectWriter,
        userId: Long,
        syncInfo: HealthConnectSyncInfo,
        timeWindow: TimeWindow
    ): Boolean {
        if (!writer.hasTemperaturePermission()) {
            Timber.Forest.t(TAG)
            Timber.Forest.p("No Temperature permission")
            return false
        }
        val dao = appDatabase.temperatureDao()
        val startTime = timeWindow.clamp(syncInfo.temperatureTime)
        val list = dao.getList(userId, startTime, timeWindow.end)?.map {
            TemperatureItem(it.time, it.firstValue, it.secondValue)
        }
        if (list.isNullOrEmpty()) {
            Timber.Forest.t(TAG)
            Timber.Forest.p("No Temperature items")
            return false
        }
        try {
            writer.writeTemperature(list)
            syncInfo.temperatureTime = list.last().time
            Timber.Forest.t(TAG)
            Timber.Forest.g("Sync Temperature count %d", list.size)
            return true
        } catch (e: Exception) {
            Timber.Forest.t(TAG)
            Timber.Forest.r(e, "Sync Temperature error")
            return false
        }
    }
}
