/*
 * Reads and writes TemperatureRealtime as a JSON object with time, avgBody and avgWrist, all three
 * required. fromJson matches each name by its index in options, skips unknown keys and their
 * values, keeps the last value of a repeated key, and throws on a JSON null or on a key found
 * missing after the object closes. toJson always writes the three keys in the order time, avgBody,
 * avgWrist.
 */
package com.pritezo.melritec.pro.model.data

import app.moshi.fields.TimeFieldAnnotation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.util.Date
import kotlin.collections.emptySet
import kotlin.collections.setOf

class TemperatureRealtimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TemperatureRealtime>() {

    /**
     * Order matters: selectName returns the index in this list, so the when branches below rely on
     * it.
     */
    private val options: Options = Options.of("time", "avgBody", "avgWrist")

    /**
     * time is a @TimeField: the time adapter of that qualifier writes it as
     * "yyyy-MM-dd HH:mm:ss" in the phone's time zone.
     */
    private val timeAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, setOf(TimeFieldAnnotation(5)), "time")

    /**
     * One Float adapter serves both avgBody and avgWrist. It reads the number as a double and
     * narrows it, so integer literals such as 36 are accepted.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "avgBody")

    override fun fromJson(reader: JsonReader): TemperatureRealtime {
        var time: Date? = null
        var avgBody: Float? = null
        var avgWrist: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is time, 1 is avgBody, 2 is avgWrist, and -1 is any other name.
            when (reader.selectName(options)) {
                0 -> time = timeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("time", "time", reader)
                1 -> avgBody = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("avgBody", "avgBody", reader)
                2 -> avgWrist = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("avgWrist", "avgWrist", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments go by position in the order time, avgBody, avgWrist. Both temperatures are
        // Float, so swapping them here would still compile.
        return TemperatureRealtime(
            time
                ?: throw Util.missingProperty("time", "time", reader),
            avgBody
                ?: throw Util.missingProperty("avgBody", "avgBody", reader),
            avgWrist
                ?: throw Util.missingProperty("avgWrist", "avgWrist", reader)
        )
    }

    /**
     * A null value throws instead of being written as JSON null; nullable uses need nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: TemperatureRealtime?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time")
        timeAdapter.toJson(writer, value.time)
        writer.name("avgBody")
        floatAdapter.toJson(writer, value.avgBody)
        writer.name("avgWrist")
        floatAdapter.toJson(writer, value.avgWrist)
        writer.endObject()
    }

    /**
     * 41 = 21 prefix characters + 19 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("TemperatureRealtime")
        append(')')
    }
}
