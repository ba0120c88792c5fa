/*
 * Reads the comma-separated supported-language string from the remote config and wraps each entry
 * in a LanguageResult. The list and the callback go to JsonListDispatchJob on the main dispatcher.
 * Errors are printed and reported as an empty string.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.LanguageResult
import config.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 语言列表加载器
 *
 * 从配置中解析支持的语言列表，并在主线程交给回调
 */
class LanguageListLoader(private val callback: (String) -> Unit) {

    /**
     * 执行加载
     */
    suspend fun load() {
        try {
            val supportLangure = AppUtils.getInstance().remoteConfig().supportLangure
            // Entries are neither trimmed nor filtered, so "en, zh" gives "en" and " zh".
            val arr = supportLangure.split(",")
            val languageList = mutableListOf<LanguageResult>()
            arr.forEach {
                languageList.add(LanguageResult(it))
            }

            withContext(Dispatchers.Main) {
                JsonListDispatchJob(callback, languageList)()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the callback gets an empty string and is invoked on the main thread.
            withContext(Dispatchers.Main) {
                callback("")
            }
        }
    }
}
