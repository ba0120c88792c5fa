/*
 * Copies a user's locally stored steps, heart rate, blood pressure, oxygen, temperature and sleep
 * records to a health data writer, keeping one sync info record with the last synced time of each
 * type. syncData starts the first writer that accepts, builds one TimeCalculator, then runs the
 * six per-type syncs in a fixed order. Each per-type sync reads records from its bounded start
 * time, writes them, and moves its time forward only when the write succeeds. Both public methods
 * launch on the application IO scope and return at once, and one mutex makes their reads and
 * writes of the sync info take turns.
 */
package com.pritezo.melritec.pro.shared.data.hc

import android.content.Context
import com.pritezo.melritec.pro.model.data.BloodPressureItem
import com.pritezo.melritec.pro.model.data.HealthConnectStep
import com.pritezo.melritec.pro.model.data.HeartRateItem
import com.pritezo.melritec.pro.model.data.OxygenItem
import com.pritezo.melritec.pro.model.data.TemperatureItem
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.utils.DateTimeUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

@Singleton
class HealthConnectRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val applicationIoScope: CoroutineScope,
    private val appDatabase: AppDatabase,
    private val healthConnectWriter: HealthConnectWriter,
) : HealthConnectRepository {

    companion object {
        private const val TAG = "HealthConnectRepository"

        /**
         * 5 * 60 * 1000 = 300000 ms. syncStep uses it both as the largest gap allowed inside one
         * step segment and as how far before its first sample a new segment starts.
         */
        private const val STEP_ITEM_DURATION = 5 * 60 * 1000
    }

    /**
     * Shared by sleepDetailUpdated and syncData so their read-modify-write of the same sync info
     * cannot overlap.
     */
    private val mutex = Mutex()
    private val compatWriter = HealthConnectWriterCompat()

    /**
     * Sets the flag only when stored info exists, its lastSleepTime equals time, and the flag is
     * not yet set; in every other case nothing is written. The flag makes the next syncSleep
     * rewrite that record instead of skipping it.
     */
    override fun sleepDetailUpdated(userId: Long, time: Date) {
        applicationIoScope.launch {
            mutex.withLock {
                val dao = appDatabase.stringTypedDao()
                val info = dao.readHealthConnectSyncInfo(userId)
                if (info != null && info.lastSleepTime == time && !info.lastSleepUpdated) {
                    info.lastSleepUpdated = true
                    dao.writeHealthConnectSyncInfo(userId, info)
                }
            }
        }
    }

    override fun syncData(userId: Long) {
        applicationIoScope.launch {
            mutex.withLock {
                // The injected writer is tried first and the compat writer only if its start
                // fails. When neither starts, nothing is synced.
                val hcWriter: HealthConnectWriter? = when {
                    healthConnectWriter.start(context) -> {
                        Timber.tag(TAG).i("use hc writer")
                        healthConnectWriter
                    }
                    compatWriter.start(context) -> {
                        Timber.tag(TAG).i("use gf writer")
                        compatWriter
                    }
                    else -> {
                        Timber.tag(TAG).i("use none writer")
                        null
                    }
                }

                // A writer is only stopped below, after it has started.
                hcWriter ?: return@launch

                val dao = appDatabase.stringTypedDao()
                var info = dao.readHealthConnectSyncInfo(userId)

                // With no stored info every last time is null, so each type starts from
                // TimeCalculator's init time, one second before today began.
                if (info == null) {
                    info = HealthConnectSyncInfo()
                }

                //Generate start time for each data type
                val timeCalculator = TimeCalculator.newInstance()

                // Each sync returns true only after a successful write that moved its time in
                // info. A type that fails or has nothing to send does not stop the types after it.
                var commit = false

                if (syncStep(hcWriter, userId, info, timeCalculator)) {
                    commit = true
                }
                if (syncHeartRate(hcWriter, userId, info, timeCalculator)) {
                    commit = true
                }
                if (syncBloodPressure(hcWriter, userId, info, timeCalculator)) {
                    commit = true
                }
                if (syncOxygen(hcWriter, userId, info, timeCalculator)) {
                    commit = true
                }
                if (syncTemperature(hcWriter, userId, info, timeCalculator)) {
                    commit = true
                }
                if (syncSleep(hcWriter, userId, info, timeCalculator)) {
                    commit = true
                }

                // Info is saved once, and only if at least one type advanced.
                if (commit) {
                    dao.writeHealthConnectSyncInfo(userId, info)
                }

                hcWriter.stop()
            }
        }
    }

    private suspend fun syncStep(writer: HealthConnectWriter, userId: Long, info: HealthConnectSyncInfo, timeCalculator: TimeCalculator): Boolean {
        if (!writer.hasStepPermission()) {
            Timber.tag(TAG).w("No Step permission")
            return false
        }
        // Walks the samples in the order the DAO returns them, merging runs of the same intensity
        // class into HealthConnectStep segments.
        val startTime = timeCalculator.startTime(info.lastStepTime)
        val endTime = Date()
        val groupThreshold = STEP_ITEM_DURATION//ms
        val items = appDatabase.stepDao().queryItemsExcludeStart(userId, startTime, endTime)
        if (items.isNullOrEmpty()) {
            Timber.tag(TAG).w("No Step items")
            return false
        }
        val stepItems = arrayListOf<HealthConnectStep>()
        var current: HealthConnectStep? = null
        for (item in items) {
            val time = item.time.time
            //0为低强度1为中强度2为高强度
            val type = when {
                item.step < 500 -> {
                    //low
                    0
                }
                item.step < 1000 -> {
                    //middle
                    1
                }
                else -> {
                    //high
                    2
                }
            }
            // A new segment begins for the first sample, on a change of class, or when the gap
            // from the segment's end is over 300000 ms. For example, samples at 10:00 and 10:06 of
            // the same class are 360000 ms apart, so they form two segments.
            if (current == null || current.type != type || (time - current.endTime) > groupThreshold) {
                current = HealthConnectStep(type)
                //ensure start time not null
                current.startTime = time - groupThreshold
                //保证startTime永远在上条记录的endTime之后
                val previousTime = if (stepItems.size > 0) stepItems[stepItems.size - 1].endTime else startTime.time
                if (current.startTime < previousTime) {
                    current.startTime = previousTime
                }
                stepItems.add(current)
            }
            // The segment's end is always moved to its latest sample, and the sample's steps,
            // distance and calorie are added to it.
            current.endTime = time
            current.step += item.step
            current.distance += item.distance
            current.calorie += item.calorie
        }
        //过滤掉步速异常的数据点
        var i = 0
        // Drops segments whose whole-second duration is zero or less, or whose pace is over 10
        // steps per second. For example, 2400 steps over 180 s is 13.3 per second, so that segment
        // is dropped. The i-- offsets the removal so the next element is not skipped.
        while (i < stepItems.size) {
            val item = stepItems[i]
            val duration = (item.endTime - item.startTime) / 1000
            if (duration <= 0 || item.step.toFloat() / duration > 10.0f) {
                stepItems.remove(item)
                i--
            }
            i++
        }

        if (stepItems.isEmpty()) {
            Timber.tag(TAG).w("No Step items")
            return false
        }

        return try {
            writer.writeStep(stepItems)
            //Write success
            info.lastStepTime = Date(stepItems.last().endTime)
            Timber.tag(TAG).i("Sync Step count %d", stepItems.size)
            true
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "Sync Step error")
            false
        }
    }

    private suspend fun syncHeartRate(writer: HealthConnectWriter, userId: Long, info: HealthConnectSyncInfo, calculator: TimeCalculator): Boolean {
        if (!writer.hasHeartRatePermission()) {
            Timber.tag(TAG).w("No HeartRate permission")
            return false
        }
        val dao = appDatabase.heartRateDao()
        // Rows from the last synced time (or the calculator's bound) up to currentTime are mapped
        // to writer items.
        val items = dao.queryItemsExcludeStart(userId, calculator.startTime(info.lastHrTime), calculator.currentTime)?.map {
            HeartRateItem(it.time, it.heartRate)
        }

        if (items.isNullOrEmpty()) {
            Timber.tag(TAG).w("No HeartRate items")
            return false
        }

        return try {
            writer.writeHeartRate(items)
            //Write success
            info.lastHrTime = items.last().time
            Timber.tag(TAG).i("Sync HeartRate count %d", items.size)
            true
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "Sync HeartRate error")
            false
        }
    }

    private suspend fun syncBloodPressure(writer: HealthConnectWriter, userId: Long, info: HealthConnectSyncInfo, calculator: TimeCalculator): Boolean {
        if (!writer.hasBloodPressurePermission()) {
            Timber.tag(TAG).w("No BloodPressure permission")
            return false
        }
        val dao = appDatabase.bloodPressureDao()
        val items = dao.queryItemsExcludeStart(userId, calculator.startTime(info.lastBpTime), calculator.currentTime)?.map {
            BloodPressureItem(it.time, it.sbp, it.dbp)
        }

        if (items.isNullOrEmpty()) {
            Timber.tag(TAG).w("No BloodPressure items")
            return false
        }

        return try {
            writer.writeBloodPressure(items)
            //Write success
            info.lastBpTime = items.last().time
            Timber.tag(TAG).i("Sync BloodPressure count %d", items.size)
            true
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "Sync BloodPressure error")
            false
        }
    }

    private suspend fun syncOxygen(writer: HealthConnectWriter, userId: Long, info: HealthConnectSyncInfo, calculator: TimeCalculator): Boolean {
        if (!writer.hasOxygenPermission()) {
            Timber.tag(TAG).w("No Oxygen permission")
            return false
        }
        val dao = appDatabase.oxygenDao()
        val items = dao.queryItemsExcludeStart(userId, calculator.startTime(info.lastOxTime), calculator.currentTime)?.map {
            OxygenItem(it.time, it.oxygen)
        }

        if (items.isNullOrEmpty()) {
            Timber.tag(TAG).w("No Oxygen items")
            return false
        }

        return try {
            writer.writeOxygen(items)
            //Write success
            info.lastOxTime = items.last().time
            Timber.tag(TAG).i("Sync Oxygen count %d", items.size)
            true
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "Sync Oxygen error")
            false
        }
    }

    private suspend fun syncTemperature(writer: HealthConnectWriter, userId: Long, info: HealthConnectSyncInfo, calculator: TimeCalculator): Boolean {
        if (!writer.hasTemperaturePermission()) {
            Timber.tag(TAG).w("No Temperature permission")
            return false
        }
        val dao = appDatabase.temperatureDao()
        val items = dao.queryItemsExcludeStart(userId, calculator.startTime(info.lastTpTime), calculator.currentTime)?.map {
            TemperatureItem(it.time, it.body, it.wrist)
        }

        if (items.isNullOrEmpty()) {
            Timber.tag(TAG).w("No Temperature items")
            return false
        }

        return try {
            writer.writeTemperature(items)
            //Write success
            info.lastTpTime = items.last().time
            Timber.tag(TAG).i("Sync Temperature count %d", items.size)
            true
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "Sync Temperature error")
            false
        }
    }

    private suspend fun syncSleep(writer: HealthConnectWriter, userId: Long, info: HealthConnectSyncInfo, calculator: TimeCalculator): Boolean {
        if (!writer.hasSleepPermission()) {
            Timber.tag(TAG).w("No Sleep permission")
            return false
        }

        val dao = appDatabase.sleepDao()
        // Records with a null or empty detail are removed before any checks, so they are never
        // written.
        val items = dao.queryDetails(userId, calculator.startTime(info.lastSleepTime), calculator.currentTime)
                ?.filterNot { it.detail.isNullOrEmpty() }
                ?.toMutableList()

        if (items.isNullOrEmpty()) {
            Timber.tag(TAG).w("No Sleep items")
            return false
        }

        //Only the first item can match the last synced sleep
        var firstUpdated = false
        // If the first record is the one synced last time, it is rewritten with firstUpdated set
        // when sleepDetailUpdated has flagged it; otherwise it is dropped as already sent.
        if (info.lastSleepTime != null && info.lastSleepTime == items.first().time) {
            if (info.lastSleepUpdated) {
                firstUpdated = true
            } else {
                //Already synced and not updated since, skip it
                items.removeAt(0)
            }
        }

        if (items.isEmpty()) {
            Timber.tag(TAG).w("No Sleep items")
            return false
        }

        return try {
            val list = items.map { it.toModel() }
            writer.writeSleep(list, firstUpdated)
            //Write success
            info.lastSleepTime = items.last().time
            // The flag is cleared after a successful write, so a later change must call
            // sleepDetailUpdated again.
            info.lastSleepUpdated = false
            Timber.tag(TAG).i("Sync Sleep count %d firstUpdated %b", items.size, firstUpdated)
            true
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "Sync Sleep error")
            false
        }
    }

    /**
     * Bounds the start time of each sync. The floor is always one second before a day start, and
     * currentTime is captured once so all types share it.
     */
    private class TimeCalculator private constructor(
        val currentTime: Date,
        private val initTime: Date,
        private val expireInitTime: Date,
    ) {
        companion object {
            fun newInstance(): TimeCalculator {
                //init time
                val calendar = Calendar.getInstance()
                val now = Date()
                val todayStartTime = DateTimeUtils.getDayStartTime(calendar, now)
                // One second before today's start, used when a type has never synced or its stored
                // time is after now.
                val startInitTime = Date(todayStartTime.time - 1000L)

                //re sync time
                val reInitTime = 3//3day
                // Day start for an offset of -3, three days back by the code's own note; stored
                // times older than this are raised to one second before it.
                val reStartTime = DateTimeUtils.getDayStartTime(calendar, now, -reInitTime)
                val startExpireTime = Date(reStartTime.time - 1000L)
                return TimeCalculator(now, startInitTime, startExpireTime)
            }
        }

        /**
         * Null or future times give initTime. Times older than the floor give the floor, and any
         * other time is used as is. For example, a time five days ago gives the floor, and
         * yesterday at 20:00 is kept.
         */
        fun startTime(time: Date?): Date {
            return if (time == null || time > currentTime) {
                initTime
            } else {
                if (time < expireInitTime) expireInitTime else time
            }
        }
    }
}
