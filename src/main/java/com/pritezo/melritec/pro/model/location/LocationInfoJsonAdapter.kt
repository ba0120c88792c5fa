/*
 * Converts LocationInfo to and from JSON by hand, in the shape of a Moshi generated adapter.
 * fromJson walks the object once and matches each name against options. The four numeric fields go
 * through Moshi's primitive adapters, and the six address parts go through the string adapter into
 * a shared array. The result is built only after the object is closed. toJson writes all ten
 * fields in the fixed order of options.
 */
package com.pritezo.melritec.pro.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

/**
 * Uses the Moshi instance only to look up its adapters for double, long, float and String. These
 * are fetched once here and reused on every call.
 */
class LocationInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationInfo>() {

    /**
     * Order matters: selectName returns the index in this list, so the when branches below rely on
     * it.
     */
    private val options: Options = Options.of(
        "latitude", "longitude", "time", "accuracy",
        "country", "province", "city", "district", "town", "address"
    )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "time")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "accuracy")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "country")

    /**
     * The fix's four values are required; the address parts may be absent or null.
     */
    override fun fromJson(reader: JsonReader): LocationInfo {
        // The four required values start as null so that a field never seen can be told apart from
        // a real value when the object ends.
        var latitude: Double? = null
        var longitude: Double? = null
        var time: Long? = null
        var accuracy: Float? = null
        // Slots 0 to 5 hold country, province, city, district, town and address, the names at
        // options indices 4 to 9; the else branch shifts the index down by 4. For example, "city"
        // is index 6 and lands in parts[2]. An absent part stays null.
        val parts = arrayOfNulls<String>(6)

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last one wins.
            when (val index = reader.selectName(options)) {
                // A JSON null for any of the four required fields is rejected with an exception
                // rather than stored.
                0 -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                1 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                2 -> time = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("time", "time", reader)
                3 -> accuracy = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accuracy", "accuracy", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to reach the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> parts[index - 4] = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing required values throw here, after endObject, with the reader's path. The address
        // parts are passed positionally in slot order.
        return LocationInfo(
            latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            time ?: throw Util.missingProperty("time", "time", reader),
            accuracy ?: throw Util.missingProperty("accuracy", "accuracy", reader),
            parts[0], parts[1], parts[2], parts[3], parts[4], parts[5]
        )
    }

    override fun toJson(writer: JsonWriter, value: LocationInfo?) {
        // Unlike reading, writing accepts no null LocationInfo.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("time")
        longAdapter.toJson(writer, value.time)
        writer.name("accuracy")
        floatAdapter.toJson(writer, value.accuracy)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("province")
        nullableStringAdapter.toJson(writer, value.province)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("district")
        nullableStringAdapter.toJson(writer, value.district)
        writer.name("town")
        nullableStringAdapter.toJson(writer, value.town)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.endObject()
    }

    /**
     * The capacity of 34 is exactly the length of the result: 21 characters for the prefix with
     * its opening parenthesis, 12 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("LocationInfo")
        append(')')
    }
}
