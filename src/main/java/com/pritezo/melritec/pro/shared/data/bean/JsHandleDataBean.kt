/*
 * Pairs a JsHandleAction with an untyped payload; data may hold any JSON value, including null.
 */
package com.pritezo.melritec.pro.shared.data.bean

import com.pritezo.melritec.pro.shared.utils.JsHandleAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsHandleDataBean(
    @Json(name = "action")
    val action: JsHandleAction,
    @Json(name = "data")
    val data: Any?
)
