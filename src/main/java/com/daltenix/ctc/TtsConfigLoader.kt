/*
 * Copies each TTS language entry from the remote config into a new list. The list and the callback
 * go to JsonListDeliveryJob on the main dispatcher. On failure the error is printed and the
 * callback receives an empty string directly, on whatever dispatcher load was called from.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.LanguageResult
import config.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * TTS 配置加载器
 *
 * 从配置中获取 TTS 语言列表，并在主线程交给回调
 */
class TtsConfigLoader(private val callback: (String) -> Unit) {

    /**
     * 执行加载
     */
    suspend fun load() {
        try {
            val config = AppUtils.getInstance().remoteConfig().ttsConfig
            val dataList = mutableListOf<LanguageResult>()
            config.forEach {
                // Each entry is copied, so the list that is handed on holds new instances rather
                // than the config's own objects.
                dataList.add(it.copy())
            }

            withContext(Dispatchers.Main) {
                JsonListDeliveryJob(callback, dataList)()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike the success path, this call runs without switching to the main dispatcher.
            callback("")
        }
    }
}
