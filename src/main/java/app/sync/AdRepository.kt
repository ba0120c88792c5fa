/*
 * Keeps the current ad configuration in a state flow and a key-value cache, and buffers ad page
 * views locally for upload. fetchAndCacheAd replaces both the cached ad data and the flow value
 * with the API's response. recordPageView appends view events to a JSON array stored under
 * key_ad_collector, which uploadAdCollector sends and then deletes on success. clearAdData resets
 * the flow and removes the stored ad keys. All persistence goes through MmkvStore, and failures in
 * the network calls are logged rather than thrown.
 */
package app.sync

import app.ads.AdDataCollectionInfo
import app.api.MelritecApiService
import app.auth2.AuthManager
import com.pritezo.melritec.pro.model.config.AdInfo
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject

/**
 * EN: Ad Repository.
 * CN: 广告仓库。
 * KR: 광고 레포지토리.
 */
class AdRepository(
        private val api: MelritecApiService,
        private val configSource: AuthManager
) : DeviceSettingsStore {
    /**
     * Starts empty and is only replaced by a successful fetch or a clear; observers read it
     * through adInfo.
     */
    private val adInfoFlow = MutableStateFlow(AdInfo(null, null))
    val adInfo = adInfoFlow.asStateFlow()

    /**
     * Resets the flow first, then drops the cached ad data, the pending page views and the stored
     * time keys.
     */
    fun clearAdData() {
        val defaultInfo = AdInfo(null, null)
        adInfoFlow.value = defaultInfo
                MmkvStore.remove(
                        "MMKV_KEY_CACHE_AD_DATA")
        MmkvStore
                .remove(
                        "key_ad_collector",
                )
        MmkvStore
                .remove(
                        "MMKV_KEY_REQUEST_SERVER_TIME",
                )
        MmkvStore
                .remove(
                        "MMKV_KEY_UPLOAD_AD_PV_TIME",
                )
        MmkvStore
                .remove(
                        "MMKV_KEY_CAN_SHOW_ALERT_AD_TIME",
                )
        MmkvStore.remove(
                "MMKV_KEY_CACHE_AD_DATA",)
    }

    /**
     * The stored layout is an array of {id, pv:[{timestamp, prime}]}, with the timestamp in
     * seconds. For example, recording id 3 when [{"id":3,...}] exists appends to that pv list,
     * while id 5 adds a new entry.
     */
    fun recordPageView(adInfo: AdDataCollectionInfo) {
        val pv =
                JSONObject().apply {
                    put("timestamp", System.currentTimeMillis() / 1000)
                    put("prime", adInfo.collectType)
                }

        val targetId = adInfo.id
        val storedStr =
                MmkvStore.getString(
                        "key_ad_collector",
                        "[]",
                )
        val jsonArray = JSONArray(storedStr)
        var updated = false

        for (i in 0 until jsonArray.length()) {
            val item = jsonArray.getJSONObject(i)
            ChatApiHelper.log(targetId)
            ChatApiHelper.log(item.getInt("id"))
            if (item.getInt("id") == targetId) {
                ChatApiHelper.log(true)
                val pvArray = item.getJSONArray("pv")
                pvArray.put(pv)
                updated = true
                break
            }
        }

        // No entry matched the id, so a new one is created holding just this view.
        if (!updated) {
            jsonArray.put(
                    JSONObject().apply {
                        put("id", targetId)
                        put("pv", JSONArray().apply { put(pv) })
                    },
            )
        }

        // The whole array is rewritten on each call.
        MmkvStore
                .putValue(jsonArray.toString(), "key_ad_collector",)
    }

    suspend fun fetchAndCacheAd(
            packageId: String,
            lang: String,
            token: String,
    ) {
        try {
            val response =
                    api.getAdData(packageId, token, "android", lang, null, null)
                            .data
            // A null payload leaves both the cache and the flow unchanged.
            response?.let {
                MmkvStore
                        .remove("MMKV_KEY_CACHE_AD_DATA")
                MmkvStore.putObject(
                        it,
                        "MMKV_KEY_CACHE_AD_DATA",
                )
                adInfoFlow.value = it
            }
        } catch (e: Exception) {
            ChatApiHelper.log(e)
        }
    }

    /**
     * Sends the buffered views as one JSON string. The buffer is removed only when the response
     * code is 0 or 200, so a failed upload keeps it for a later call.
     */
    suspend fun uploadAdCollector(
            appId: String,
            language: String,
            token: String,
    ) {
        val data =
                MmkvStore.getString(
                        "key_ad_collector",
                        "[]",
                )
        val userId = configSource.getCurrentUserId()
        try {
            // A missing id or Long.MAX_VALUE is sent as 0.
            val user_id = if (userId == null || userId == Long.MAX_VALUE) 0 else userId.toInt()
            val code =
                    api.uploadAdPv(
                                    appId,
                                    token,
                                    "android",
                                    language,
                                    user_id,
                                    configSource.getOrCreateUuid(),
                                    data ?: "[]",
                            )
                            .errorCode
            if (code == 0 || code == 200) {
                MmkvStore
                        .remove("key_ad_collector")
            }
        } catch (e: Exception) {
            ChatApiHelper.log(e)
        }
    }

}
