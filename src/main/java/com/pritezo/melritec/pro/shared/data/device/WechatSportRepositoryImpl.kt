/*
 * Binds devices to WeChat Sport through the remote API and records each bound address locally; the
 * bound check reads only that local record, and fetching the link uploads sport records first.
 */
package com.pritezo.melritec.pro.shared.data.device

import com.pritezo.melritec.pro.shared.data.data.SportRepositoryImpl
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.db.StringTypedDao
import com.pritezo.melritec.pro.shared.data.net.ApiService
import dagger.Lazy
import javax.inject.Inject

class WechatSportRepositoryImpl @Inject constructor(
    appDatabase: AppDatabase,
    private val apiService: ApiService,
    private val sportRepository: Lazy<SportRepositoryImpl>
) : WechatSportRepository {

    private val stringTypedDao = appDatabase.stringTypedDao()

    override suspend fun isDeviceBonded(userId: Long, deviceAddress: String): Boolean {
        return stringTypedDao.isDeviceBondedWechatSport(deviceAddress)
    }

    override suspend fun bindDevice(userId: Long, deviceAddress: String) {
        // Colons are stripped for the server, so AA:BB becomes AABB, while the local record keeps
        // the original form.
        apiService.userWechatSport(userId, deviceAddress.replace(":", ""))
        // Runs only if the API call returned without throwing.
        stringTypedDao.addDeviceBondedWechatSport(deviceAddress)
    }

    override suspend fun getLink(userId: Long): String {
        sportRepository.get().uploadRecords(userId)
        return apiService.userGetWechatSportLink(userId).data
    }
}
