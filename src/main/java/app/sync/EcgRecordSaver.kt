/*
 * Turns one ECG record into an entity for the current user and saves it as a single-item list
 * through the ECG record DAO.
 */
package app.sync

import com.pritezo.melritec.pro.model.data.EcgRecord
import health.entity.EcgRecordEntity
import session.userIdOrNull

/**
 * Saves an ECG record to the local database.
 */
class EcgRecordSaver(private val repository: DataRepository2) {

    suspend fun save(ecgRecord: EcgRecord) {
        // With no signed-in user id, the record is dropped silently and nothing is written.
        val userId = repository.userSession.userIdOrNull() ?: return
        // updateTime is stamped with the moment of saving, not the record's own time.
        repository.database.ecgRecordDao().saveList(
            userId,
            listOf(
                EcgRecordEntity(
                    userId = userId,
                    ecgId = ecgRecord.ecgId,
                    ecgTime = ecgRecord.time,
                    ecgType = ecgRecord.type,
                    sampleBase = ecgRecord.sampleBase,
                    scaleValue = ecgRecord.scaleValue,
                    updateTime = System.currentTimeMillis(),
                    deviceAddress = ecgRecord.deviceAddress,
                    detail = ecgRecord.detail,
                    reports = ecgRecord.reports,
                )
            )
        )
    }
}
