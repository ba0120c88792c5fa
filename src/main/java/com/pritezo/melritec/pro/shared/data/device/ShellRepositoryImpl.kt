/*
 * Provides device shell pictures and the shell lists per app name. flowShell reads the project's
 * row in the shell table, emits its link, and asks the server only when the row is missing or
 * older than SHELL_VALID_TIME. resetShell sets the row's time to 0 so the next flowShell
 * refreshes. requestShellSpecify reads and writes PublicStorage, going to the server on refresh or
 * when nothing is kept.
 */
package com.pritezo.melritec.pro.shared.data.device

import com.pritezo.melritec.pro.model.device.DeviceShellSpecify
import com.pritezo.melritec.pro.shared.data.db.AppDatabase
import com.pritezo.melritec.pro.shared.data.entity.DeviceShellEntity
import com.pritezo.melritec.pro.shared.data.net.ApiService
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage
import com.pritezo.melritec.sdk.util.BytesUtil
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * The shell (case) pictures of devices: the one of a device is kept per project and refreshed
 * from the server once a day; the shells offered per app name are kept in the public storage.
 */
@Singleton
class ShellRepositoryImpl @Inject constructor(
    private val appDatabase: AppDatabase,
    private val apiService: ApiService,
    private val publicStorage: PublicStorage,
) : ShellRepository {

    /**
     * Emits the kept picture link at once, then the server's when the kept one is older than a
     * day; a failed refresh keeps the old link.
     */
    override fun flowShell(deviceInfo: FcDeviceInfo): Flow<String> = flow {
        // The table's flow is read once with first(), so later table changes do not reach this
        // flow.
        val dao = appDatabase.deviceShellDao()
        val projectNum = deviceInfo.project
        val cached = dao.flowShell(projectNum).first()
        cached?.url?.let { emit(it) }
        // For example, a row saved 23 hours ago ends the flow after one emit; one saved 25 hours
        // ago, or reset to time 0, is refreshed.
        if (cached != null && System.currentTimeMillis() - cached.time < SHELL_VALID_TIME) {
            return@flow
        }
        try {
            // The device is identified to the server by the hex text of its device info bytes.
            val url = apiService.publicGetDeviceShell(BytesUtil.bytes2HexStr(deviceInfo.copyBytes())).data
            // Saved with the current time even when the server returns no link, so that answer
            // also counts as fresh for a day.
            dao.insert(DeviceShellEntity(projectNum, System.currentTimeMillis(), url))
            // Avoids emitting the same link twice when the server's equals the kept one.
            if (url != null && url != cached?.url) {
                emit(url)
            }
        } catch (e: Exception) {
            Timber.tag(TAG).w(e)
        }
    }

    /**
     * The kept list unless refresh is asked or nothing is kept.
     */
    override suspend fun requestShellSpecify(appName: String, refresh: Boolean): List<DeviceShellSpecify> {
        if (!refresh && publicStorage.hasShellSpecify(appName)) {
            return publicStorage.getShellSpecify(appName)
        }
        // A response without data is kept as an empty list.
        val list = apiService.publicGetShellSpecify(appName).data ?: emptyList()
        publicStorage.setShellSpecify(appName, list)
        return list
    }

    /**
     * Makes the kept picture of the project outdated, so the next flowShell asks the server.
     */
    override suspend fun resetShell(projectNum: String) {
        // Time 0 makes the row's age greater than SHELL_VALID_TIME.
        appDatabase.deviceShellDao().resetShell(projectNum, 0L)
    }

    companion object {
        private const val TAG = "ShellRepository"
        /**
         * One day in milliseconds: 86,400,000.
         */
        private const val SHELL_VALID_TIME = 24 * 60 * 60 * 1000L
    }
}
