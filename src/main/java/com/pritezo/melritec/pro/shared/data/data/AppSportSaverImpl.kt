/*
 * Implements AppSportSaver by passing each userId and record straight to
 * SportDao.saveNewAppRecord, with no other checks or changes.
 */
package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.SportRecord
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.db.SportDao
import javax.inject.Inject

internal class AppSportSaverImpl @Inject constructor(
    appDatabase: AppDatabase
) : AppSportSaver {

    /**
     * Looked up once at construction, so every save goes through this one DAO reference.
     */
    private val sportDao: SportDao = appDatabase.sportDao()

    override suspend fun saveNewRecord(userId: Long, sportRecord: SportRecord) {
        sportDao.saveNewAppRecord(userId, sportRecord)
    }
}
