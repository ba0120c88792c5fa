/*
 * Posts the query body as JSON to the knowledge endpoint and reads the reply as a String. The
 * reply and the callback go to InvokeStringCallbackCoroutine on the main dispatcher. On any
 * exception the error is printed, and the callback goes to EmptyStringCallbackCoroutine on the
 * main dispatcher instead.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.QueryBody
import com.drake.net.Net
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 知识查询器
 *
 * 向服务器请求知识答案，获取返回结果后在主线程交给回调
 */
class KnowledgeFetcher(
    private val queryBody: QueryBody,
    private val callback: (String) -> Unit,
) {
    /**
     * 执行知识查询并返回结果
     */
    suspend fun fetch() {
        try {
            val data = Net.post("/thrid/app/knowledgeable") {
                json(Gson().toJson(queryBody))
            }.execute<String>()
            withContext(Dispatchers.Main) {
                InvokeStringCallbackCoroutine(data, callback)()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                EmptyStringCallbackCoroutine(callback)()
            }
        }
    }
}
