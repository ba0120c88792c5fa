package com.pritezo.melritec.pro.shared.data.data

import com.pritezo.melritec.pro.model.data.SportRecord

/**
 * Saves a new sport record for the given user
 * */
interface AppSportSaver {
    /**
     * Suspends until the record is stored, so a caller that continues afterwards can count on the
     * save being finished.
     */
    suspend fun saveNewRecord(userId: Long, sportRecord: SportRecord)
}
