/*
 * Writes a profile's health data through one available writer while holding the same sync lock
 * that the date-marking routine takes. It loads the profile's sync record, or starts a fresh one,
 * and builds a single time window. It passes both to each data-type step in turn. The steps change
 * the record and report whether they did, so it is saved at most once at the end.
 */
package app.healthconnect

import app.util.dayBoundary
import com.pritezo.melritec.pro.shared.data.hc.HealthConnectSyncInfo
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.sync.withLock

suspend fun HealthConnectRepository.writeHealthConnect(profileId: Long) {
    syncLock.withLock {
        // The first available writer wins; when neither is available the function returns without
        // reading or writing the database.
        val writer = when {
            healthConnectWriter.isAvailable(context) -> {
                timber.log.Timber.Forest.t("HealthConnectRepository")
                timber.log.Timber.Forest.g("use hc writer")
                healthConnectWriter
            }

            syncState.isAvailable(context) -> {
                timber.log.Timber.Forest.t("HealthConnectRepository")
                timber.log.Timber.Forest.g("use gf writer")
                syncState
            }

            else -> {
                timber.log.Timber.Forest.t("HealthConnectRepository")
                timber.log.Timber.Forest.g("use none writer")
                null
            }
        } ?: return
        val syncInfo = appDatabase.syncDao().findSyncInfo(profileId) ?: HealthConnectSyncInfo()
        var dirty = false

        val calendar = Calendar.getInstance()
        val dateNow = Date()
        val dateTodayBoundary = calendar.dayBoundary(dateNow, 0)
        val dateTodayMax = Date(dateTodayBoundary.time - 1000)
        val dateIntradayMin = Date(calendar.dayBoundary(dateNow, -3).time - 1000)
        val timeWindow = TimeWindow(dateNow, dateTodayMax, dateIntradayMin)

        // Each step reports whether it changed syncInfo; save once if any did
        dirty = syncSteps(writer, profileId, syncInfo, timeWindow) or dirty
        // Kotlin's infix or on Booleans evaluates both sides, so every step runs even after an
        // earlier one has reported a change.
        dirty = syncHeartRate(writer, profileId, syncInfo, timeWindow) or dirty
        dirty = syncBloodPressure(writer, profileId, syncInfo, timeWindow) or dirty
        dirty = syncOxygen(writer, profileId, syncInfo, timeWindow) or dirty
        dirty = syncTemperature(writer, profileId, syncInfo, timeWindow) or dirty
        dirty = syncSleep(writer, profileId, syncInfo, timeWindow) or dirty
        if (dirty) {
            appDatabase.syncDao().saveSyncInfo(profileId, syncInfo)
        }
        writer.stop()
    }
}
