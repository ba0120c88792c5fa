/*
 * Wraps the shared Gson instance from GsonFactory so that JSON parsing and writing never throw: a
 * failed parse returns null, and a failed write returns an empty string.
 */
@file:JvmName("JsonExtKt")

package com.brinotor.smlibrary.browser.lib.utils

import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.utils.gson.GsonFactory
import java.lang.reflect.Type

/**
 * 使用Gson反序列化JSON字符串，字符串为空或解析失败时返回null。
 */
inline fun <reified T : Any> fromFastJsonString(json: String?, type: Type? = null): T? {
    try {
        if (!json.isNullOrBlank()) {
            // When type is null, the reified T is captured through an anonymous TypeToken, so
            // generic targets such as List<Foo> keep their element type; blank input such as "  "
            // skips Gson and returns null.
            return GsonFactory.getSingletonGson().fromJson(json, type ?: object : TypeToken<T>() {}.type)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return null
}

/**
 * 使用Gson把对象序列化为JSON字符串，失败时返回空字符串。
 */
fun Any?.toFastJson(): String {
    return try {
        GsonFactory.getSingletonGson().toJson(this)
    } catch (e: Throwable) {
        e.printStackTrace()
        ""
    }
}
