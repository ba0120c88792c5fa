/*
 * Bridge object exposed to WebView JavaScript. jsLoadNative takes a JSON message and, only when
 * its code is 1, turns the data field into a BrowseGameRecord. It then sets the record's mode from
 * the parsed game URL, stores it through CollectUtils and passes it to the action callback.
 * jsGetNativeStr only logs its argument and answers with an empty string.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.content.Context
import android.webkit.JavascriptInterface

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord
import com.brinotor.smlibrary.browser.lib.bean.SmWebUrlQuery
import com.brinotor.smlibrary.utils.gson.GsonFactory

import java.lang.reflect.Type

import org.json.JSONObject

class BrowserInterface(
    val context: Context,
    val action: (gameRecord: Any) -> Unit = {},
) {

    /**
     * js 调用
     * code : int  为 1 时解析 data
     * data : Object
     *  */
    @JavascriptInterface
    fun jsLoadNative(actionStr: String) {
        logE(actionStr, "js调用jsLoadNative")
        var gameRecord: BrowseGameRecord? = null
        return try {
            // Failures in JSON parsing, URL parsing, storing or the callback are caught below and
            // only logged, so nothing is thrown back to the JavaScript caller.
            val json = JSONObject(actionStr)
            val code = json.optInt("code")
            val data: String?
            if (code == 1) {
                // optString gives an empty string when data is absent, and the blank check below
                // then ends with no record.
                data = json.optString("data")
            } else return
            try {
                if (data != null && !data.isBlank()) {
                    val gson: Gson = GsonFactory.getSingletonGson()
                    val type: Type = object : TypeToken<BrowseGameRecord>() {
                    }.type
                    // The TypeToken captures the BrowseGameRecord type for Gson; a result of any
                    // other type becomes null through the safe cast, and parse errors are printed
                    // and swallowed.
                    gameRecord = gson.fromJson<Any?>(data, type) as? BrowseGameRecord
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (gameRecord == null) {
                return
            }
            val url = gameRecord.gameUrl
            val resp: SmWebUrlQuery = UrlParseUtils.parseWebUrl(url)
            gameRecord.mode = resp.mode
            CollectUtils.setGameRecord(gameRecord)
            action(gameRecord)
        } catch (t: Throwable) {
            t.log("js解析错误")
        }
    }

    /**
     * js 调用
     * actionStr
     * */
    @JavascriptInterface
    fun jsGetNativeStr(actionStr: String): String {
        logE(actionStr, "js调用jsGetNativeStr")
        return ""
    }
}
