/*
 * Converts StepRecordBean to and from a JSON object with six keys: a qualified date, an optional
 * device string, an int, two floats and a long. fromJson reads the keys in any order and skips
 * unknown ones. device may stay null; every other key must appear with a non-null value, which is
 * checked after endObject. toJson writes all six keys in a fixed order, reusing one float adapter
 * for distance and calorie.
 */
package com.pritezo.melritec.pro.shared.data.bean.data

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

/**
 * The date field needs a Date adapter carrying the date qualifier in the Moshi instance, or
 * building this adapter throws.
 */
class StepRecordBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StepRecordBean>() {

    /**
     * Order matters: selectName returns the index in this list, so the when branches below rely on
     * it.
     */
    private val options: Options = Options.of("date", "device", "step", "distance", "calorie", "lastModifyTime")

    /**
     * date is a @DateField: written as "yyyy-MM-dd" and read back as the start of that day.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, setOf(DateFieldAnnotation(3)), "date")

    /**
     * The only nullable slot. No null check is made on reading, and a null passes through on
     * writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "device")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "step")

    /**
     * Shared by distance and calorie.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "distance")

    /**
     * The stamp must be a JSON number that fits a Long.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "lastModifyTime")

    override fun fromJson(reader: JsonReader): StepRecordBean {
        var date: Date? = null
        var device: String? = null
        var step: Int? = null
        var distance: Float? = null
        var calorie: Float? = null
        var lastModifyTime: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
                // May be absent or null.
                1 -> device = nullableStringAdapter.fromJson(reader)
                // step, distance, calorie and lastModifyTime reject JSON null, unlike device.
                2 -> step = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("step", "step", reader)
                3 -> distance = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("distance", "distance", reader)
                4 -> calorie = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("calorie", "calorie", reader)
                5 -> lastModifyTime = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastModifyTime", "lastModifyTime", reader)
                -1 -> {
                    // An unknown key was not consumed by selectName, so its name is skipped first
                    // and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // device is passed without a check, so a missing device and an explicit null both give a
        // null device. The other keys are checked in argument order, date first.
        return StepRecordBean(
            date
                ?: throw Util.missingProperty("date", "date", reader),
            device,
            step
                ?: throw Util.missingProperty("step", "step", reader),
            distance
                ?: throw Util.missingProperty("distance", "distance", reader),
            calorie
                ?: throw Util.missingProperty("calorie", "calorie", reader),
            lastModifyTime
                ?: throw Util.missingProperty("lastModifyTime", "lastModifyTime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StepRecordBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.name("device")
        // For a null device this writes a null value. Whether the key appears then depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.device)
        writer.name("step")
        intAdapter.toJson(writer, value.step)
        writer.name("distance")
        floatAdapter.toJson(writer, value.distance)
        writer.name("calorie")
        floatAdapter.toJson(writer, value.calorie)
        writer.name("lastModifyTime")
        longAdapter.toJson(writer, value.lastModifyTime)
        writer.endObject()
    }

    /**
     * 36 is the exact length: 21 for the prefix, 14 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("StepRecordBean")
        append(')')
    }
}
