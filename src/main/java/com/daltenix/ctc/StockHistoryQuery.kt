/*
 * Queries stock history for a StockQueryBody from the API server's queryStockHis path and delivers
 * the response string to the callback on the main dispatcher.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.StockQueryBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.DbUtil

internal class StockHistoryQuery(
    private val body: StockQueryBody,
    private val callback: (String?) -> Unit,
) {
    suspend fun run() {
        val api = ApiManager.instance
        // Any exception turns into a null result, so the callback runs exactly once on Main, with
        // either the response or null.
        val res = try {
            val key = DeviceCore.marker
            val server = api.url("/thrid/stock/queryStockHis")
            DbUtil.createRequest(RequestBodyBuilder(key, body, 2), server).execute<String?>()
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }

        withContext(Dispatchers.Main) {
            callback(res)
        }
    }
}
