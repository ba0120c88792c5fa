/*
 * Lets Moshi choose, per model marked @JsonClass(generateAdapter = true), between its own
 * generated-adapter lookup and a reflective KotlinJsonAdapterFactory. Whether the generated class
 * exists is cached per class in a synchronized map, so the class-loading probe runs once for each
 * model.
 */
package com.pritezo.melritec.pro.shared.data.net.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/**
 * Models marked @JsonClass(generateAdapter = true) whose *JsonAdapter class is in the app are left
 * to Moshi, which uses that class. For the others (this build runs no Moshi code generation),
 * Moshi would fail looking for the class; they are read and written reflectively instead, with
 * the same names and defaults.
 */
object GeneratedOrReflectiveJsonAdapterFactory : JsonAdapter.Factory {

    private val reflective = KotlinJsonAdapterFactory()

    private val hasGenerated = HashMap<Class<*>, Boolean>()

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Qualified requests are left to other factories.
        if (annotations.isNotEmpty()) return null
        val rawType = Types.getRawType(type)
        val jsonClass = rawType.getAnnotation(JsonClass::class.java) ?: return null
        if (!jsonClass.generateAdapter) return null
        val generated = synchronized(hasGenerated) {
            hasGenerated.getOrPut(rawType) {
                try {
                    // With initialize = false the probe only checks that the class exists and runs
                    // none of its static setup.
                    Class.forName(Types.generatedJsonAdapterName(rawType.name), false, rawType.classLoader)
                    true
                } catch (e: ClassNotFoundException) {
                    false
                }
            }
        }
        // Returning null lets Moshi's built-in lookup load the generated class. Otherwise the
        // reflective adapter takes the same type.
        return if (generated) null else reflective.create(type, annotations.toMutableSet(), moshi)
    }
}
