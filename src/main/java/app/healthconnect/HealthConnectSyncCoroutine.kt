/*
 * Marks a profile's stored sync record as processed under the shared sync lock, but only if it
 * exists, matches the given date and is not yet processed.
 */
package app.healthconnect

import java.util.Date
import kotlinx.coroutines.sync.withLock

suspend fun HealthConnectRepository.syncDate(profileId: Long, date: Date) {
    syncLock.withLock {
        val syncInfo = appDatabase.syncDao().findSyncInfo(profileId) ?: return
        if (syncInfo.date != date) return
        if (syncInfo.processed) return
        syncInfo.processed = true
        appDatabase.syncDao().saveSyncInfo(profileId, syncInfo)
    }
}
