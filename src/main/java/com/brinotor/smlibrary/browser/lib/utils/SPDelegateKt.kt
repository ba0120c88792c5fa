/*
 * Reads and writes typed values in SharedPreferences: String, Int, Long, Float and Boolean use the
 * matching native getters and putters, and every other type is stored as a Gson JSON string. The
 * readers come in pairs, one answering null when a key is missing and one falling back to a caller
 * default. The reified versions take the class and Gson type from T, while deserializeType takes
 * both explicitly so SPDelegate can call it. serialize batches all pairs into one editor, and sp()
 * builds the delegate with the full generic type captured.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.brinotor.smlibrary.utils.SMGameClient
import com.brinotor.smlibrary.utils.gson.GsonFactory
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty

/**
 * sharedPreference存储数据通用工具：按 [clazz] 读取值，其他类型用 Gson 解析。
 */
inline fun <reified T> SharedPreferences.deserialize(name: String, clazz: Class<T>): T? {
    return when {
        clazz == String::class.java || clazz == String::class.java -> getString(
            name,
            null
        ) as? T
        clazz == Int::class.java || clazz == Int::class.javaObjectType -> getInt(
            name,
            0
        ) as? T
        clazz == Long::class.java || clazz == Long::class.javaObjectType -> getLong(
            name,
            0L
        ) as? T
        clazz == Float::class.java || clazz == Float::class.javaObjectType -> getFloat(
            name,
            0f
        ) as? T
        clazz == Boolean::class.java || clazz == Boolean::class.javaObjectType -> getBoolean(
            name,
            false
        ) as? T
        else -> {
            // Only the Gson branch catches exceptions; text that fails to parse is logged and read
            // as null.
            val json = getString(name, null)
            if (json == null) null else try {
                GsonFactory.getSingletonGson().fromJson<T>(json, object : TypeToken<T>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}

/**
 * The class comes from the reified T, so deserializeSp<Long>(key) reaches the Long branch and
 * yields 0 for a missing key.
 */
inline fun <reified T> SharedPreferences.deserializeSp(name: String): T? = deserialize(name, T::class.java)

inline fun <reified T> deserializeSp(name: String, spName: String = "default_sp"): T? = SMGameClient.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE).deserialize(name, T::class.java)

/**
 * key 没有前缀+"."
 * value 可以为null
 */
inline fun serialize(spName: String = "default_sp", vararg params: Pair<String, Any?>) {
    val sp = SMGameClient.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE)
    sp.serialize(*params)
}

// 创建基于 SharedPreferences 的属性代理
inline fun <reified V> sp(defaultValue: V, name: String?, spName: String = "default_sp"): ReadWriteProperty<Any, V?> {
    // The anonymous TypeToken records V together with its type arguments, for example
    // List<String>, so Gson in deserializeType can rebuild the element types.
    val type = object : TypeToken<V>() {}.type
    return SPDelegate(defaultValue, V::class.java, name, spName, type)
}

/**
 * 按 [clazz] 读取值；值不存在或解析失败时返回 [defaultValue]，其他类型用 Gson 按 [type] 解析。
 */
fun <T> SharedPreferences.deserializeType(name: String, clazz: Class<T>, defaultValue: T, type: Type? = null): T? = when {
    // A stored String wins; a missing key, or a default that is not a String, ends at defaultValue
    // through the elvis.
    clazz == String::class.java || clazz == String::class.java -> getString(name, defaultValue as? String) as T? ?: defaultValue
    // A missing key returns the default, and a default of another type falls back to 0, 0L, 0F or
    // false.
    clazz == Int::class.javaPrimitiveType || clazz == Int::class.javaObjectType -> getInt(name, defaultValue as? Int ?: 0) as T
    clazz == Long::class.javaPrimitiveType || clazz == Long::class.javaObjectType -> getLong(name, defaultValue as? Long ?: 0L) as T

    clazz == Float::class.javaPrimitiveType || clazz == Float::class.javaObjectType -> getFloat(name, defaultValue as? Float ?: 0F) as T
    clazz == Boolean::class.javaPrimitiveType || clazz == Boolean::class.javaObjectType -> getBoolean(name, defaultValue as? Boolean ?: false) as T
    else -> {
        val json = getString(name, null)
        // A missing key, a null result from Gson and a parse exception all give defaultValue, so
        // this overload returns null only when defaultValue is null.
        if (json == null) defaultValue else try {
            GsonFactory.getSingletonGson().fromJson<T>(json, type ?: object : TypeToken<T>() {}.type) ?: defaultValue
        } catch (e: Exception) {
            e.printStackTrace()
            defaultValue
        }
    }
}

inline fun <reified T> SharedPreferences.deserializeSp(name: String, defaultValue: T): T? = deserialize(name, T::class.java, defaultValue)

inline fun <reified T> deserializeSp(name: String, defaultValue: T, spName: String = "default_sp"): T? = SMGameClient.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE).deserializeSp(name, defaultValue)

/**
 * 按 [clazz] 读取值，值不存在或解析失败时返回 null；其他类型用 Gson 按 [type] 解析。
 */
fun <T> SharedPreferences.deserializeType(name: String, clazz: Class<T>, type: Type? = null): T? {
    return when {
        // 处理字符串类型
        clazz == String::class.java || clazz == String::class.java ->
            getString(name, null) as? T

        // 处理整型
        clazz == Int::class.javaPrimitiveType || clazz == Int::class.javaObjectType ->
            getInt(name, 0) as? T

        // 处理长整型
        clazz == Long::class.javaPrimitiveType || clazz == Long::class.javaObjectType ->
            getLong(name, 0L) as? T

        // 处理浮点型
        clazz == Float::class.javaPrimitiveType || clazz == Float::class.javaObjectType ->
            getFloat(name, 0F) as? T

        // 处理布尔型
        clazz == Boolean::class.javaPrimitiveType || clazz == Boolean::class.javaObjectType ->
            getBoolean(name, false) as? T

        // 处理其他类型：如果字符串值为 null，则返回 null，否则尝试用 Gson 解析
        else -> {
            val json = getString(name, null)
            if (json == null) null else try {
                val deser = GsonFactory.getSingletonGson().fromJson<T>(json, type ?: object : TypeToken<T>() {}.type)
                deser
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}

/**
 * All pairs go into one editor and one apply, so they land together in memory while the disk write
 * runs in the background. For a repeated key with non-null values, the last value wins. For
 * example, "a" to 1.5 stores the Double as the JSON text 1.5, which later reads back through the
 * Gson branch.
 */
fun SharedPreferences.serialize(vararg params: Pair<String, Any?>) {
    val editor = edit() // 获取 SharedPreferences 的编辑器对象

    // 遍历传入的参数
    params.forEach { (key, value) ->
        when (value) {
            // 如果值为空，则从 SharedPreferences 中移除该键
            null -> editor.remove(key)

            // 处理不同类型的值
            is String -> editor.putString(key, value) // 字符串类型
            is Int -> editor.putInt(key, value) // 整型
            is Long -> editor.putLong(key, value) // 长整型
            is Float -> editor.putFloat(key, value) // 浮点型
            is Boolean -> editor.putBoolean(key, value) // 布尔型

            // 其他类型：使用 Gson 将对象转换为 JSON 字符串
            else -> editor.putString(key, value.toFastJson())
        }
    }

    editor.apply() // 应用编辑，保存更改到 SharedPreferences
}

/**
 * 按 [clazz] 读取值，基本类型以 [defaultValue] 作为缺省值；其他类型用 Gson 解析，失败时返回 [defaultValue]。
 */
inline fun <reified T> SharedPreferences.deserialize(name: String, clazz: Class<T>, defaultValue: T): T? {
    return when {
        // 处理字符串类型
        clazz == String::class.java || clazz == String::class.java ->
            getString(name, defaultValue as? String) as? T

        // 处理整型
        clazz == Int::class.javaPrimitiveType || clazz == Int::class.javaObjectType ->
            getInt(name, defaultValue as? Int ?: 0) as T

        // 处理长整型
        clazz == Long::class.javaPrimitiveType || clazz == Long::class.javaObjectType ->
            getLong(name, defaultValue as? Long ?: 0L) as T

        // 处理浮点型
        clazz == Float::class.javaPrimitiveType || clazz == Float::class.javaObjectType ->
            getFloat(name, defaultValue as? Float ?: 0F) as T

        // 处理布尔型
        clazz == Boolean::class.javaPrimitiveType || clazz == Boolean::class.javaObjectType ->
            getBoolean(name, defaultValue as? Boolean ?: false) as T

        // 处理其他类型：尝试用 Gson 解析，失败时返回默认值
        else -> {
            val json = getString(name, null)
            // A missing key and a parse failure both leave value null, and so does the JSON
            // literal null; the elvis below then returns defaultValue.
            val value = if (json == null) null else try {
                GsonFactory.getSingletonGson().fromJson<T>(json, object : TypeToken<T>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            value ?: defaultValue
        }
    }
}
