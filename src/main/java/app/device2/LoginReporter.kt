/*
 * Performs the login-time sync when given a user id, and resets login state when given null. It
 * first reads the token and firmware details, then does the rest only while the AIGC state holds a
 * value: it uploads a one-time login report, fetches the ability list and derives chat, GaltaBex,
 * AIGC and ad handling from that list. MMKV keys gate repeated work, so the login report runs once
 * until a null id clears its flag, and the ad upload and ad fetch each run at most once per
 * 86400000 ms. Any exception inside the main block is caught and printed, so the steps after a
 * failure are skipped.
 */
package app.device2

import galtabex.GaltaBexHelper
import app.ability.AbilityUtils
import app.config.AgentSettings
import app.device.DeviceInfoUtils
import app.host.ScopeHolder
import app.sync.MmkvStore
import app.util.DbUtil
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper
import com.pritezo.melritec.pro.shared.data.report.Device

/**
 * Runs the login-time sync for one user: login report, ability list, chat and GaltaBex setup, AIGC
 * support flag and ad data refresh.
 */
class LoginReporter(
    private val viewModel: DeviceManagerImpl,
    private val scope: ScopeHolder
) {
    suspend operator fun invoke(id: String?) {
        // A null id means no user: AIGC support drops to 0 and the login-reported flag is removed,
        // so the next login uploads the report again.
        if (id == null) {
            viewModel.aigcSupport.k(0)
            MmkvStore.remove("MMKV_MOOD_SETTINS")
            MmkvStore.remove("MMKV_KEY_LOGIN_REPORTED")
            return
        }
        // These reads sit outside the try, so a failed cast or lookup here escapes to the caller
        // instead of being printed.
        val d = viewModel.tokenProvider.getToken()
        val p1 = (viewModel.deviceConnector.connector as AgentSettings).deviceInfo.getFirmwareModel()
        val pf2 = DeviceInfoUtils.getVersionName((viewModel.deviceConnector.connector as AgentSettings).deviceInfo)
        val pf = "fitcloudproChina"
        timber.log.Timber.Forest.t("DeviceManager")
        timber.log.Timber.Forest.g("firmwareModel == $p1")
        timber.log.Timber.Forest.t("DeviceManager")
        timber.log.Timber.Forest.g("token == $d")
        try {
            val state = viewModel.aigcStateFlow.value
            val agent = viewModel.deviceConnector.connector as AgentSettings
            // Without AIGC state nothing below runs, including the ability fetch.
            if (state != null) {
                val r3 = DeviceInfoUtils.getVersionName(agent.deviceInfo)
                val r4 = DeviceInfoUtils.getVersionName(agent.deviceInfo)
                val l = agent.deviceInfo.getHardwareInfo(14, 6)
                val report = Device(
                    state.userId,
                    agent.deviceInfo.getFirmwareModel(),
                    r3,
                    state.userName,
                    r4,
                    l
                )
                val MMKV_KEY_LOGIN_REPORTED = MmkvStore.getBoolean("MMKV_KEY_LOGIN_REPORTED", false)

                // The report uploads only while the flag is unset, and the flag is written after
                // the upload returns, so a throwing upload leaves it unset and the next run tries
                // again.
                if (MMKV_KEY_LOGIN_REPORTED) {
                } else {
                    viewModel.loginReportRepository.get().uploadLoginReport(report)
                    MmkvStore.putValue(true, "MMKV_KEY_LOGIN_REPORTED")
                }
                // MMKV_KEY_TEST_API picks the test login endpoint; both calls pass the same token,
                // firmware model, version name, platform string and 164.
                val model = if (MmkvStore.getBoolean("MMKV_KEY_TEST_API", false)) {
                    viewModel.apiService.loginRequestTest(d, p1, pf2, pf, 164.toString(), true).data
                } else {
                    viewModel.apiService.loginRequest(d, p1, pf2, pf, 164.toString(), true).data
                }

                // The full ability list is published before any filtering, so observers receive it
                // even if a later step throws.
                viewModel.abilityList.k(model)
                val chatModelList = model.filter {
                    it.name == "mltcloud" && it.enabled
                }
                val isSupportMlt = chatModelList.isNotEmpty()
                // Chat support comes from an enabled Adflash ability, or from the feature checks
                // for 1 or 2.
                val isSupportChat = model.filter {
                    it.name == "Adflash" && it.enabled
                }.isNotEmpty() || viewModel.isFeatureSupported(1) || viewModel.isFeatureSupported(2)
                // With mltcloud enabled, chatAvailable is set only if ChatApiHelper already
                // reports availability, but initialize runs either way with callbacks indexed 0
                // and 1.
                if (isSupportMlt) {
                    if (!ChatApiHelper.isAvailable) {
                    } else {
                        viewModel.chatAvailable.k(true)
                    }
                    ChatApiHelper.initialize(
                        viewModel.context,
                        id,
                        ChatStateCallback(viewModel, 0),
                        ChatStateCallback(viewModel, 1),
                    )
                }
                if (isSupportChat) {
                    GaltaBexHelper.initialize2(
                        context = viewModel.context,
                        pid = id
                    )
                }
                ChatApiHelper.setAbilities(model)

                // AIGC needs the chat service to be available only when its provider is mltcloud
                val value =
                    !viewModel.isAbilityProvider("AIGC", "mltcloud") || ChatApiHelper.isAvailable
                val aigc = AbilityUtils.isSupport("AIGC", model)

                // Example: with AIGC enabled, mltcloud as its provider and chat unavailable, value
                // is false, so aigcSupport becomes 0.
                viewModel.aigcSupport.k(if (aigc && value) 1 else 0)
                val ad = AbilityUtils.isSupport("AD", model)
                ChatApiHelper.log("isSupportAd === $ad")
                if (ad) {
                    viewModel.adRepository.get()
                    val MMKV_KEY_UPLOAD_AD_PV_TIME =
                        MmkvStore.getLong("MMKV_KEY_UPLOAD_AD_PV_TIME")
                    val currentTimeMillis = System.currentTimeMillis()
                    val json =
                        MmkvStore.getString("key_ad_collector", "[]")
                    // The upload is skipped when the stored collector JSON is missing or "[]", or
                    // when the last upload is under 86400000 ms old; for example, a last upload at
                    // t and now t+3600000 means it is skipped.
                    if (json == null || json == "[]") {
                    } else if (currentTimeMillis - MMKV_KEY_UPLOAD_AD_PV_TIME < 86400000) {
                    } else {
                        // The time is saved before uploading, so a failing upload still waits out
                        // the full window.
                        MmkvStore.putValue(currentTimeMillis, "MMKV_KEY_UPLOAD_AD_PV_TIME")
                        val dbName = DbUtil.getDbName(viewModel.context)
                        val resultRepository = viewModel.adRepository.get()
                        resultRepository.uploadAdCollector(pf, p1, dbName)
                    }

                    viewModel.adRepository.get()
                    val currentTimeMillis2 = System.currentTimeMillis()

                    val MMKV_KEY_REQUEST_SERVER_TIME =
                        MmkvStore.getLong("MMKV_KEY_REQUEST_SERVER_TIME")

                    // The ad fetch uses its own timestamp key, so its 86400000 ms window runs
                    // independently of the collector upload.
                    if (currentTimeMillis2 - MMKV_KEY_REQUEST_SERVER_TIME < 86400000) {

                    } else {
                        MmkvStore.putValue(currentTimeMillis2, "MMKV_KEY_REQUEST_SERVER_TIME")
                        val dbName = DbUtil.getDbName(viewModel.context)
                        val repository1 = viewModel.adRepository.get()
                        val fetchAndCacheAd =
                            repository1.fetchAndCacheAd(pf, p1, dbName)
                    }
                } else {
                    // Without the AD ability, cached ad data is cleared.
                    viewModel.adRepository.get().clearAdData()
                }
            }
        } catch (e: Exception) {
            // Errors are only printed; flags and timestamps already written stay as they are.
            e.printStackTrace()
        }
    }
}
