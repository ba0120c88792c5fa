/*
 * Converts TemperatureItemBean to and from a JSON object holding a qualified time and two float
 * readings, body and wrist. fromJson accepts the keys in any order, skips unknown keys, and keeps
 * the last value of a repeated key. Presence is checked only after endObject. toJson always writes
 * time, body and wrist in that order.
 */
package com.pritezo.melritec.pro.shared.data.bean.data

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

class TemperatureItemBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TemperatureItemBean>() {

    /**
     * Order matters: selectName returns the index in this list, so the when branches below rely on
     * it.
     */
    private val options: Options = Options.of("time", "body", "wrist")

    /**
     * time is a @TimeField: written as "yyyy-MM-dd HH:mm:ss" in the phone's time zone.
     */
    private val timeAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, setOf(TimeFieldAnnotation(9)), "time")

    /**
     * Serves both body and wrist. The name only labels error messages.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "body")

    override fun fromJson(reader: JsonReader): TemperatureItemBean {
        var time: Date? = null
        var body: Float? = null
        var wrist: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> time = timeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("time", "time", reader)
                // A JSON null for body or wrist fails immediately. A missing key fails only after
                // the object ends.
                1 -> body = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("body", "body", reader)
                2 -> wrist = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("wrist", "wrist", reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so the name is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run left to right, so an object missing both body and wrist reports body.
        return TemperatureItemBean(
            time
                ?: throw Util.missingProperty("time", "time", reader),
            body
                ?: throw Util.missingProperty("body", "body", reader),
            wrist
                ?: throw Util.missingProperty("wrist", "wrist", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TemperatureItemBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time")
        timeAdapter.toJson(writer, value.time)
        writer.name("body")
        floatAdapter.toJson(writer, value.body)
        writer.name("wrist")
        floatAdapter.toJson(writer, value.wrist)
        writer.endObject()
    }

    /**
     * 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("TemperatureItemBean")
        append(')')
    }
}
