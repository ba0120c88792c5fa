/*
 * Reads and writes WhMenstruationConfig as a JSON object with the keys cycle, duration and latest.
 * Reading walks the object once, matches each key by its index in options and skips unknown keys.
 * It then builds the config, using the data class's defaults for any key that was absent. Writing
 * always emits all three keys, defaults included.
 */
package com.pritezo.melritec.pro.shared.data.wh

import app.moshi.fields.DateFieldAnnotation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.util.Date
import kotlin.collections.emptySet
import kotlin.collections.setOf

class WhMenstruationConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WhMenstruationConfig>() {

    /**
     * Order matters: selectName returns the index in this list, so the when branches below rely on
     * it.
     */
    private val options: Options = Options.of("cycle", "duration", "latest")

    /**
     * One Int adapter serves both cycle and duration.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "cycle")

    /**
     * latest is a @DateField: the date adapter of that qualifier writes it as "yyyy-MM-dd" and
     * reads it back as the start of that day.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, setOf(DateFieldAnnotation(0)), "latest")

    /**
     * Every field has a default in WhMenstruationConfig, so an absent one takes that default; an
     * explicit JSON null still throws.
     */
    override fun fromJson(reader: JsonReader): WhMenstruationConfig {
        var cycle: Int? = null
        var duration: Int? = null
        var latest: Date? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws JsonDataException here rather than falling back to the
                // default.
                0 -> cycle = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cycle", "cycle", reader)
                1 -> duration = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("duration", "duration", reader)
                2 -> latest = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latest", "latest", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break reading.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Example: {"cycle":30} gives cycle 30, duration 7, and latest set to the moment of
        // parsing.
        reader.endObject()
        // The same defaults as the constructor's.
        return WhMenstruationConfig(
            cycle = cycle ?: 28,
            duration = duration ?: 7,
            latest = latest ?: Date()
        )
    }

    override fun toJson(writer: JsonWriter, value: WhMenstruationConfig?) {
        if (value == null) {
            // Passing null throws; callers that may hold null must use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cycle")
        intAdapter.toJson(writer, value.cycle)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("latest")
        dateAdapter.toJson(writer, value.latest)
        writer.endObject()
    }

    /**
     * The capacity 42 is exactly the length of the result: 21 characters of prefix, 20 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("WhMenstruationConfig")
        append(')')
    }
}
