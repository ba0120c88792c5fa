/*
 * Checks the server for newer app and device firmware, drops any category the user has chosen to
 * ignore, and saves what it found and when. getUpgradeInfo calls checkUpgrade, which reads the
 * connected device's state, UI info, feature map and product info, sends them to the version
 * service, and builds one app candidate and one hardware candidate. The hardware candidate comes
 * from the main hardware entry, or from the first extra module when the main entry gives none.
 * checkHardwareFix writes a fix-patch record through publicStorage.recordFixPatch. applyFixPatch
 * and checkUpgrade read publicStorage.getFixPatchError, and checkUpgrade rewrites the reported
 * patch once that record's count reaches 2.
 */
package app.upgrade

import android.content.Context
import app.api.MelritecApiService
import app.config.AgentSettings
import app.device2.DeviceManager
import app.device2.DeviceManagerImpl
import timber.log.Timber
import app.model.UpgradeInfo
import app.model.UpgradeType
import app.product.ProductInfo
import app.storage.PublicSource
import app.util.ByteUtil
import app.util.DateFormatter
import com.pritezo.melritec.pro.model.version.AppUpgradeInfo
import com.pritezo.melritec.pro.model.version.HardwareUpgradeInfo
import com.pritezo.melritec.pro.shared.data.version.isNewerVersion
import java.util.Locale
import kotlinx.coroutines.rx3.await

class VersionRepository(
        private val appContext: Context,
        private val publicStorage: PublicSource,
        private val deviceManager: DeviceManager,
        private val versionService: MelritecApiService,
) : VersionSource {

    /**
     * Stays null until the first getUpgradeInfo call loads the stored value; checkUpgrade then
     * updates it together with the stored check time.
     */
    private var lastCheckTime: Long? = null

    /**
     * Read once on first access and cached from then on; a null or empty result means no app
     * upgrade candidate is ever built.
     */
    private val appVersion: String? by lazy(LazyThreadSafetyMode.NONE) {
        getFirmwareAppVersion(appContext)
    }

    override suspend fun getUpgradeInfo(): UpgradeInfo? {
        // Storage is read only on the first call; after that the in-memory value is used.
        if (lastCheckTime == null) {
            lastCheckTime = publicStorage.getUpgradeCheckTime()
        }
        // Check Upgrade
        val upgradeInfo = checkUpgrade(true) ?: return null
        // Check Filter
        val appInfo = if (upgradeInfo.appInfo != null && !publicStorage.getAppUpgradeIgnore()) {
            upgradeInfo.appInfo
        } else {
            null
        }
        // The ignore flags only hide candidates from the caller, because checkUpgrade has already
        // stored the found versions before this filter runs.
        val hardwareInfo = if (upgradeInfo.hardwareInfo != null && !publicStorage.getHardwareUpgradeIgnore()) {
            upgradeInfo.hardwareInfo
        } else {
            null
        }
        // Returns null instead of an empty UpgradeInfo, so callers can treat null as "nothing to
        // offer".
        if (appInfo == null && hardwareInfo == null) {
            return null
        }
        return UpgradeInfo(appInfo, hardwareInfo)
    }

    /**
     * If the stored fix patch error matches, return its error count.
     */
    suspend fun applyFixPatch(deviceAddress: String, hardwareInfo: String, info: HardwareUpgradeInfo): Int {
        // Callers must pass only infos flagged fixPatchError; any other info throws
        // IllegalArgumentException before the try block is reached.
        val ignore = !info.fixPatchError
        if (ignore) throw IllegalArgumentException()
        try {
            val project = ByteUtil.hardwareType(hardwareInfo)
            val newProject = ByteUtil.hardwareType(info.hardwareInfo)
            // A project type change means the stored record cannot apply, so the count is 0.
            if (project != newProject) {
                return 0
            }
            val version = ByteUtil.hardwareVersion(hardwareInfo)
            val newVersion = ByteUtil.hardwareVersion(info.hardwareInfo)
            val fixPatchError = publicStorage.getFixPatchError()
            if (fixPatchError != null) {
                // The record must match the device, project, current version and target version
                // before its count is returned.
                if (fixPatchError.matches(deviceAddress, project, version, newVersion)) {
                    return fixPatchError.count
                }
            }
        } catch (e: Exception) {
            // Parse or storage failures are logged and give a count of 0.
            Timber.e(e)
        }
        return 0
    }

    /**
     * Request the latest versions from the server.
     * A hardware upgrade takes precedence over an extra firmware upgrade.
     */
    private suspend fun checkUpgrade(force: Boolean): UpgradeInfo? {
        // Needs deviceManager to be a DeviceManagerImpl; with no state or no device address the
        // check ends with null and nothing is stored.
        val state = (deviceManager as DeviceManagerImpl).state.value ?: return null
        val deviceAddress = state.deviceAddress ?: return null

        var uiVersionScope: String? = null
        try {
            // Get new uiVersion
            val response = deviceManager.settingsFeature.requestUiInfo().await()
            // The month is padded to two digits, so month 3 becomes "03".
            uiVersionScope = String.format(Locale.US, "%d-%02d", response.year, response.month)
        } catch (e: Exception) {
            // On failure uiVersionScope stays null and the version request is still sent without
            // it.
            Timber.tag("VersionRepository").e(e)
        }

        // Get hardware
        var hardwareInfo: String? = null
        val supportFeatureMap = (deviceManager.agent.settings as AgentSettings).features
        // An empty feature map sends no hardwareInfo and also blocks the main hardware candidate
        // further down.
        if (!supportFeatureMap.isEmpty()) {
            hardwareInfo = supportFeatureMap.toString()
            // substitute hardwareInfo
            val fixPatchError = publicStorage.getFixPatchError()
            Timber.tag("VersionRepository").d("fixPatchError:%s", fixPatchError)
            if (fixPatchError != null && deviceAddress == fixPatchError.device) {
                val deviceProject = ByteUtil.hardwareType(hardwareInfo)
                val deviceVersion = ByteUtil.hardwareVersion(hardwareInfo)
                // The reported patch is replaced only for the recorded device, project and old
                // patch, and only after the recorded count reaches at least 2.
                if (deviceProject == fixPatchError.project && deviceVersion == fixPatchError.oldPatch
                        && fixPatchError.count >= 2) {
                    // replaceRange(28, 40) swaps characters at index 28 through 39 for newPatch;
                    // strings shorter than 76 are sent as an empty string.
                    hardwareInfo = if (hardwareInfo.length >= 76) {
                        hardwareInfo.replaceRange(28, 40, fixPatchError.newPatch)
                    } else {
                        ""
                    }
                }
            }
        }
        val productInfo = (deviceManager.agent.settings as AgentSettings).productInfo.info as ProductInfo

        // A response without data returns null, so no versions or check time are stored.
        val versionResponse = versionService.checkVersion(
                appPackage = appContext.packageName,
                hardwareInfo = hardwareInfo,
                uiVersion = uiVersionScope,
                watchProductType = productInfo.firmwareVersion,
                oldProductWatchType = productInfo.modemVersion,
                checkOtherVersion = true
        ).data ?: return null

        // Check app update
        val appUpgradeInfo: AppUpgradeInfo? = versionResponse.run {
            val currentVersion = appVersion
            // Both the installed version and the server's version must be present before they are
            // compared.
            if (currentVersion.isNullOrEmpty() || androidVersion.isNullOrEmpty()) {
                null
            } else {
                // Compared part by part as numbers, so 1.10.0 is newer than 1.9.0.
                if (isNewerVersion(androidVersion, currentVersion)) {
                    AppUpgradeInfo(androidVersion, androidRemark)
                } else {
                    null
                }
            }
        }

        // Check device upgrade
        val hardwareUpgradeInfo: HardwareUpgradeInfo? = versionResponse.run {
            // Inside run, hardwareInfo without a prefix would mean the local variable, so
            // this.hardwareInfo is used to select the server's value.
            if (supportFeatureMap.isEmpty() || this.hardwareInfo.isNullOrEmpty() || hardwareUrl.isNullOrEmpty()) {
                null
            } else {
                // An unrecognised upgrade type gives no hardware candidate.
                val type = DateFormatter.parseUpgradeType(hardwareType)
                if (type == null) {
                    null
                } else {
                    // Both versions are read with the same type-specific rule: the current one
                    // from the device feature map, the new one from the server's hardwareInfo.
                    val currentVersion = type.versionOf(supportFeatureMap)
                    val newVersion = type.versionOf(this.hardwareInfo)
                    // When the server names a UI scope, it must equal the device's scope. A null
                    // device scope after a failed request therefore also rejects the candidate.
                    if (!this.uiVersionScope.isNullOrEmpty() && this.uiVersionScope != uiVersionScope) {
                        null
                    } else if (!appNumScope.isNullOrEmpty() && !appNumScope.contains(supportFeatureMap.part(24, 4))) {
                        null
                    } else if (newVersion > currentVersion) {
                        HardwareUpgradeInfo(
                                hardwareInfo = this.hardwareInfo,
                                remark = hardwareRemark,
                                url = hardwareUrl,
                                type = type,
                                size = hardwareSize,
                                isForce = hardwareForce,
                                fixPatchError = type == UpgradeType.PATCH && clientSpecificRule,
                                mode = otaMode
                        )
                    } else {
                        null
                    }
                }
            }
        }

        // Only the first extra firmware is checked
        fun otherModuleUpgradeInfo(): HardwareUpgradeInfo? {
            // Only the first entry of the extra module list is considered.
            return versionResponse.other?.firstOrNull()?.run {
                if (version.isNullOrEmpty() || firmwareUrl.isNullOrEmpty()) {
                    null
                } else {
                    val type = DateFormatter.parseUpgradeType(firmwareType)
                    if (type == null) {
                        null
                    } else {
                        // MODEM4G modules are compared with the modem version; every other type is
                        // compared with the firmware version.
                        val compareVersion = if (type == UpgradeType.MODEM4G) {
                            productInfo.modemVersion
                        } else {
                            productInfo.firmwareVersion
                        }
                        // check type
                        val cover = coverVersion
                        // A coverVersion list, when present, must contain the current version. The
                        // check is skipped when the current version is empty; otherwise the server
                        // version must compare greater than the current one.
                        if (compareVersion.isNotEmpty() && cover != null && !cover.contains(compareVersion)) {
                            null
                        } else if (version > compareVersion) {
                            // check version
                            HardwareUpgradeInfo(
                                    hardwareInfo = version,
                                    remark = remark,
                                    url = firmwareUrl,
                                    type = type,
                                    size = firmwareSize,
                                    isForce = versionResponse.hardwareForce,
                                    fixPatchError = type == UpgradeType.PATCH && versionResponse.clientSpecificRule,
                                    mode = versionResponse.otaMode
                            )
                        } else {
                            null
                        }
                    }
                }
            }
        }

        // The extra module is checked only when the main hardware gives no candidate, because the
        // local function runs only as the elvis fallback.
        val upgradeInfo: HardwareUpgradeInfo? = hardwareUpgradeInfo ?: otherModuleUpgradeInfo()

        // Save check result
        publicStorage.storeAppUpgradeVersion(appUpgradeInfo?.version)
        // Stores the candidate's AckRegistry key, or null when there is no hardware candidate,
        // which overwrites any earlier stored value.
        publicStorage.storeHardwareUpgradeVersion(upgradeInfo?.run { AckRegistry(ByteUtil.hardwareType(this.hardwareInfo), type, type.versionOf(this.hardwareInfo)).key() })

        // Save check time
        if (force) {
            // A forced hardware upgrade does not record the check time.
            if (upgradeInfo?.isForce != true) {
                val now = System.currentTimeMillis()
                lastCheckTime = now
                publicStorage.storeUpgradeCheckTime(now)
            }
        }

        // Both parts may be null here; getUpgradeInfo turns that case into a null result.
        return UpgradeInfo(appUpgradeInfo, upgradeInfo)
    }

    /**
     * Check hardware info. If need fix patch count, store it.
     */
    suspend fun checkHardwareFix(deviceAddress: String, oldHardwareInfo: String, info: HardwareUpgradeInfo) {

        // Stores the upgrade key of the installed hardware, then records a fix-patch entry only
        // for a fix-patch upgrade that keeps the project and changes the version.
        Timber.tag("VersionRepository").d("old:%s info:%s", oldHardwareInfo, info)

        // Store the upgrade key of the new hardware
        val key = AckRegistry(ByteUtil.hardwareType(info.hardwareInfo), info.type, info.type.versionOf(info.hardwareInfo)).key()
        // An empty key is not stored.
        if (key.isNotEmpty()) {
            publicStorage.storeHardwareUpgradeKey(key)
        }

        // check patch count
        if (!info.fixPatchError) return
        try {
            val oldProject = ByteUtil.hardwareType(oldHardwareInfo)
            val newProject = ByteUtil.hardwareType(info.hardwareInfo)
            // A project change means the record would never match later, so nothing is recorded.
            if (oldProject != newProject) {
                return
            }
            val oldVersion = ByteUtil.hardwareVersion(oldHardwareInfo)
            val newVersion = ByteUtil.hardwareVersion(info.hardwareInfo)
            // An unchanged version is not recorded.
            if (oldVersion == newVersion) {
                return
            }
            publicStorage.recordFixPatch(deviceAddress, oldProject, oldVersion, newVersion)
        } catch (e: Exception) {
            // Failures are logged and not rethrown, so the key stored above is kept.
            Timber.e(e)
        }
    }
}
