/*
 * Reads and writes HeartRateRealtime as a JSON object with a time key and a heartRate key, both
 * required. Keys are matched by their index in options. Unknown keys are skipped, a repeated key
 * keeps its last value, and a JSON null or a missing key for either property throws. toJson writes
 * time and then heartRate, and it refuses a null value.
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

class HeartRateRealtimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeartRateRealtime>() {

    /**
     * Order matters: selectName returns the index in this list, so the when branches below rely on
     * it.
     */
    private val options: Options = Options.of("time", "heartRate")

    /**
     * time is a @TimeField: the time adapter of that qualifier writes it as
     * "yyyy-MM-dd HH:mm:ss" in the phone's time zone.
     */
    private val timeAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, setOf(TimeFieldAnnotation(0)), "time")

    /**
     * A plain Int adapter. When it returns null for a JSON null, the branch below throws instead
     * of storing that null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "heartRate")

    override fun fromJson(reader: JsonReader): HeartRateRealtime {
        var time: Date? = null
        var heartRate: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for time, 1 for heartRate and -1 for any other name.
            when (reader.selectName(options)) {
                0 -> time = timeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("time", "time", reader)
                1 -> heartRate = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("heartRate", "heartRate", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties are checked only after endObject, so a missing one is reported once the
        // object has been fully consumed.
        return HeartRateRealtime(
            time = time
                ?: throw Util.missingProperty("time", "time", reader),
            heartRate = heartRate
                ?: throw Util.missingProperty("heartRate", "heartRate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HeartRateRealtime?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time")
        timeAdapter.toJson(writer, value.time)
        writer.name("heartRate")
        intAdapter.toJson(writer, value.heartRate)
        writer.endObject()
    }

    /**
     * 39 = 21 prefix characters + 17 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("HeartRateRealtime")
        append(')')
    }
}
