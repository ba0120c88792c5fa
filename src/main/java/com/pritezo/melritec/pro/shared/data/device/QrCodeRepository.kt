/*
 * Declares suspending storage and lookup of QR code text, keyed by user ID and QR code type.
 */
package com.pritezo.melritec.pro.shared.data.device

interface QrCodeRepository {

    suspend fun saveQrCodeContent(userId: Long, qrCodeType: Int, qrCodeContent: String)

    suspend fun queryQrCodeContent(userId: Long, qrCodeType: Int): String?
}
