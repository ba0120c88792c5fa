/*
 * Reads integer query parameters from a web URL into an SmWebUrlQuery. Any parameter that is
 * absent or not an integer falls back to a default value.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.net.Uri
import com.brinotor.smlibrary.browser.lib.bean.SmWebUrlQuery

object UrlParseUtils {

    /**
     * Returns default when the key is missing or toInt throws.
     */
    private fun getParameterInt(uri: Uri, key: String, default: Int = 0): Int {
        try {
            val queryParameter = uri.getQueryParameter(key)
            queryParameter?.let {
                return it.toInt()
            }
        } catch (e: Throwable) {
        }
        return default
    }

    fun parseWebUrl(url: String?): SmWebUrlQuery {
        val query = SmWebUrlQuery()
        val uri = try {
            Uri.parse(url)
        } catch (_: Exception) {
            null
        }
        // If parsing throws, the query keeps its initial values.
        if (uri == null) {
            return query
        }
        query.mode = getParameterInt(uri, "mode", -1)

        // direction=1 maps to 0; any other value, or no value, maps to 1.
        query.direction = if (getParameterInt(uri, "direction", 0) == 1) 0 else 1
        query.pcMode = getParameterInt(uri, "pc") == 1
        // Reads mode again with the sentinel -100 to record whether an integer mode was present.
        query.haveMode = getParameterInt(uri, "mode", -100) != -100
        return query
    }
}
