package com.pritezo.melritec.pro.shared.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

/**
 * Turns a JSON object into a UnitConfigBean and back with Moshi. The three unit codes and
 * unitLastModifyTime are all required. fromJson keeps each in a nullable local while walking the
 * object and skips unknown names. It fails when a field is JSON null or is still missing after the
 * object ends. toJson writes the four names in a fixed order.
 */
class UnitConfigBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnitConfigBean>() {

    /**
     * Order matters: selectName returns the index in this list, so the when branches below rely on
     * it.
     */
    private val options: Options = Options.of("lengthUnit", "weightUnit", "temperatureUnit", "unitLastModifyTime")

    /**
     * One int adapter reads and writes all three unit codes.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "lengthUnit")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "unitLastModifyTime")

    /**
     * A repeated name overwrites its local, so the last value wins; an object without lengthUnit
     * throws a missing property error after endObject.
     */
    override fun fromJson(reader: JsonReader): UnitConfigBean {
        var lengthUnit: Int? = null
        var weightUnit: Int? = null
        var temperatureUnit: Int? = null
        var unitLastModifyTime: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The branch index is the position of the name in options, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> lengthUnit = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lengthUnit", "lengthUnit", reader)
                1 -> weightUnit = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("weightUnit", "weightUnit", reader)
                2 -> temperatureUnit = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("temperatureUnit", "temperatureUnit", reader)
                3 -> unitLastModifyTime = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unitLastModifyTime", "unitLastModifyTime", reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader in step for the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The values are passed by position, in the order of options.
        return UnitConfigBean(
            lengthUnit
                ?: throw Util.missingProperty("lengthUnit", "lengthUnit", reader),
            weightUnit
                ?: throw Util.missingProperty("weightUnit", "weightUnit", reader),
            temperatureUnit
                ?: throw Util.missingProperty("temperatureUnit", "temperatureUnit", reader),
            unitLastModifyTime
                ?: throw Util.missingProperty("unitLastModifyTime", "unitLastModifyTime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UnitConfigBean?) {
        // A null bean is refused; nullable uses need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lengthUnit")
        intAdapter.toJson(writer, value.lengthUnit)
        writer.name("weightUnit")
        intAdapter.toJson(writer, value.weightUnit)
        writer.name("temperatureUnit")
        intAdapter.toJson(writer, value.temperatureUnit)
        writer.name("unitLastModifyTime")
        longAdapter.toJson(writer, value.unitLastModifyTime)
        writer.endObject()
    }

    /**
     * The number is just the builder's starting capacity.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("UnitConfigBean")
        append(')')
    }
}
