/*
 * Posts a stock message query with the app's key result and mode 0 to the resolved
 * queryStockMessage path. It then hands the response string, or null on failure, to the callback.
 */
package com.daltenix.ctc

import app.download.AppUtils
import com.daltenix.ctc.base.StockQueryBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queryStockMessage(body: StockQueryBody, callback: (String?) -> Unit) {
    val service = ApiUrlResolver.lazyHolder.value
    // Any exception from the key lookup, URL resolution or request becomes null, so the callback
    // below still fires.
    val jsonData = try {
        val url = ApiUrlResolver.resolveApiUrl("/thrid/stock/queryStockMessage")
        DbUtil.createRequest(
            KeyStockPostInit(
                keyResult = AppUtils.getInstance().keyResult(),
                params = body,
                mod = 0
            ),
            url
        ).execute<String?>()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    // The switch to the main dispatcher lets the callback touch UI state.
    withContext(Dispatchers.Main) {
        callback.invoke(jsonData)
    }
}
