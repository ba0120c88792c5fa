/*
 * Fetches AIGC style text for a style number and a language and passes the raw response string to
 * the callback. run first normalizes the language code, then builds the request with
 * AigcStylesRequestTag, executes it through Net and calls back on Dispatchers.IO. On any exception
 * it calls back with the exception message, or with an empty string when the message is null.
 */
package com.daltenix.ctc

import com.drake.net.Net
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import styles.AigcStylesRequestTag
import java.util.Locale

internal class AigcStylesRequest(
    private val callback: (String) -> Unit,
    private val language: String?,
    private val style: Int,
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            // Examples of the mapping: "zh-HK" or "zh-tw" gives "cht", "en-US" gives "en", "fr"
            // stays "fr" and null stays null; only the Hong Kong and Taiwan check ignores case.
            val dstLanguage = if (language != null) {
                if (language.lowercase(Locale.ROOT)
                        .contains("zh-HK".lowercase(Locale.ROOT)) ||
                    language.lowercase(Locale.ROOT)
                        .contains("zh-TW".lowercase(Locale.ROOT))
                ) {
                    "cht"
                } else if (!language.contains("-")) {
                    language
                } else {
                    language.split("-").first()
                }
            } else {
                language
            }


            val bodyBuilder = AigcStylesRequestTag(style, dstLanguage, 2)
            val aigcStylesRequest = Net.get("https://api-gateway.example/llm/aigcStyles", block = bodyBuilder)
            val result = aigcStylesRequest.execute<String>()
            withContext(Dispatchers.IO) {
                callback(result)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            callback(ex.message ?: "")
        }
    }
}
