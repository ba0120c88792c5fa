/*
 * Reads and writes BloodPressureRealtime as a JSON object with the keys time, avgSbp, avgDbp and
 * privateModel. fromJson collects each known key into a nullable local, skips unknown keys and
 * builds the object only after the closing brace. toJson writes all four keys in a fixed order. A
 * missing time, avgSbp or avgDbp throws, and so does any known key given as JSON null.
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

class BloodPressureRealtimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BloodPressureRealtime>() {

    /**
     * Order matters: selectName returns the index in this list, so the when branches below rely on
     * it.
     */
    private val options: Options = Options.of("time", "avgSbp", "avgDbp", "privateModel")

    /**
     * time is a @TimeField: the time adapter of that qualifier writes it as
     * "yyyy-MM-dd HH:mm:ss" in the phone's time zone.
     */
    private val timeAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, setOf(TimeFieldAnnotation(4)), "time")

    /**
     * One Int adapter reads and writes both avgSbp and avgDbp.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "avgSbp")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "privateModel")

    override fun fromJson(reader: JsonReader): BloodPressureRealtime {
        var time: Date? = null
        var avgSbp: Int? = null
        var avgDbp: Int? = null
        var privateModel: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated within the object overwrites the earlier value, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> time = timeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("time", "time", reader)
                1 -> avgSbp = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("avgSbp", "avgSbp", reader)
                2 -> avgDbp = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("avgDbp", "avgDbp", reader)
                // Only an absent privateModel falls back to a default; an explicit null still
                // throws here.
                3 -> privateModel = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("privateModel", "privateModel", reader)
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the reader
                    // stays positioned at the next key and extra properties do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required properties are detected only here, after the whole object has been
        // read.
        return BloodPressureRealtime(
            time = time
                ?: throw Util.missingProperty("time", "time", reader),
            avgSbp = avgSbp
                ?: throw Util.missingProperty("avgSbp", "avgSbp", reader),
            avgDbp = avgDbp
                ?: throw Util.missingProperty("avgDbp", "avgDbp", reader),
            // Absent from the JSON: the constructor's default.
            privateModel = privateModel ?: false
        )
    }

    override fun toJson(writer: JsonWriter, value: BloodPressureRealtime?) {
        // A null value is refused. A nullable property of this type needs this adapter wrapped in
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time")
        timeAdapter.toJson(writer, value.time)
        writer.name("avgSbp")
        intAdapter.toJson(writer, value.avgSbp)
        writer.name("avgDbp")
        intAdapter.toJson(writer, value.avgDbp)
        writer.name("privateModel")
        booleanAdapter.toJson(writer, value.privateModel)
        writer.endObject()
    }

    /**
     * 43 is the exact length: 21 characters of prefix, 21 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("BloodPressureRealtime")
        append(')')
    }
}
