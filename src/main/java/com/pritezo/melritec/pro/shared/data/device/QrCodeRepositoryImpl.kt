/*
 * Implements QR code storage by passing each call, with its arguments unchanged, to a DAO taken
 * from the app database.
 */
package com.pritezo.melritec.pro.shared.data.device

import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.db.StringTypedDao
import javax.inject.Inject

class QrCodeRepositoryImpl @Inject constructor(
    appDatabase: AppDatabase
) : QrCodeRepository {

    /**
     * The DAO is requested from the database once, at construction, and both methods then use this
     * same reference.
     */
    private val stringTypedDao: StringTypedDao = appDatabase.stringTypedDao()

    override suspend fun saveQrCodeContent(userId: Long, qrCodeType: Int, qrCodeContent: String) {
        stringTypedDao.saveQrCodeContent(userId, qrCodeType, qrCodeContent)
    }

    override suspend fun queryQrCodeContent(userId: Long, qrCodeType: Int): String? {
        // The null case comes straight from the DAO, and no default value is put in its place
        // here.
        return stringTypedDao.queryQrCodeContent(userId, qrCodeType)
    }
}
