/*
 * Reads and writes WhRemindConfig as a JSON object with the keys remindDevice, remindTime,
 * remindAdvance and remindType. Reading walks the object once, matches each key by its index in
 * options and skips unknown keys. It then builds the config, with the data class's defaults for
 * any key that was absent. Writing always emits all four keys, so a written object never depends
 * on those defaults.
 */
package com.pritezo.melritec.pro.shared.data.wh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class WhRemindConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WhRemindConfig>() {

    /**
     * Order matters: selectName returns the index in this list, so the when branches below rely on
     * it.
     */
    private val options: Options =
        Options.of("remindDevice", "remindTime", "remindAdvance", "remindType")

    /**
     * remindDevice is the only Boolean field, so this adapter serves just that key.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "remindDevice")

    /**
     * One Int adapter serves all three Int fields.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "remindTime")

    /**
     * Every field has a default in WhRemindConfig, so an absent one takes that default; an
     * explicit JSON null still throws.
     */
    override fun fromJson(reader: JsonReader): WhRemindConfig {
        var remindDevice: Boolean? = null
        var remindTime: Int? = null
        var remindAdvance: Int? = null
        var remindType: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws JsonDataException here rather than falling back to the
                // default; the same holds for the other three keys.
                0 -> remindDevice = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remindDevice", "remindDevice", reader)
                1 -> remindTime = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remindTime", "remindTime", reader)
                2 -> remindAdvance = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remindAdvance", "remindAdvance", reader)
                3 -> remindType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remindType", "remindType", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break reading.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Example: {"remindDevice":true,"extra":1} gives remindDevice true, remindTime 0,
        // remindAdvance 1 and remindType 0.
        reader.endObject()
        // The same defaults as the constructor's.
        return WhRemindConfig(
            remindDevice = remindDevice ?: false,
            remindTime = remindTime ?: 0,
            remindAdvance = remindAdvance ?: 1,
            remindType = remindType ?: 0
        )
    }

    override fun toJson(writer: JsonWriter, value: WhRemindConfig?) {
        if (value == null) {
            // Passing null throws; callers that may hold null must use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remindDevice")
        booleanAdapter.toJson(writer, value.remindDevice)
        writer.name("remindTime")
        intAdapter.toJson(writer, value.remindTime)
        writer.name("remindAdvance")
        intAdapter.toJson(writer, value.remindAdvance)
        writer.name("remindType")
        intAdapter.toJson(writer, value.remindType)
        writer.endObject()
    }

    /**
     * The capacity 36 is exactly the length of the result: 21 characters of prefix, 14 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("WhRemindConfig")
        append(')')
    }
}
