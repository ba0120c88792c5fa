/*
 * Converts AbilityInfo to and from a JSON object keyed ablity_name, ablity, ability_provider and
 * gate_collector. fromJson matches keys through options and records in a bit mask which defaulted
 * fields appeared. It then calls either the plain constructor or a reflected constructor that
 * applies the Kotlin defaults for the missing ones. toJson writes all four keys on every call.
 */
package com.pritezo.melritec.pro.model.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * ref [JsonAdapter]
 */
class AbilityInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AbilityInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ablity_name", "ablity", "ability_provider", "gate_collector")

    private val ablityNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "ablity_name")

    private val ablityAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, setOf(), "ablity")

    private val abilityProviderAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "ability_provider")

    private val gateCollectorAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(), "gate_collector")

    @Volatile
    private var constructorRef: Constructor<AbilityInfo>? = null

    override fun fromJson(reader: JsonReader): AbilityInfo {
        var ablityName: String? = null
        var ablity: Boolean? = null
        var abilityProvider: String? = null
        // mask0 starts with every bit set. Bits 2 and 3 stand for the third and fourth constructor
        // parameters, and a set bit means that parameter takes its default value.
        var gateCollector: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // ablity_name may be null or absent, and then it stays null.
                0 -> ablityName = ablityNameAdapter.fromJson(reader)
                1 -> {
                    ablity =
                        ablityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "ablity",
                            "ablity",
                            reader
                        )
                }

                2 -> {
                    abilityProvider =
                        abilityProviderAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "ability_provider",
                            "ability_provider",
                            reader
                        )
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    gateCollector =
                        gateCollectorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "gate_collector",
                            "gate_collector",
                            reader
                        )
                    mask0 = mask0 and 0x00000008.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaulted keys were read only when bits 2 and 3 are cleared, which leaves
        // 0xFFFFFFF3. In that case every value is known and the ordinary constructor is enough.
        // ablity has no default, so a missing ablity throws in both branches.
        if (mask0 == 0xFFFFFFF3.toInt()) {
            return AbilityInfo(
                ablityName = ablityName,
                ability = ablity ?: throw Util.missingProperty("ablity", "ablity", reader),
                abilityProvider = abilityProvider as String,
                gateCollector = gateCollector!!
            )
        } else {
            // The synthetic constructor takes the four values, the mask and a marker. For example,
            // JSON holding only ablity and gate_collector clears bit 3 alone, giving 0xFFFFFFF7.
            // Bit 2 is still set, so abilityProvider becomes "default". The reflected constructor
            // is kept in constructorRef after the first lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: AbilityInfo::class.java.getDeclaredConstructor(
                String::class.java, Boolean::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                ablityName,
                ablity ?: throw Util.missingProperty("ablity", "ablity", reader),
                abilityProvider,
                gateCollector,
                mask0,
                null // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AbilityInfo?) {
        // A null value is rejected here; callers that must write null have to wrap the adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ablity_name")
        ablityNameAdapter.toJson(writer, value.ablityName)
        writer.name("ablity")
        ablityAdapter.toJson(writer, value.ability)
        writer.name("ability_provider")
        abilityProviderAdapter.toJson(writer, value.abilityProvider)
        writer.name("gate_collector")
        gateCollectorAdapter.toJson(writer, value.gateCollector)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AbilityInfo" + ")"
    }
}
