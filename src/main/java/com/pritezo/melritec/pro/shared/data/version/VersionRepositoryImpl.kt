/*
 * Compares the installed app and the connected watch with what the server offers.
 * checkVersionUpgradeInfo makes the server call under a mutex and stores the newer versions found,
 * or "" for none, in PublicStorage. It also keeps the result in memory for getVersionUpgradeInfo.
 * The two flows read those stored versions back against the live app version and watch state, so
 * they show the outcome of the last check, even one from an earlier run.
 */
package com.pritezo.melritec.pro.shared.data.version

import android.content.Context
import app.device2.DeviceManager
import com.pritezo.melritec.pro.model.device.ConnectorState
import com.pritezo.melritec.pro.model.version.AppUpgradeInfo
import com.pritezo.melritec.pro.model.version.HardwareType
import com.pritezo.melritec.pro.model.version.HardwareUpgradeInfo
import com.pritezo.melritec.pro.model.version.VersionUpgradeInfo
import com.pritezo.melritec.pro.shared.data.bean.VersionBean
import com.pritezo.melritec.pro.shared.data.net.ApiService
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage
import com.pritezo.melritec.sdk.util.BytesUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Checks the server for a newer app and, while a watch is connected, a newer firmware part for
 * it. The versions found are kept in the public storage, so the upgrade hints survive a restart.
 */
@Singleton
class VersionRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val publicStorage: PublicStorage,
    private val deviceManager: DeviceManager,
    private val apiService: ApiService,
) : VersionRepository {

    private val mutex = Mutex()

    /**
     * Null until the first check of this process succeeds; written inside the lock but read
     * without it.
     */
    @Volatile
    private var cached: VersionUpgradeInfo? = null

    private val appVersion: String by lazy {
        // Read once. A missing versionName becomes "", which isNewerVersion treats as 0, so any
        // server version above 0 counts as newer.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    override fun flowAppUpgradeable(): Flow<Boolean> {
        // The stored version must still be newer than the running app. After the app is updated to
        // it, the flow turns false without a new check; for example, stored "2.1.0" with app
        // "2.1.0" gives false.
        return publicStorage.flowAppUpgradeVersion().map { it.isNotEmpty() && isNewerVersion(it, appVersion) }
    }

    /**
     * True while the connected watch is older than the firmware found at the last check.
     */
    override fun flowHardwareUpgradeable(): Flow<Boolean> {
        // flatMapLatest drops the inner combine as soon as the state changes, so a disconnect
        // gives false at once.
        return deviceManager.flowState.flatMapLatest { state ->
            if (state != ConnectorState.CONNECTED) {
                flowOf(false)
            } else {
                combine(publicStorage.flowHardwareUpgradeVersion(), deviceManager.configFeature.flowDeviceInfo()) { version, info ->
                    HardwareUpgradeVersion.decodeStr(version)?.isUpgradable(info) == true
                }
            }
        }
    }

    /**
     * The result of the last check of this run, or a new check.
     */
    override suspend fun getVersionUpgradeInfo(): VersionUpgradeInfo {
        // The cache is read outside the mutex, so two callers that both find it null each run a
        // full check, one after the other.
        return cached ?: checkVersionUpgradeInfo()
    }

    override suspend fun checkVersionUpgradeInfo(): VersionUpgradeInfo = mutex.withLock {
        val deviceInfo = if (deviceManager.flowState.value == ConnectorState.CONNECTED) {
            deviceManager.configFeature.deviceInfo
        } else {
            null
        }
        // The watch info is sent to the server as a hex string and is also the base for the
        // firmware comparison. It is null when no watch is connected.
        val hardwareInfo = deviceInfo?.let { BytesUtil.bytes2HexStr(it.copyBytes()) }
        val bean = apiService.publicCheckVersion(context.packageName, hardwareInfo, null, null, null, false).data
        val appInfo = bean?.appUpgradeInfo()
        val hardwareUpgrade = if (hardwareInfo != null) bean?.hardwareUpgradeInfo(hardwareInfo) else null
        // Always written, so a check that finds nothing clears an earlier app hint.
        publicStorage.setAppUpgradeVersion(appInfo?.version ?: "")
        // The firmware hint is replaced only while a watch is connected; a check without one keeps
        // the previous hint.
        if (deviceInfo != null) {
            publicStorage.setHardwareUpgradeVersion(HardwareUpgradeVersion.fromInfo(hardwareUpgrade)?.encodeStr() ?: "")
        }
        // This point is reached only when the server call did not throw. A throwing call leaves
        // the storage and cached as they were, and withLock still releases the lock.
        publicStorage.setUpgradeCheckTime(System.currentTimeMillis())
        VersionUpgradeInfo(appInfo, hardwareUpgrade).also { cached = it }
    }

    private fun VersionBean.appUpgradeInfo(): AppUpgradeInfo? {
        val version = androidVersion
        return if (!version.isNullOrEmpty() && isNewerVersion(version, appVersion)) AppUpgradeInfo(version, androidRemark) else null
    }

    /**
     * Offered when the server's firmware of a known type is newer than the watch's and, when the
     * server limits it to some apps (appNumScope, matched against the watch's app number), this
     * watch is one of them.
     */
    private fun VersionBean.hardwareUpgradeInfo(deviceHardwareInfo: String): HardwareUpgradeInfo? {
        val newInfo = hardwareInfo
        val url = hardwareUrl
        if (newInfo.isNullOrEmpty() || url.isNullOrEmpty()) return null
        val type = HardwareType.fromCode(hardwareType) ?: return null
        val scope = appNumScope
        if (!scope.isNullOrEmpty() && !scope.contains(HardwareType.APP.getVersion(deviceHardwareInfo))) return null
        // Both sides are read with the version rule of the server file's type, so equal versions,
        // or a watch that is already newer, give no offer.
        if (type.getVersion(newInfo) <= type.getVersion(deviceHardwareInfo)) return null
        return HardwareUpgradeInfo(
            newInfo, hardwareRemark, url, type, hardwareSize, isHardwareForce,
            type == HardwareType.PATCH && clientSpecificRule, otaMode
        )
    }
}

/** Whether [version] is newer than [current], compared part by part as numbers (1.10.0 > 1.9.0). */
internal fun isNewerVersion(version: String, current: String): Boolean {
    val a = version.split('.')
    val b = current.split('.')
    for (i in 0 until maxOf(a.size, b.size)) {
        // Example: "1.10.0" against "1.9" compares 1 with 1, then 10 with 9, and returns true.
        // "2.0" against "2.0.0" treats the missing part as 0, finds everything equal and returns
        // false. A part like "3-beta" counts as 3, and a part with no leading digits, or too long
        // for an Int, counts as 0.
        val x = a.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
        val y = b.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
        if (x != y) return x > y
    }
    return false
}
