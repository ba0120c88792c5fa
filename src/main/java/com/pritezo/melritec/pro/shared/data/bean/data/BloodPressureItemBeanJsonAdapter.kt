/*
 * Converts BloodPressureItemBean to and from a JSON object with the keys time, sbp and dbp.
 * fromJson reads the keys in any order and keeps the last value of a repeated key. It checks that
 * each key was present only after endObject. toJson always writes all three keys in a fixed order,
 * using one int adapter for both pressures.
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

class BloodPressureItemBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BloodPressureItemBean>() {

    /**
     * Order matters: selectName returns the index in this list, so the when branches below rely on
     * it.
     */
    private val options: Options = Options.of("time", "sbp", "dbp")

    /**
     * time is a @TimeField: written as "yyyy-MM-dd HH:mm:ss" in the phone's time zone.
     */
    private val timeAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, setOf(TimeFieldAnnotation(8)), "time")

    /**
     * Serves both sbp and dbp. The name argument only labels Moshi's error messages.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "sbp")

    override fun fromJson(reader: JsonReader): BloodPressureItemBean {
        var time: Date? = null
        var sbp: Int? = null
        var dbp: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once instead of leaving the slot empty.
                // A key seen twice overwrites its earlier value.
                0 -> time = timeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("time", "time", reader)
                1 -> sbp = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sbp", "sbp", reader)
                2 -> dbp = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dbp", "dbp", reader)
                -1 -> {
                    // selectName gives -1 for an unknown key without consuming it, so the name and
                    // then its whole value, nested or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The presence checks follow the constructor's argument order. If time and sbp are both
        // missing, the error names sbp.
        reader.endObject()
        // The constructor takes its parameters in another order than the fields.
        return BloodPressureItemBean(
            sbp
                ?: throw Util.missingProperty("sbp", "sbp", reader),
            dbp
                ?: throw Util.missingProperty("dbp", "dbp", reader),
            time
                ?: throw Util.missingProperty("time", "time", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BloodPressureItemBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time")
        timeAdapter.toJson(writer, value.time)
        writer.name("sbp")
        intAdapter.toJson(writer, value.sbp)
        writer.name("dbp")
        intAdapter.toJson(writer, value.dbp)
        writer.endObject()
    }

    /**
     * The capacity is the exact length of the result: 21 characters of prefix, 21 of class name
     * and 1 parenthesis make 43.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("BloodPressureItemBean")
        append(')')
    }
}
