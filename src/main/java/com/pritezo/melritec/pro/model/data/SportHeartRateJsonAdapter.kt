/*
 * Reads and writes SportHeartRate as a JSON object with a required duration and an optional value.
 * A missing duration, or a JSON null for it, throws. value may be absent or null and then stays
 * null. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.pritezo.melritec.pro.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

class SportHeartRateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SportHeartRate>() {

    /**
     * Order matters: selectName returns the index in this list, so the when branches below rely on
     * it.
     */
    private val options: Options = Options.of("duration", "value")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "duration")

    /**
     * The boxed Int type gives a nullable adapter, so a JSON null for value comes back as null
     * instead of throwing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): SportHeartRate {
        var duration: Int? = null
        var value: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> duration = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("duration", "duration", reader)
                // May be absent or null.
                1 -> value = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments go by position: duration first, then value.
        return SportHeartRate(
            duration
                ?: throw Util.missingProperty("duration", "duration", reader),
            value
        )
    }

    override fun toJson(writer: JsonWriter, value: SportHeartRate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("value")
        // A null value is written as JSON null, or the key is left out entirely when the writer
        // does not serialize nulls.
        nullableIntAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * 36 = 21 prefix characters + 14 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("SportHeartRate")
        append(')')
    }
}
