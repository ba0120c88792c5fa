/*
 * Backs a Kotlin property with a private SharedPreferences file named spName, under a key made
 * from the owner's class name and either the given name or the property name. Reads go through
 * deserializeType and writes through serialize, so the delegate follows the same type rules as
 * those helpers.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.content.Context
import android.content.SharedPreferences
import com.brinotor.smlibrary.utils.SMGameClient
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * sharedPreference 用户数据存储代理属性，键为"类名.属性名"（或指定的名称）。
 */
class SPDelegate<V>(private val defaultValue: V?, private val clazz: Class<V>, private val name: String?, private val spName: String, val type: Type? = null) :
    ReadWriteProperty<Any, V?> {

    private val sp: SharedPreferences by lazy {
        SMGameClient.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE)
    }

    /**
     * A null defaultValue selects the overload that answers null for a missing key; any other
     * default is returned in place of a missing or unparsable value.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): V? = if (defaultValue == null) {
        sp.deserializeType("${thisRef.javaClass.name}.${name ?: property.name}", clazz, type)
    } else {
        sp.deserializeType("${thisRef.javaClass.name}.${name ?: property.name}", clazz, defaultValue, type)
    }

    /**
     * Assigning null removes the key, so the next read yields the default again.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: V?) = sp.serialize("${thisRef.javaClass.name}.${name ?: property.name}" to value)
}
