/*
 * Holds one text entry: numeric fields, optional text and pgs strings, an int list, deleted and ls
 * flags, and a raw Gson JsonObject.
 */
package com.daltenix.ctc.base

import androidx.annotation.Keep
import com.google.gson.JsonObject

@Keep
data class Text(
    val sn: Int? = 0,
    val bg: Int = 0,
    val ed: Int = 0,
    val text: String? = null,
    val pgs: String? = null,
    val rg: List<Int>? = emptyList(),
    val deleted: Boolean = false,
    val ls: Boolean = false,
    val vad: JsonObject? = null
)
