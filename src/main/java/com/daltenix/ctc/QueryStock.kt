/*
 * Posts a stock query with the app's key result and mode 1 to the resolved queryStock path. It
 * then passes the response string, or null on any exception, to the callback.
 */
package com.daltenix.ctc

import app.download.AppUtils
import com.daltenix.ctc.base.StockQueryBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queryStock(body: StockQueryBody, callback: (String?) -> Unit) {
    val service = ApiUrlResolver.lazyHolder.value
    val jsonData = try {
        val keyResult = AppUtils.getInstance().keyResult()
        val url = ApiUrlResolver.resolveApiUrl("/thrid/stock/queryStock")
        // The message query builds the same block with mod 0, so this value is the only difference
        // in the request.
        val block = KeyStockPostInit(
            keyResult = keyResult,
            params = body,
            mod = 1
        )
        DbUtil.createRequest(
            block,
            url
        ).execute<String?>()
    } catch (e: Exception) {
        e.printStackTrace()
        null // 错误时返回null
    }
    // The callback always runs on the main dispatcher, even after a failure, so callers receive
    // null instead of an exception.
    withContext(Dispatchers.Main) {
        callback.invoke(jsonData)
    }

}
